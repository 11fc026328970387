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
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvalidInvitationBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.livedata.StateLiveData;
import com.norbelix.app.library.net.RxScheduler;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * The invalid invitations (InvalidInvitationActivity): students whose invitation lapsed, filtered by
 * a course-date range and a name, sorted by date (sort 1 ascending, 2 descending), a page at a time
 * from teacher/invitation/selectInvalidInviteStudentPageList. The screen sets the click handlers and
 * the text watcher.
 */
public class InvalidInvitationViewModel extends BaseViewModel {
    public static final int PAGE_SIZE = 20;

    public int curPage = 1;
    public String stuName = "";
    public ObservableField<Integer> sort = new ObservableField<>(2);
    public ObservableField<Integer> sortImg = new ObservableField<>(R.mipmap.paixu_xia);
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    public ObservableField<String> showCalendar = new ObservableField<>("日历");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    public TextWatcher textWatcher;
    public View.OnClickListener onBackClick;
    public View.OnClickListener onSearchClick;
    public View.OnClickListener onClickRemoveSearch;
    public StateLiveData<PageBaseBean<InvalidInvitationBean>> apiSelectInvalidInviteStudentPageListtData = new StateLiveData<>();
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public EmptyDataViewModel emptyDataViewModel;
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding binding, int position, Object item) {
            if (item instanceof InvalidInvitationItemViewModel) {
                binding.set(BR.viewModel, R.layout.item_invalid_invitation);
            } else if (item instanceof EmptyDataViewModel) {
                binding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    public InvalidInvitationViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /** Loads page curPage with the current filters; page 1 replaces the rows, later pages append. */
    public void apiSelectInvalidInviteStudentPageList() {
        final int page = curPage;
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).listInvalidInvitePage(startTime.get(),
                endTime.get(), String.valueOf(sort.get()), stuName, page, PAGE_SIZE),
                new ApiListener<PageBaseBean<InvalidInvitationBean>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        apiSelectInvalidInviteStudentPageListtData.postError(error instanceof Throwable
                                ? (Throwable) error : new RuntimeException(String.valueOf(error)));
                    }

                    @Override
                    public void onSuccess(PageBaseBean<InvalidInvitationBean> data) {
                        showPage(page, data);
                        apiSelectInvalidInviteStudentPageListtData.postSuccess(data);
                    }
                });
    }

    private void showPage(int page, PageBaseBean<InvalidInvitationBean> data) {
        if (page == 1) {
            items.removeAll();
        }
        if (data == null || data.list == null || data.list.isEmpty()) {
            if (page == 1) {
                items.insertItem(emptyDataViewModel);
            }
            return;
        }
        for (InvalidInvitationBean bean : data.list) {
            items.insertItem(new InvalidInvitationItemViewModel(this, bean));
        }
        curPage = page + 1;
    }
}
