package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;
import cn.lanvelin.goodboys.teacher.model.main.invitation.InvitationStudentBean;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * One tab of the lost (overdue) invitations (LoseEfficacyInvitationFragment): the students of one
 * state, filtered by the status popup, a page at a time from teacher/invitation/overdueList; a row
 * is removed through teacher/contacts/delOverDue.
 */
public class MyLossEfficacyInvitationFragmentViewModel extends BaseViewModel {

    public static final int PAGE_SIZE = 20;

    public ObservableField<Integer> state = new ObservableField<>(0);
    /** The status chosen in StatusFilterPopupWindow (0 all ... 4 free); its name is in mTimeState. */
    public ObservableField<Integer> mSelectType = new ObservableField<>(0);
    public ObservableField<String> mTimeState = new ObservableField<>("");
    public ObservableField<LayoutManagers.LayoutManagerFactory> liner = new ObservableField<>();
    public MergeObservableList<Object> headFooterItems = new MergeObservableList<>();
    public MutableLiveData<Boolean> hasNextPage = new MutableLiveData<>();
    public EmptyDataViewModel emptyDataViewModel;
    public int page = 1;

    public final OnItemBind<Object> onItemBind = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (item instanceof LoseEfficacyInvitationItemViewModel) {
                itemBinding.set(BR.viewModel, R.layout.fragment_loss_efficacy_invitation_item);
            } else if (item instanceof EmptyDataViewModel) {
                itemBinding.set(BR.viewModel, R.layout.empty_no_data2);
            }
        }
    };

    public MyLossEfficacyInvitationFragmentViewModel(@NonNull Application application) {
        super(application);
        emptyDataViewModel = new EmptyDataViewModel(this);
    }

    public void setBindData() {
        liner.set(LayoutManagers.linear());
    }

    public void getDataList() {
        Map<String, String> map = new HashMap<>();
        map.put("state", String.valueOf(state.get()));
        map.put("payType", String.valueOf(mSelectType.get()));
        map.put("page", String.valueOf(page));
        map.put("pageSize", String.valueOf(PAGE_SIZE));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).listOverdueInvitations(map),
                new ApiListener<List<InvitationStudentBean>>() {
                    @Override
                    public void onError(Object error) {
                        super.onError(error);
                        dismissDialog();
                        hasNextPage.postValue(false);
                    }

                    @Override
                    public void onSuccess(List<InvitationStudentBean> data) {
                        dismissDialog();
                        showPage(data);
                    }
                });
    }

    private void showPage(List<InvitationStudentBean> data) {
        if (page == 1) {
            headFooterItems.removeAll();
        }
        if (data == null || data.isEmpty()) {
            if (page == 1) {
                headFooterItems.insertItem(emptyDataViewModel);
            }
            hasNextPage.setValue(false);
            return;
        }
        int position = headFooterItems.size();
        for (InvitationStudentBean bean : data) {
            headFooterItems.insertItem(new LoseEfficacyInvitationItemViewModel(this, bean, position++));
        }
        page++;
        hasNextPage.setValue(data.size() >= PAGE_SIZE);
    }

    /** Deletes the overdue contact `stuId` on the server, then its row. */
    public void deleteItem(int stuId, LoseEfficacyInvitationItemViewModel item) {
        Map<String, String> map = new HashMap<>();
        map.put("stuId", String.valueOf(stuId));
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).deleteOverdueContacts(map),
                new ApiListener<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        headFooterItems.removeItem(item);
                        if (headFooterItems.size() == 0) {
                            headFooterItems.insertItem(emptyDataViewModel);
                        }
                    }
                });
    }
}
