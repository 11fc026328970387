package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationBean;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * One tab of "my invitations" (MyInvitationFragment): the invited students of one state, filtered by
 * pay type and keyword, sorted by time, a page at a time from teacher/invitation/invitationList.
 */
public class MyInvitationFragmentViewModel extends BaseViewModel {

    public Context context;
    /** The tab's state (MyInvitationFragment.ALL, PAYINFULL ...). */
    public ObservableField<Integer> state = new ObservableField<>(0);
    /** The chosen pay type; its text shows in mTimeState. */
    public ObservableField<Integer> mSelectType = new ObservableField<>(0);
    public ObservableField<String> mTimeState = new ObservableField<>("");
    /** 1 oldest first, 2 newest first; sortImg is the arrow drawn for it. */
    public ObservableField<Integer> sort = new ObservableField<>(2);
    public ObservableField<Integer> sortImg = new ObservableField<>(R.mipmap.sort);
    public ObservableField<String> keyword = new ObservableField<>("");
    /** The pay types' texts the select popup lists. */
    public ObservableList<String> textList = new ObservableArrayList<>();
    public ObservableField<LayoutManagers.LayoutManagerFactory> liner = new ObservableField<>();
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();
    public EmptyDataViewModel emptyDataViewModel;
    public int page = 1;

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item instanceof InvitationItemViewModel2) {
                itemBinding.set(BR.viewModel, R.layout.fragment_invitation_item);
            } else if (item instanceof EmptyDataViewModel) {
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    public MyInvitationFragmentViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    /** Sets the list's layout manager once the tab's state and filters are in place. */
    public void setBindData() {
        liner.set(LayoutManagers.linear());
    }

    /** Loads the page `page` (1 replaces the list, later pages append). */
    public void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state.get()));
        map.put("payType", String.valueOf(mSelectType.get()));
        map.put("sort", String.valueOf(sort.get()));
        map.put("keyword", keyword.get() == null ? "" : keyword.get());
        map.put("page", String.valueOf(page));
        map.put("pageSize", "20");
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getInvitationList(map),
                new ApiListener<InvitationBean>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        dismissDialog();
                        hasNextPage.postValue(false);
                    }

                    @Override
                    public void onSuccess(InvitationBean data) {
                        dismissDialog();
                        showPage(data);
                    }
                });
    }

    private void showPage(InvitationBean data) {
        if (page == 1) {
            headFooterItems.removeAll();
        }
        if (data == null || data.list == null || data.list.isEmpty()) {
            if (page == 1) {
                headFooterItems.insertItem(emptyDataViewModel);
            }
            hasNextPage.setValue(false);
            return;
        }
        int position = 0;
        for (Object o : headFooterItems) {
            if (o instanceof InvitationItemViewModel2) position++;
        }
        for (InvitationStudentBean bean : data.list) {
            headFooterItems.insertItem(new InvitationItemViewModel2(this, bean, context, position++));
        }
        page++;
        hasNextPage.setValue(Boolean.TRUE.equals(data.hasNextPage));
    }
}
