/*
 * Full-width, centered dialog that downloads an APK from a given URL to a given path with the Aria
 * library, then starts installing it. The constructor registers the dialog as an Aria listener and
 * wires both buttons. Tapping OK first asks for storage permissions. It then either installs a
 * file that already exists at the save path or starts a download task. Aria callbacks are filtered
 * by a task key equal to the download URL: they update the progress text, install on completion,
 * or reset to the start state on failure. downloadState gates the OK button, so a second tap
 * during a download creates no second task.
 */
package com.norbelix.app.library.dialog;

import android.Manifest;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;

import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.download.DownloadTaskListener;
import com.arialyy.aria.core.task.DownloadTask;
import com.norbelix.app.library.R;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.PermissionUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.MyTextView;

import java.io.File;

public class DownloadDialog extends AppCompatDialog implements View.OnClickListener, DownloadTaskListener {

    private MyTextView cancelButton;
    private View dividerView;
    private MyTextView okButton;
    private FragmentActivity activity;
    private NestedScrollView scrollView;
    private TextView titleView;
    private TextView contentView;
    // 1：下载前状态 2：下载中状态 3：下载完成状态 4：下载失败
    public static final int STATE_START = 1, STATE_DOWNLONG = 2, STATE_FINISH = 3, STATE_ERROR = 4, STATE_CANCEL = 5;
    private String downloadUrl;
    /**
     * -1 until the Aria create() call in onClick returns the id of the new task.
     */
    private long taskId = -1;
    private String savePath;
    /**
     * Only STATE_START lets an OK tap create a task. The tap moves it to STATE_DOWNLONG, and
     * showDownloadError moves it back to STATE_START.
     */
    private int downloadState = STATE_START;
    /**
     * May be null; every use checks it first.
     */
    private ActionCallback callback;

    public interface ActionCallback {
        void onDownloadStart();

        // 取消
        void onCancel();
    }


    /**
     * init needs the activity for permissions, layout inflation and installing, so the constructor
     * passes it through and keeps the URL and path for the OK handler.
     */
    public DownloadDialog(FragmentActivity context, String url, String savePath) {
        super(context, R.style.DialogMainFullScreen);
        this.downloadUrl = url;
        this.savePath = savePath;
        init(context);
    }

    /**
     * A zero argument keeps the window's current value for that dimension. For example, init
     * passes the screen width and 0, so only the width changes.
     */
    private void setWindowSize(int width, int height) {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        if (width != 0) {
            lp.width = width;
        }
        if (height != 0) {
            lp.height = height;
        }
        win.setAttributes(lp);
    }

    private void init(FragmentActivity context) {
        this.activity = context;
        // Registration happens before any task is created, so the running, fail and complete
        // callbacks below reach this dialog.
        Aria.download(this).register();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_download, null);
        // The root view fills the window width and wraps its height, matching the width set on the
        // next line.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setWindowSize(activity.getResources().getDisplayMetrics().widthPixels, 0);
        setGravity(Gravity.CENTER);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        cancelButton = view.findViewById(R.id.btn_cancel);
        scrollView = view.findViewById(R.id.scrollView);
        okButton = view.findViewById(R.id.btn_ok);
        dividerView = view.findViewById(R.id.v_line);
        cancelButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    /**
     * 设置gravity
     */
    public void setGravity(int gravity) {
        Window win = this.getWindow();
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.gravity = gravity;
        win.setAttributes(lp);
    }

    public void setTitle(String str) {
        setTitleWithIcon(str, 0);
    }

