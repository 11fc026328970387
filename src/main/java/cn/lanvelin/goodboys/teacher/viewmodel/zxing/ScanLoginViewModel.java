/*
 * Drives a QR-code login confirmation screen. The view binds qrLoginSig and the three GuardedCall
 * commands, and requests go to LoginApi through RxScheduler. scanCodeFinish posts the scanned
 * signature and ignores the reply. onLogin sends the current field value to confirm the login. A
 * success reply with code 200, or a tap on onCancelLogin, starts MainActivity and finishes this
 * screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.zxing;

import android.app.Application;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.LoginApi;
import cn.lanvelin.goodboys.teacher.model.login.ScanBean;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

/**
 * @Description: 扫码登录
 */
public class ScanLoginViewModel extends BaseViewModel {

    /**
     * Signature from the scanned code. onLogin reads it at tap time, so it must be set before the
     * user confirms; otherwise the ObservableField returns null and that null is sent.
     */
    public ObservableField<String> qrLoginSig = new ObservableField<>();
    public ScanLoginViewModel(Application application) {
        super(application);
    }

    public GuardedCall onLogin = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            confirmLogin(qrLoginSig.get());
        }
    });

    public GuardedCall onCancelLogin = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(MainActivity.class);
            finish();
        }
    });

    private void confirmLogin(String qrLoginSig) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(LoginApi.class)
                .getQrLoginResult(qrLoginSig), new ApiListener<ScanBean>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(ScanBean data) {
                // Only code 200 navigates away; any other code keeps this screen open so the user
                // can retry or cancel.
                if (data.code==200)
                {
                    startActivity(MainActivity.class);
                    finish();
                }
                // Runs for every successful response, so the server message shows both after
                // navigating and on a refused login.
                ToastUtils.showToast(data.message);
            }
        });
    }

    public GuardedCall onBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public void scanCodeFinish(String qrLoginSig) {
        // Fire-and-forget: the success body is thrown away and errors go to the base listener.
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(LoginApi.class).submitScanningResult(qrLoginSig),new ApiListener<Object>(){
            @Override
            public void onError(Object data) {
                super.onError(data);
            }

            @Override
            public void onSuccess(Object data) {
            }
        });
    }
}
