/*
 * Runs a camera QR scanner and turns a scanned login code into a launch of ScanLoginActivity.
 * onStart opens the preview and starts recognition, and onStop and onDestroy shut the scanner view
 * down again. Decoded text arrives in onScanQRCodeSuccess, because initData registers this
 * activity as the scanner's delegate. bindCounselor then cuts the value after "qrLoginSig=" out of
 * that text and passes it on in the "qrLoginSig" extra. A test button opens the same login screen
 * without scanning.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.zxing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityScanBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.zxing.ZXingViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.StatusBarUtils;

/**
 * 扫码页面
 */
public class ScanActivity extends BaseActivity<ActivityScanBinding, ZXingViewModel> implements QRCodeView.Delegate {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarUtils.setStatusBarColor(this, R.color.statusbar_blue_color_bg, false, false);
        // Routes decoded results to onScanQRCodeSuccess, and camera errors to
        // onScanQRCodeOpenCameraError.
        binding.zxingview.setDelegate(this);
        initListener();
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    /**
     * 控件点击事件在这里处理
     */
    private void initListener() {
        binding.mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.mTest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the key's own name as the value, so the login screen opens without a scan.
                bundle.putString("qrLoginSig", "qrLoginSig");
                startActivity(ScanLoginActivity.class, bundle);
            }
        });
    }

    /**
     * 扫描二维码成功后
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        // Recognition resumes first, so a code that bindCounselor rejects leaves the scanner
        // reading the next frame while the toast shows.
        binding.zxingview.startSpot();
        bindCounselor(result);
    }

    private void bindCounselor(String result) {
        if (TextUtils.isEmpty(result)) {
            ToastUtils.showToast("请扫描智课宝教师端后台系统二维码");
            return;
        }

        // Only text holding the marker is accepted. For "a?qrLoginSig=abc", i is 2 and the value
        // begins at i + 11, the length of "qrLoginSig=", which is index 13.
        int i = result.indexOf("qrLoginSig=");
        if (i == -1) {
            ToastUtils.showToast("请扫描智课宝教师端后台系统二维码");
            return;
        }
        // The value ends at the first '?' after the marker, or at the end of the text. For
        // "a?qrLoginSig=abc" no '?' follows, so j is 16 and the result is "abc".
        int j = result.indexOf("?", i);
        if (j == -1) {
            j = result.length();
        }
        result = result.substring(i + 11, j);
        Bundle bundle = new Bundle();
        bundle.putString("qrLoginSig", result);
        startActivity(ScanLoginActivity.class, bundle);
        // Closing the scanner means that leaving the login screen does not return to a live
        // camera.
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    /**
     * 打开摄像头出错
     */
    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    @Override
    protected void onStart() {
        // The lifecycle call to super comes first here, and last in onStop and onDestroy, so the
        // scanner view starts inside the activity's visible span and is released before the
        // activity tears down.
        super.onStart();
        binding.zxingview.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
        binding.zxingview.startSpotAndShowRect();  // 显示扫描框，并开始识别
    }

    @Override
    protected void onStop() {
        binding.zxingview.stopCamera();  // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        binding.zxingview.onDestroy(); //销毁二维码扫描控件
        super.onDestroy();
    }
}
