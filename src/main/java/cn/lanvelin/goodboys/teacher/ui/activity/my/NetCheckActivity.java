/*
 * Measures network speed by downloading a test file with the Aria library and feeding its speed
 * reports to NetCheckViewModel. initData fills the title bar, sets up a retry command, registers
 * this activity as Aria's download listener and starts the view model's permission and API check.
 * When the view model posts a NetCheckBean on updateDialogEvent, the activity asks for storage
 * permissions, prepares the download folder and starts downloading netWorkUrl to downloadTest.apk.
 * Aria's start, running and fail callbacks then drive the view model: start begins the check, each
 * running report adds to checkSpeed, and a failure ends it. onDestroy clears pending messages on
 * the view model's handler.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.Manifest;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.NetCheckBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.NetCheckViewModel;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.NetCheckBean;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.io.File;

import zlc.season.rxdownload4.RxDownloadKt;

/**
 * @Pager 网络检测
 */
public class NetCheckActivity extends BaseActivity<NetCheckBinding, NetCheckViewModel> implements DownloadTaskListener {

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_net_check;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        // Status bar and title bar share the net-check colours, with white text and a white back
        // icon.
        StatusBarUtils.setStatusBarColor(this, R.color.color_net_check_status, false, true);
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "";
        titleBarBean.bgColor = getResources().getColor(R.color.color_net_check_title);
        titleBarBean.textColor = getResources().getColor(R.color.white);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.ic_back_white);
        binding.setVariable(8, titleBarBean);

        // The retry command, wrapped in a GuardedCall, is what the layout binds to for starting
        // another test.
        viewModel.retryCheck = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Retry sets checkState back to 1 and clears the summed speed, so the new run does
                // not add to the old total.
                viewModel.checkState.set(1);
                viewModel.checkSpeed = 0;
                viewModel.checkPermissionsAndApi(NetCheckActivity.this);
            }
        });

        // Registering before the first check means this activity gets the callbacks for the task
        // created later.
        Aria.download(this).register();
        // Speed conversion is off, so Aria reports speeds as plain numbers rather than formatted
        // text.
        Aria.get(this).getDownloadConfig().setConvertSpeed(false);
        // First check; later runs start only through retryCheck.
        viewModel.checkPermissionsAndApi(this);
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {
        viewModel.updateDialogEvent.observe(this, new Observer<NetCheckBean>() {
            @Override
            public void onChanged(NetCheckBean netCheckBean) {
                // The observer's work is posted to the UI thread before the permission request is
                // made.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        PermissionUtils.requestPermissions(NetCheckActivity.this, new PermissionUtils.PermissionCallback() {
                            @Override
                            public void onGranted() {
                                // The folder under RxDownload's default save path is created when
                                // it is missing, before a file path is built inside it.
                                String defaultSaveDir = RxDownloadKt.getDEFAULT_SAVE_PATH() + File.separator;//确保下载目录存在
                                if (!new File(defaultSaveDir).exists())
                                {
                                    new File(defaultSaveDir).mkdirs();
                                }
                                String newFilePath = defaultSaveDir + "downloadTest.apk";
                                // An older test file is deleted so every run downloads the whole
                                // file again.
                                if (new File(newFilePath).exists()) {
                                    new File(newFilePath).delete();
                                }

                                Aria.download(NetCheckActivity.this)
                                        .load(netCheckBean.netWorkUrl)
                                        .setFilePath(newFilePath, true)
                                        .ignoreCheckPermissions()
                                        .create();
                            }

                            @Override
                            public void onDenied() {
                                // Without storage access no test can run, so the screen closes.
                                ToastUtils.showToast("");
                                finish();
                            }
                        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
                    }
                });
            }
        });
    }

    @Override
    public void onPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {
        // Timing starts only when the download really begins, not when the task is created.
        viewModel.startCheckNetwork();
    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // A failed download ends the check.
        viewModel.endCheck();
    }

    @Override
    public void onTaskComplete(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {

        // Each running report adds its speed to the total; reports of 100, 200 and 300 leave
        // checkSpeed at 600.
        if (task != null) {
            long speed = task.getSpeed();
            viewModel.checkSpeed += speed;
        }
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {
        ToastUtils.showToast("onNoSupportBreakPoint");
    }

    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onDestroy() {
        // A null token removes every pending callback and message on the handler, so no delayed
        // view model work runs after the screen is gone.
        viewModel.handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
