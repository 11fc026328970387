package cn.lanvelin.goodboys.teacher.ui.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Arrays;
import java.util.List;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MainTabBaseBinding;
import cn.lanvelin.goodboys.teacher.ui.contact.ContactFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.HomeFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.InClassTabFragment;
import cn.lanvelin.goodboys.teacher.ui.message.MessageFragment;
import cn.lanvelin.goodboys.teacher.ui.my2.MyFragment;
import cn.lanvelin.goodboys.teacher.ui.pager.TabFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.reportform.ReportFormFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.MainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

/**
 * The main frame after login: the home, in-class, messages, contacts, report form and my pages in a pager under a tab strip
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
     * The six tabs: HomeFragment, the in-class tab (InClassTabFragment, its header titled AppTexts.getDefaultTitle()), MessageFragment, ContactFragment, ReportFormFragment and MyFragment in a
     * TabFragmentPagerAdapter under the tab strip.
     */
    @Override
    public void initData() {
        List<Fragment> fragments = Arrays.asList(new HomeFragment(), new InClassTabFragment(), new MessageFragment(),
                new ContactFragment(), new ReportFormFragment(), new MyFragment());
        List<String> titles = Arrays.asList(getString(R.string.main_tab_home), AppTexts.getDefaultTitle(),
                getString(R.string.main_tab_message), getString(R.string.main_tab_contact),
                getString(R.string.main_tab_report_form), getString(R.string.main_tab_my));
        binding.tabContent.setAdapter(new TabFragmentPagerAdapter(getSupportFragmentManager(), titles, fragments));
        binding.tabContent.setOffscreenPageLimit(fragments.size());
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
