package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.HashMap;
import java.util.List;

/**
 * The lost invitations frame (MyLoseEfficacyInvitationActivity): the number of overdue students of
 * each state for the tab titles (teacher/invitation/overdueCount), and "delete all", which empties
 * the overdue list on the server (teacher/contacts/delOverDue without a student) and then asks every
 * tab to reload through isAllData.
 */
public class MyLoseEfficacyInvitationViewModel extends BaseViewModel {
    public MutableLiveData<List<Integer>> data = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAllData = new MutableLiveData<>();
    public View.OnClickListener onBackClick = v -> finish();
    public View.OnClickListener onRightClick;

    public MyLoseEfficacyInvitationViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getOverdueCount(),
                new ApiListener<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> counts) {
                        if (counts != null) {
                            data.setValue(counts);
                        }
                    }
                });
    }

    public void deleteAllItem() {
        showDialog();
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).deleteOverdueContacts(new HashMap<>()),
                new ApiListener<Object>() {
                    @Override
                    public void onError(Object error) {
                        dismissDialog();
                        super.onError(error);
                    }

                    @Override
                    public void onSuccess(Object response) {
                        dismissDialog();
                        isAllData.setValue(true);
                        getData();
                    }
                });
    }
}
