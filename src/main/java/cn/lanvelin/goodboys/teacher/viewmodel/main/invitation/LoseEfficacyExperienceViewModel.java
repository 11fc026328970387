package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidStudentCountBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.LoseEfficacyExperienceBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.TodayRelationStudentMaxBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * Lapsed experience students (LoseEfficacyExperienceActivity): the list by state (invalidType 0 all,
 * 1 lapsed, 2 not related) and name, a page at a time; one student can be chosen and related to the
 * teacher, up to the day's limit the server gives.
 */
public class LoseEfficacyExperienceViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public int curPage = 1;
    public int invalidType = 0;
    public String stuName = "";
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    public ObservableField<String> mState = new ObservableField<>("全部状态");
    public ObservableField<String> maxRelateCount = new ObservableField<>("");
    public ObservableField<Integer> sortImg = new ObservableField<>(R.mipmap.paixu_xia);
    public TextWatcher textWatcher;
    public View.OnClickListener onBackClick;
    public View.OnClickListener onRightClick;
    public View.OnClickListener onSearchClick;
    public View.OnClickListener onClickRemoveSearch;
    public StateLiveData<TodayRelationStudentMaxBean> apiGetTodayRelationStudentMaxData = new StateLiveData<>();
    public StateLiveData<List<InvalidStudentCountBean>> apiSelectInvalidStudentCountData = new StateLiveData<>();
    public StateLiveData<PageBaseBean<LoseEfficacyExperienceBean>> apiSelectInvalidStudentPageListData = new StateLiveData<>();
    public StateLiveData<Object> apiRelationInvalidStudentData = new StateLiveData<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public EmptyDataViewModel emptyDataViewModel;
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            if (item instanceof LoseEfficacyTagItemViewModel) {
                binding.set(BR.viewModel, R.layout.item_lose_efficacy_experience2);
            } else if (item instanceof EmptyDataViewModel) {
                binding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    /** Relates the chosen student; refused with a toast when none is chosen. */
    public GuardedCall onClickRelation = new GuardedCall(new Action() {
        @Override
        public void call() {
            LoseEfficacyTagItemViewModel chosen = selectedItem();
            if (chosen == null) {
                ToastUtils.showToast("请先选择要关联的学生");
                return;
            }
            apiRelationInvalidStudent(chosen.itemData.get().stuId);
        }
    });

    public LoseEfficacyExperienceViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /** Leaves only the student stuId chosen. */
    public void unSelectedOther(int stuId) {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof LoseEfficacyTagItemViewModel) {
                LoseEfficacyTagItemViewModel row = (LoseEfficacyTagItemViewModel) item;
                if (row.itemData.get() != null && row.itemData.get().stuId != stuId) {
                    row.isSelected.set(false);
                }
            }
        }
    }

    private LoseEfficacyTagItemViewModel selectedItem() {
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            if (item instanceof LoseEfficacyTagItemViewModel && Boolean.TRUE.equals(((LoseEfficacyTagItemViewModel) item).isSelected.get())) {
                return (LoseEfficacyTagItemViewModel) item;
            }
        }
        return null;
    }

    private static Throwable asThrowable(Object error) {
        return error instanceof Throwable ? (Throwable) error : new RuntimeException(String.valueOf(error));
    }

    public void apiGetTodayRelationStudentMax() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getTodayRelationStudentMax(),
                new ApiListener<TodayRelationStudentMaxBean>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        apiGetTodayRelationStudentMaxData.postError(asThrowable(error));
                    }

                    @Override
                    public void onSuccess(TodayRelationStudentMaxBean data) {
                        apiGetTodayRelationStudentMaxData.postSuccess(data);
                    }
                });
    }

    public void apiSelectInvalidStudentCount() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getInvalidStudentCount(),
                new ApiListener<List<InvalidStudentCountBean>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        apiSelectInvalidStudentCountData.postError(asThrowable(error));
                    }

                    @Override
                    public void onSuccess(List<InvalidStudentCountBean> data) {
                        apiSelectInvalidStudentCountData.postSuccess(data);
                    }
                });
    }

    /** Page curPage of the list; page 1 replaces the rows, later pages append. */
    public void apiSelectInvalidStudentPageList() {
        final int page = curPage;
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).listInvalidStudentPage(
                invalidType == 0 ? null : invalidType, stuName, page, PAGE_SIZE),
                new ApiListener<PageBaseBean<LoseEfficacyExperienceBean>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        apiSelectInvalidStudentPageListData.postError(asThrowable(error));
                    }

                    @Override
                    public void onSuccess(PageBaseBean<LoseEfficacyExperienceBean> data) {
                        if (page == 1) {
                            items.removeAll();
                        }
                        if (data == null || data.list == null || data.list.isEmpty()) {
                            if (page == 1) {
                                items.insertItem(emptyDataViewModel);
                            }
                        } else {
                            for (LoseEfficacyExperienceBean bean : data.list) {
                                items.insertItem(new LoseEfficacyTagItemViewModel(LoseEfficacyExperienceViewModel.this, bean));
                            }
                            curPage = page + 1;
                        }
                        apiSelectInvalidStudentPageListData.postSuccess(data);
                    }
                });
    }

    public void apiRelationInvalidStudent(long stuId) {
        showDialog();
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).invalidateRelationStudent(stuId),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object error) {
                        dismissDialog();
                        super.onError(error);
                        apiRelationInvalidStudentData.postError(asThrowable(error));
                    }

                    @Override
                    public void onSuccess(Object data) {
                        dismissDialog();
                        apiRelationInvalidStudentData.postSuccess(data);
                    }
                });
    }
}