    /**
     * 设置主题icon
     *
     * @param icon 图片id
     */
    public void setTitleWithIcon(String str, int icon) {
        // A positive id puts the drawable above the text. Zero or a negative id clears all
        // compound drawables, so setTitle also removes an icon set earlier.
        if (icon > 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, icon, 0, 0);
        } else if (icon <= 0) {
            titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
        titleView.setText(str);
    }


    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the callback is told about the cancel.
        if (v.getId() == R.id.btn_cancel) {
            dismiss();
            if (null != callback) {
                callback.onCancel();
            }
        } else if (v.getId() == R.id.btn_ok) {
            // Every OK tap goes through the permission request; the download logic runs only in
            // onGranted.
            PermissionUtils.requestPermissions(activity, new PermissionUtils.PermissionCallback() {
                @Override
                public void onGranted() {
                    // Any file already at savePath is treated as the finished download and
                    // installed directly, whatever the state.
                    if (new File(savePath).exists()) {
                        AppUtils.installApk(activity, savePath);
                    } else {
                        // The missing parent folder is created before the download writes there.
                        // getParent() is null for a bare file name, which the isEmpty check
                        // covers.
                        String parentPath = new File(savePath).getParent();
                        if (!TextUtils.isEmpty(parentPath) && !new File(parentPath).exists()) {
                            new File(parentPath).mkdirs();
                        }
                        // Only STATE_START acts; the other states ignore the tap.
                        switch (downloadState) {
                            case STATE_FINISH:

                                break;
                            case STATE_START:
                                downloadState = STATE_DOWNLONG;
                                if (callback != null) {
                                    callback.onDownloadStart();
                                }
                                setOkText("下载中");
                                setContentText("准备下载中，请稍后...");
                                // The returned id goes into taskId, and progress then arrives
                                // through the listener methods below.
                                taskId = Aria.download(this).load(downloadUrl).setFilePath(savePath, true).ignoreCheckPermissions().create();
                                break;
                            case STATE_DOWNLONG:

                                break;
                            case STATE_ERROR:

                                break;
                        }

                    }
                }

                @Override
                public void onDenied() {
                    // The state is left unchanged, so the user can tap OK again after granting.
                    ToastUtils.showToast("请授权存储权限后再次尝试");
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }


    /**
     * Resetting to STATE_START makes the next OK tap create a fresh task under the retry label.
     */
    public void showDownloadError() {
        downloadState = STATE_START;
        setContentText("下载失败，请重试");
        setOkText("重试");
    }

    /**
     * 显示安装界面
     */
    public void showInstallLayout() {
        // With cancel and the divider gone, the OK button gets a rounded left-bottom corner of 8
        // dip so it stands alone.
        cancelButton.setVisibility(View.GONE);
        dividerView.setVisibility(View.GONE);
        okButton.setLefeBottomRaduisDip(8);
    }

    public void setOkText(String text) {
        okButton.setText(text);
    }

    /**
     * 设置中间文本
     */
    public void setContentText(String content) {
        contentView.setText(content);
    }

    /**
     * The empty callbacks leave the UI untouched; only running, fail and complete events change
     * it.
     */
    @Override
    public void onTaskPre(DownloadTask task) {

    }

    @Override
    public void onTaskStart(DownloadTask task) {

    }

    @Override
    public void onTaskRunning(DownloadTask task) {
        // The key check ignores other tasks sent to registered receivers. For example, a percent
        // of 42 shows "已下载：42%".
        if (task.getKey().equals(downloadUrl)) {
            setContentText("已下载：" + task.getPercent() + "%");
        }
    }

    @Override
    public void onTaskResume(DownloadTask task) {

    }

    @Override
    public void onTaskStop(DownloadTask task) {

    }

    @Override
    public void onTaskCancel(DownloadTask task) {

    }

    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        // The same URL filter applies, and failures go back to the retry state.
        if (task.getKey().equals(downloadUrl)) {
            showDownloadError();
        }
    }

    @Override
    public void onTaskComplete(DownloadTask task) {
        // The state stays STATE_DOWNLONG, so a later OK tap finds the file through the existence
        // check and installs it again.
        if (task.getKey().equals(downloadUrl)) {
            ToastUtils.showToast("下载完成，请安装！");
            setContentText("已下载：100%");
            AppUtils.installApk(activity, savePath);
        }
    }

    @Override
    public void onNoSupportBreakPoint(DownloadTask task) {

    }

    @Override
    public void onWait(DownloadTask task) {

    }

    @Override
    public void onPre(DownloadTask task) {

    }
}
