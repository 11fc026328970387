/*
 * Login screen that only connects its layout and view model to the base activity. initContentView
 * tints the status bar and returns the layout, and initVariableId picks the binding variable.
 * Every other hook is empty.
 */
package cn.lanvelin.goodboys.teacher.ui.login;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.LoginBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

public class LoginActivity1 extends BaseActivity<LoginBinding, LoginViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The status bar colour is set as a side effect each time the base activity asks for the
        // layout id.
        StatusBarUtils.setStatusBarColor(this, R.color.colorPrimary, false, false);
        return R.layout.activity_login1;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Null means no refresh layout is supplied, which fits the empty onRefresh and onLoadMore.
        return null;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

}
