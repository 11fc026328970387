package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationAnswerBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * An invited student's answers (MyInvitationAnswerDetailActivity): the papers they did, newest or
 * oldest first (sort 2 / 1), a page at a time from realPractice/getStuRealPractice; a row opens the
 * answer record.
 */
public class InvitationAnswerDetailViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public int stuId;
    public int page = 1;
    public ObservableField<Integer> sort = new ObservableField<>(2);
    public ObservableField<Integer> sortTypeSrc = new ObservableField<>(R.mipmap.paixu_xia);
    public ObservableField<LayoutManagers.LayoutManagerFactory> liner = new ObservableField<>(LayoutManagers.linear());
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();
    public EmptyDataViewModel emptyDataViewModel;
    public View.OnClickListener onBackClick = v -> finish();
    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item instanceof InvitationAnswerItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.fragment_invitation_answer_dettail_item);
            } else if (item instanceof EmptyDataViewModel) {
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    public InvitationAnswerDetailViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /** Flips the order and reloads from the first page. */
    public void toggleSort() {
        boolean ascending = sort.get() != null && sort.get() == 2;
        sort.set(ascending ? 1 : 2);
        sortTypeSrc.set(ascending ? R.mipmap.paixu_shan2 : R.mipmap.paixu_xia);
        page = 1;
        getData();
    }

    public void getData() {
        final int current = page;
        Map<String, String> map = new HashMap<>();
        map.put("stuId", String.valueOf(stuId));
        map.put("sort", String.valueOf(sort.get()));
        map.put("pageNum", String.valueOf(current));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getStudentRealPractice(map),
                new ApiListener<InvitationAnswerBean>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        hasNextPage.setValue(false);
                    }

                    @Override
                    public void onSuccess(InvitationAnswerBean data) {
                        if (current == 1) {
                            headFooterItems.removeAll();
                        }
                        if (data == null || data.list == null || data.list.isEmpty()) {
                            if (current == 1) {
                                headFooterItems.insertItem(emptyDataViewModel);
                            }
                            hasNextPage.setValue(false);
                            return;
                        }
                        for (InvitationAnswerBean.AnswerRecordBean bean : data.list) {
                            headFooterItems.insertItem(new InvitationAnswerItemViewModel(InvitationAnswerDetailViewModel.this, bean, stuId));
                        }
                        page = current + 1;
                        hasNextPage.setValue(Boolean.TRUE.equals(data.hasNextPage));
                    }
                });
    }
}
