/*
 * Posts a placeholder text to code at construction, then requests the teacher version data for the
 * current user's id. It posts both the returned bean and its code. If no user is logged in, no
 * request is made and the placeholder stays. The commands either open the invitation details
 * screen or finish the screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MyApi;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationActivity2;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.my.GetTeacherVersionBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;

public class InvitationViewModel extends BaseViewModel {
    public MutableLiveData<GetTeacherVersionBean> mTeacherVersionBean = new MutableLiveData<>();
    public MutableLiveData<String> code = new MutableLiveData<>();

    public InvitationViewModel(@NonNull Application application) {
        super(application);
        // postValue delivers on the main thread later, and only the latest pending value reaches
        // observers. If the reply arrives before the placeholder is dispatched, the placeholder is
        // never shown.
        code.postValue("生成中...");
        getData();
    }

    private void getData() {
        UserInfo user = UserSession.getInstance().getCurrentUser();
        // A null current user skips the request entirely.
        if (user != null) {
            RxScheduler.doFlowableRequest(
                    ApiFactory.getApi2(MyApi.class).getTeacherVersion(3, 0, user.getUserId()
                    ), new ApiListener<GetTeacherVersionBean>() {
                        @Override
                        public void onError(Object result) {
                            // Only delegates, so errors get the base listener's handling.
                            super.onError(result);
                        }

                        @Override
                        public void onSuccess(GetTeacherVersionBean bean) {
                            mTeacherVersionBean.postValue(bean);
                            code.postValue(bean.code);
                        }
                    });
        }

    }

    //去邀请详情
    public GuardedCall toMyInvitation = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(MyInvitationActivity2.class);
        }
    });
    /**
     * Back can close the screen either through this plain listener or through onFinish below.
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };
    public GuardedCall onFinish = new GuardedCall(new Action() {
        @Override
        public void call() {
            finish();
        }
    });
}
