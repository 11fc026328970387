/*
 * Shows the scan-login screen for the signature that ScanActivity passes in the "qrLoginSig"
 * extra. initData reads the extra, hands it to the view model's scanCodeFinish, and also stores it
 * in the view model's observable qrLoginSig field.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.zxing;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ScanLoginBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.zxing.ScanLoginViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 扫码登录
 */
public class ScanLoginActivity extends BaseActivity<ScanLoginBinding, ScanLoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_scan_login;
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
        // This is null if the activity was started without the extra.
        String qrLoginSig = getIntent().getStringExtra("qrLoginSig");
        // scanCodeFinish runs before the observable field is set, so it gets the signature from
        // its argument and cannot rely on qrLoginSig yet.
        viewModel.scanCodeFinish(qrLoginSig);
        viewModel.qrLoginSig.set(qrLoginSig);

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
}
