/*
 * Checks the old, new and repeated passwords held in passWordBean when onConfirm runs, and only
 * when every check passes sends the change request. The checks stop at the first failure, which
 * shows a toast and fires one of three focus events so the view can move focus to that field. On a
 * successful change the stored request headers, config, settings, user session and crash directory
 * are cleared. The login screen then opens with the task-clearing flag and this screen finishes,
 * so the user signs in again with the new password.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MyApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.my.ChangePasswordBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.CheckUtils;
import com.norbelix.app.library.util.CrashHandler;
import com.norbelix.app.library.util.ToastUtils;

public class ChangePassWordViewModel extends BaseViewModel {
    /**
     * Holds the three typed passwords; only onConfirm and requestChangePassword read them.
     */
    public ChangePasswordBean passWordBean = new ChangePasswordBean();
    public boolean isShowPsw1 = false, isShowPsw2 = false;
    /**
     * Both eye icons start as the hidden-password image.
     */
    public ObservableInt psw1Src = new ObservableInt(R.mipmap.ic_psw_hide);
    public ObservableInt psw2Src = new ObservableInt(R.mipmap.ic_psw_hide);
    /**
     * focusEvent1, focusEvent2 and focusEvent3 match the old, new and repeated fields; a
     * SingleLiveEvent delivers each value once, so a focus request is not replayed after the view
     * re-subscribes.
     */
    public SingleLiveEvent<Boolean> focusEvent1=new SingleLiveEvent<>(),focusEvent2=new SingleLiveEvent<>(),focusEvent3=new SingleLiveEvent<>();
    public ChangePassWordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Shows the progress dialog before the request; both callbacks dismiss it first, so it closes
     * whether the change succeeds or fails.
     */
    private void requestChangePassword() {
        showDialog();
        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MyApi.class)
                        .changePassword(passWordBean.oldPassWord, passWordBean.newPassWord),
                new ApiListener<Object>() {
                    @Override
                    public void onSuccess(Object s) {
                        ChangePassWordViewModel.this.dismissDialog();
                        ToastUtils.showToast("密码修改成功，请重新登录");
                        //修改成功重新登录
                        RetrofitClient.getInstance().clearHeader();
                        // Local login state is wiped before the login screen starts, so that
                        // screen begins with no leftover session, config or settings from the old
                        // login.
                        TeacherConfigHelper.getInstance().clear();
                        SettingManager.getInstance().clear();
                        UserSession.getInstance().logout();
                        CrashHandler.clearCrashDir();
                        // Passes FLAG_ACTIVITY_CLEAR_TASK to ask for the existing back stack to be
                        // cleared, and finish() also closes this screen, so Back does not return
                        // to the logged-in pages.
                        startActivity(LoginActivity2.class,null, Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        finish();
                    }

                    @Override
                    public void onError(Object result) {
                        ChangePassWordViewModel.this.dismissDialog();
                        // After the dialog closes, error reporting is left to the base listener.
                        super.onError(result);
                    }
                }
        );
    }

    public View.OnClickListener onBackClick;

    public GuardedCall onNewPswClick1;
    public GuardedCall onNewPswClick2;

    /**
     * Checks run in field order. For example, an old password of "12345" has only 5 characters, so
     * the 6-18 toast shows, field 1 gets focus, and the new password is never checked. The old
     * password is checked only for emptiness and length. The two new values must also pass
     * CheckUtils.isValidPassword.
     */
    public GuardedCall onConfirm = new GuardedCall(
            new Action() {
                @Override
                public void call() {
                    //验证原密码
                    if (TextUtils.isEmpty(passWordBean.oldPassWord)) {
                        ToastUtils.showToast(("请输入原密码"));
                        focusEvent1.setValue(true);
                        return;
                    } else if (passWordBean.oldPassWord.length()<6) {
                        ToastUtils.showToast(("请输入6-18位密码"));
                        focusEvent1.setValue(true);
                        return;
                    }
                    //验证密码
                    if (TextUtils.isEmpty(passWordBean.newPassWord)) {
                        ToastUtils.showToast(("请输入新密码"));
                        focusEvent2.setValue(true);
                        return;
                    } else if (passWordBean.newPassWord.length()<6) {
                        ToastUtils.showToast(("请输入6-18位密码"));
                        focusEvent2.setValue(true);
                        return;
                    } else if (!CheckUtils.isValidPassword(passWordBean.newPassWord)) {
                        ToastUtils.showToast("密码格式错误，请输入有效密码");
                        focusEvent2.setValue(true);
                        return;
                    }
                    if (TextUtils.isEmpty(passWordBean.newPassWordAgain)) {
                        ToastUtils.showToast(("请确认新密码"));
                        focusEvent3.setValue(true);
                        return;
                    } else if (passWordBean.newPassWordAgain.length()<6) {
                        ToastUtils.showToast(("请输入6-18位密码"));
                        focusEvent3.setValue(true);
                        return;
                    } else if (!CheckUtils.isValidPassword(passWordBean.newPassWordAgain)) {
                        ToastUtils.showToast("密码格式错误，请输入有效密码");
                        focusEvent3.setValue(true);
                        return;
                    } else if (!passWordBean.newPassWordAgain.equals(passWordBean.newPassWord)) {
                        ToastUtils.showToast(("两次密码不一致"));
                        return;
                    }
                    // Reached only when every check above has passed.
                    requestChangePassword();
                }
            }
    );
}
