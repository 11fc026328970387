/*
 * When onCheckVersion runs, asks the server for the latest version, sending the installed version
 * string. A response marked isNewOrOldTag only shows its title. A version status of 1 shows a
 * suspension message and closes the screen. Any other response is set on updateDialogEvent for the
 * view to show an update dialog. Failures fall to the default ApiListener handling, since onError
 * is not overridden here.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.my;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.AppApi;

import com.umeng.R;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.NewVersionBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.ToastUtils;

public class CheckVersionViewModel extends BaseViewModel {
    /**
     * Observers receive the whole version bean so the dialog can show its contents.
     */
    public MutableLiveData<NewVersionBean> updateDialogEvent = new MutableLiveData<>();
    public MutableLiveData<String> versionCode = new MutableLiveData<>();

    public CheckVersionViewModel(@NonNull Application application) {
        super(application);
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    private void checkVersion() {
        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(AppApi.class)
                        .getNewVersion(3, 0, AppUtils.getVersion(BaseApplication.getInstance())),
                new ApiListener<NewVersionBean>() {
                    @Override
                    public void onSuccess(NewVersionBean newVersionBean) {
                        // This flag is tested first, so when it is true the suspension status is
                        // never looked at.
                        if (newVersionBean.isNewOrOldTag) {
                            ToastUtils.showToast(newVersionBean.title);
                        } else if (newVersionBean.version.status == 1) {
                            // The message starts with the app name string resource; the screen
                            // then closes.
                            ToastUtils.showToast(ToastUtils.getString(R.string.app_name) + "APP暂停使用，请稍后再试！");
                            finish();
                        } else {
                            //显示更新对话框
                            updateDialogEvent.setValue(newVersionBean);
                        }
                    }
                }
        );
    }

    public GuardedCall onCheckVersion = new GuardedCall(
            new Action() {
                @Override
                public void call() {
                    checkVersion();
                }
            }
    );


    public GuardedCall onPrivacyClick1;

    public GuardedCall onPrivacyClick2;

}
