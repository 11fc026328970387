package cn.lanvelin.goodboys.teacher.viewmodel.main.invitation;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.InvitationApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;

import java.util.List;

/**
 * The invitations tab (InvitationPagerFragment): the number of invitations of each level (all,
 * level one, two, three) from teacher/invitation/levelCount, shown in the tab titles.
 */
public class InvitationStudentFragmentViewModel extends BaseViewModel {
    public MutableLiveData<List<Integer>> data = new MutableLiveData<>();

    public InvitationStudentFragmentViewModel(@NonNull Application application) {
        super(application);
    }

    public void getData() {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(InvitationApi.class).getLevelCount(),
                new ApiListener<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> counts) {
                        if (counts != null) {
                            data.setValue(counts);
                        }
                    }
                });
    }
}
