/*
 * Drives a login screen. Account, SMS code, password and privacy consent are bound fields, and the
 * click commands either open another screen, clear a field and refocus it, or post one-shot events
 * that the view observes. The login click runs validateAndLogin, which checks the inputs in a
 * fixed order and stops at the first failure with a toast and a focus event. submitLogin then
 * sends the credentials and, on success, writes token, school and teacher ids into request
 * headers, the user session and the saved settings. Afterwards it opens either a forced password
 * change or the main screen, then finishes.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.login;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.jpush.android.api.JPushInterface;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ReportRequests;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.login.TeacherBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.ChangePassWordActivity;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.ToastUtils;

public class LoginViewModel extends BaseViewModel {
    /**
     * Each text field starts as "" so validateAndLogin's length checks do not meet null before the
     * user types.
     */
    public ObservableField<String> phoneNumber = new ObservableField<>("");
    public ObservableField<String> sendCodeStr = new ObservableField<>("发送验证码");
    public ObservableField<String> code = new ObservableField<>("");
    public ObservableField<String> passWord = new ObservableField<>("");
    public ObservableBoolean sendEnable = new ObservableBoolean(false);
    public ObservableBoolean sendColorEnable = new ObservableBoolean(false);
    public ObservableBoolean privacy = new ObservableBoolean(false);
    /**
     * The three focus events are used for the account, SMS code and password fields in that order;
     * a SingleLiveEvent delivers each posted value once.
     */
    public SingleLiveEvent<Boolean> focusEvent1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> focusEvent2 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> focusEvent3 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> goPrivacy1 = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> goPrivacy2 = new SingleLiveEvent<>();

    public LoginViewModel(Application application) {
        super(application);
    }
    public GuardedCall onSendCode;
    // Resource id of the password visibility icon
    public ObservableInt pswSrc = new ObservableInt(R.mipmap.ic_psw_hide);
    public boolean isShowPsw;

    public GuardedCall onLoginClick1 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(LoginActivity2.class);
        }
    });
    public GuardedCall onLoginClick2 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            validateAndLogin();
        }
    });
    /**
     * Clears the account and moves focus back to it; onLoginClick4 does the same for the password.
     */
    public GuardedCall onLoginClick3 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            phoneNumber.set("");
            focusEvent1.setValue(true);
        }
    });
    public GuardedCall onLoginClick4 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            passWord.set("");
            focusEvent3.setValue(true);
        }
    });
    public GuardedCall onPswClick;
    /**
     * Both privacy commands only post an event; the view observing it decides what to open.
     */
    public GuardedCall onPrivacyClick1 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            goPrivacy1.setValue(true);
        }
    });
    public GuardedCall onPrivacyClick2 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            goPrivacy2.setValue(true);
        }
    });

    /**
     * Hands the listener and string to ReportRequests.getCategoryDetail; the result is handled
     * entirely by the caller's listener.
     */
    public void sendSms(ApiListener listener, String str) {
        ReportRequests.getCategoryDetail(listener,str);
    }
    private void submitLogin(String license, String pw, String smsCode) {
        // The dialog is dismissed in both onError and onSuccess, so every reply clears it.
        showDialog();
        // The login path is put into RetrofitClient's repeat map with true before the request is
        // issued.
        RetrofitClient.getInstance().getRepeatMap().put("teacher/user/newPasswordLogin", true);
        ReportRequests.submitRecord(new ApiListener<TeacherBean>() {
            @Override
            public void onError(Object error) {
                // Dismisses the dialog first, then leaves the remaining error handling to
                // ApiListener's default.
                LoginViewModel.this.dismissDialog();
                super.onError(error);
            }
            @Override
            public void onSuccess(TeacherBean data) {
                LoginViewModel.this.dismissDialog();
                // A null body only dismisses the dialog, so the user stays on the login screen.
                if (data != null) {
                    UserInfo userInfo = new UserInfo();
                    BaseSettingBean setting = SettingManager.getInstance().getBaseSetting();
                    // Token, schoolId and teacherId are each applied only when present (non-empty,
                    // or greater than 0). setting is the existing base setting, so for example a
                    // schoolId of 0 leaves the earlier header and setting.schoolId unchanged. The
                    // header, the user info and the setting are updated together for each value.
                    if (!TextUtils.isEmpty(data.token)) {
                        RetrofitClient.getInstance().updateHeader("token", data.token);
                        userInfo.setToken(data.token);
                        setting.token = data.token;
                    }
                    if (data.schoolId > 0) {
                        RetrofitClient.getInstance().updateHeader("schoolId", data.schoolId + "");
                        userInfo.setSchoolId(data.schoolId);
                        setting.schoolId = data.schoolId;
                    }
                    if(data.teacherId > 0) {
                        RetrofitClient.getInstance().updateHeader("teacherId",data.teacherId+"");
                        userInfo.setTeacherId(data.teacherId);
                        setting.teacherId = data.teacherId;
                    }
                    // The account saved is the value typed by the user, not a value from the
                    // response.
                    userInfo.setAccount(license);
                    userInfo.setModifyPasswordTime(data.modifyPasswordTime);
                    UserSession.getInstance().setCurrentUser(userInfo);

                    SettingManager.getInstance().setBaseSetting(setting);
                    // A password that was never changed must be changed before entering the app
                    if(TextUtils.isEmpty(data.modifyPasswordTime)){
                        ToastUtils.showShort("为保证账号安全，请先更换你的密码");
                        Bundle bundle = new Bundle();
                        bundle.putInt("modifyForce", 1);
                        startActivity(ChangePassWordActivity.class,bundle);
                    }else {
                        // Intent.FLAG_ACTIVITY_CLEAR_TASK is requested for the main screen.
                        startActivity(MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    }
                    // Runs after either branch, so the login screen closes once a successful reply
                    // with data arrives.
                    finish();
                }
            }
        }, license, pw, smsCode,JPushInterface.getRegistrationID(getApplication()));
    }
    /**
     * Checks run in this order: account present and 5–15 characters, SMS code present and at least
     * 6 characters, password present and at least 6 characters, then consent. For example, the
     * account "1234" passes the first check, fails the length check and puts focus on the account
     * field.
     */
    private void validateAndLogin() {
        if (TextUtils.isEmpty(phoneNumber.get())) {
            ToastUtils.showShort("请填写账号");
            focusEvent1.setValue(true);
            return;
        }
        if (phoneNumber.get().length() < 5 || phoneNumber.get().length() > 15) {
            ToastUtils.showShort("账号为5-15位");
            focusEvent1.setValue(true);
            return;
        }
        if (TextUtils.isEmpty(code.get())) {
            ToastUtils.showShort("请填写短信验证码");
            focusEvent2.setValue(true);
            return;
        }
        if (code.get().length() < 6) {
            ToastUtils.showShort("验证码错误，请重新输入");
            focusEvent2.setValue(true);
            return;
        }
        if (TextUtils.isEmpty(passWord.get())) {
            ToastUtils.showShort("请填写密码");
            focusEvent3.setValue(true);
            return;
        }
        if (passWord.get().length() < 6) {
            ToastUtils.showShort("请输入6-18位密码");
            focusEvent3.setValue(true);
            return;
        }
        // Consent is required unless EnvConstant.isSmallChannel() is true; this failure shows a
        // toast but posts no focus event.
        if (!privacy.get() && !EnvConstant.isSmallChannel()) {
            ToastUtils.showShort("您需要同意服务协议及隐私政策");
            return;
        }
        // submitLogin takes (license, pw, smsCode), so the password comes before the code here.
        submitLogin(phoneNumber.get(), passWord.get(), code.get());
    }
}
