/*
 * Backs the personal "my" screen. The constructor immediately requests the teacher profile, which
 * is posted to mTeacherInfo, copied into the stored session user, and used to toggle
 * modifyNameVisible. Click commands open the related settings screens with no extras. Logging out
 * takes two steps: onLogoutClick only emits logoutEvent, and the public apiLogout performs the
 * actual teardown and returns to login.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.lifecycle.MutableLiveData;

import cn.jpush.android.api.JPushInterface;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.ReportRequests;
import cn.lanvelin.goodboys.teacher.api.ScheduleRequests2;
import cn.lanvelin.goodboys.teacher.api2.HomeApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.my.TeacherUserInfoBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.my.ChangePassWordActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.CheckVersionActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.InvitationActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.my.MyCollectionActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.NetCheckActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.PrivacyAndSafeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.SuggestActivity;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.CrashHandler;

public class MyViewModel extends BaseViewModel {

    /**
     * Set to true by logout. Nothing is cleared until apiLogout is called in response.
     */
    public SingleLiveEvent<Boolean> logoutEvent = new SingleLiveEvent<>();
    public MutableLiveData<TeacherUserInfoBean> mTeacherInfo = new MutableLiveData<>();
    public MutableLiveData<String> versionCode = new MutableLiveData<>();
    private Application application;
    public ObservableBoolean modifyNameVisible = new ObservableBoolean(false);
    public GuardedCall onModifyName;
    /**
     * True only when EnvConstant.isSmallChannel() returns false. It is read once at construction
     * and not updated afterwards.
     */
    public ObservableBoolean smallVisible = new ObservableBoolean(!EnvConstant.isSmallChannel());

    public MyViewModel(Application application) {
        super(application);
        this.application = application;
        // The profile starts loading as soon as the view model exists, and the result arrives
        // asynchronously through mTeacherInfo.
        getTeacherInfo();
    }

    public GuardedCall onLogoutClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            logout();
        }
    });
    public GuardedCall onMyCollectionClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Each navigation command passes a null bundle, so the target screens get no extras
            // from here.
            startActivity(MyCollectionActivity.class, null);
        }
    });
    public GuardedCall onChangePassWordClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(ChangePassWordActivity.class, null);
        }
    });
    public GuardedCall onVersionCodeClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(CheckVersionActivity.class, null);
        }
    });
    public GuardedCall onInvitationClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(InvitationActivity2.class, null);
        }
    });
    public GuardedCall onmSolutionClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(SuggestActivity.class, null);
        }
    });
    public GuardedCall onNetCheckClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(NetCheckActivity.class, null);
        }
    });
    public GuardedCall onClickPrivacyAndSafe = new GuardedCall(new Action() {
        @Override
        public void call() {
            startActivity(PrivacyAndSafeActivity.class, null);
        }
    });
    /**
     * Only signals the view. The session, settings and stored data stay intact until apiLogout
     * runs.
     */
    private void logout() {
        logoutEvent.setValue(true);
    }

    public void apiLogout() {
        // Sends the JPush registration ID to the server. The request header is cleared only if
        // this call succeeds, and the local cleanup below does not wait for it.
        ReportRequests.getResultByCode(new ApiListener<Object>() {
            @Override
            public void onError(Object obj) {
                super.onError(obj);
            }

            @Override
            public void onSuccess(Object bean) {
                RetrofitClient.getInstance().clearHeader();
            }
        }, JPushInterface.getRegistrationID(getApplication()));
        // Local state is cleared right away whatever the server call returns: config, settings,
        // session user and crash directory, in that order.
        TeacherConfigHelper.getInstance().clear();

        SettingManager.getInstance().clear();
        UserSession.getInstance().logout();
        CrashHandler.clearCrashDir();
        // Opens the login screen with FLAG_ACTIVITY_CLEAR_TASK, and finish closes this screen.
        startActivity(LoginActivity2.class, null, Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
    }

    /**
     * 教师个人信息
     */
    public void getTeacherInfo() {
        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(HomeApi.class).getUserInfo(),
                new ApiListener<TeacherUserInfoBean>() {
                    @Override
                    public void onError(Object o) {
                        super.onError(o);
                    }

                    @Override
                    public void onSuccess(TeacherUserInfoBean data) {
                        // postValue hands the bean to observers on the main thread later, so the
                        // request callback can call it from any thread.
                        mTeacherInfo.postValue(data);
                        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
                        // With no stored current user, nothing is saved and modifyNameVisible
                        // keeps its previous value, which starts as false.
                        if (currentUser != null) {
                            currentUser.setRealName(data.realName);
                            currentUser.setNikeName(data.nikeName);
                            currentUser.setCover(data.cover);
                            currentUser.setInvitationId(data.invitationId);
                            UserSession.getInstance().saveUser(currentUser);
                            //存在昵称修改
                            if (!TextUtils.isEmpty(data.nikeName)) {//存在昵称显示，不存在隐藏
                                modifyNameVisible.set(true);
                            } else {
                                modifyNameVisible.set(false);
                            }
                        }
                    }
                });
    }

    /**
     * 修改昵称
     */
    public void modifyNikeName(ApiListener listener, String nikeName) {
        // Delegates to the caller's listener. mTeacherInfo is not refreshed here, so showing the
        // new nickname needs another getTeacherInfo call.
        ScheduleRequests2.getItemByName(listener, nikeName);
    }
}
