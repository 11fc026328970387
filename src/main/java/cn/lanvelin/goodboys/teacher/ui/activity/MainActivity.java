package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MainTabBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 主页: the main frame the splash and login open (task cleared): the tab bar over the pages. The
 * "refreshToken" extra (true from the splash) asks for the saved login to be renewed. Its pages and
 * the token renewal belong to the main-frame work (issue 8); this is the frame they go in.
 */
public class MainActivity extends BaseActivity<MainTabBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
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
