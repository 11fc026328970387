package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MainTabBaseBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * The main frame after login: the home, messages, report form and my pages in a pager under a tab strip
 * (layout activity_main). Opened with "refreshToken" set (from the splash), it renews the session token.
 */
public class MainActivity extends BaseActivity<MainTabBaseBinding, MainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {
    }

    /**
     * The four tabs (HomeFragment, MessageFragment, ReportFormFragment, MyFragment in a
     * TabFragmentPagerAdapter under the tab strip) wait for HomeFragment and MyFragment to compile
     * (README: "Out of the build"); the frame renews the token meanwhile.
     */
    @Override
    public void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.getBoolean("refreshToken")) {
            viewModel.refreshToken();
        }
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
