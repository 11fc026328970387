package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MainTabBaseBinding;
import cn.lanvelin.goodboys.teacher.ui.fragment.HomeFragment;
import cn.lanvelin.goodboys.teacher.ui.message.MessageFragment;
import cn.lanvelin.goodboys.teacher.ui.my2.MyFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.reportform.ReportFormFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main frame after login: the home, messages, report form and my pages in a pager under a tab strip
 * (layout activity_main). Opened with "refreshToken" set (from the splash), it renews the session token.
 */
public class MainActivity extends BaseActivity<MainTabBaseBinding, MainViewModel> {

    public static final List<String> TAB_TITLES = Arrays.asList("首页", "消息", "报表", "我的");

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

    @Override
    public void initData() {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MessageFragment());
        fragments.add(new ReportFormFragment());
        fragments.add(new MyFragment());
        binding.tabContent.setOffscreenPageLimit(fragments.size());
        binding.tabContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), TAB_TITLES, fragments));
        binding.tabLayout.setViewPager(binding.tabContent);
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
