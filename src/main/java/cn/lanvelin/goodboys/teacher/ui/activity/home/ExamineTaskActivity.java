/*
 * Shows review tasks in three pages of ExamineTaskListFragment, which get examType 0, 1 and 2. A
 * material TabLayout shows the pages, and each tab uses a custom text view. initData calls
 * initViewPager, which reuses fragments the fragment manager already holds under pager tags,
 * creates the adapter only once, and then swaps the tabs made by setupWithViewPager for three
 * custom ones. curPage records the selected page and is passed to setCurrentItem. A tab listener
 * switches the text color between a highlight for the selected tab and the title color for the
 * others.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter.ItemFragmentAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.ExamineTaskListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;

public class ExamineTaskActivity extends BaseActivity<ExamineTaskListBinding, ExamineTaskListViewModel> {

    private ArrayList<BaseFragment> fragmentList; //fragment 列表
    private ExamineTaskListFragment examineTaskFragment1, examineTaskFragment2, examineTaskFragment3;
    /**
     * Starts at 0, so the first page shows on first setup. onPageSelected updates it.
     */
    private int curPage = 0;
    private ItemFragmentAdapter mainFragmentPagerAdapter;
    private FragmentManager fragmentManager;  //fragment管理器

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examine_task;
    }

    @Override
    public void initParam() {

    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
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

    /**
     * 初始化ViewPager部分
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();

        // Created only on first use. The fragments below are appended in page order, so list index
        // equals page position.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
        }

        // reuse page fragments restored by the pager adapter under their tags
        examineTaskFragment1 = (ExamineTaskListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
        // A new fragment gets examType 0. A fragment found by tag keeps the arguments it already
        // carries.
        if (examineTaskFragment1 == null) {
            examineTaskFragment1 = new ExamineTaskListFragment();
            Bundle args = new Bundle();
            args.putInt("examType", 0);
            examineTaskFragment1.setArguments(args);
        }
        // The index suffix in each lookup tag (0, 1, 2) must match the order in which the
        // fragments are added here.
        fragmentList.add(examineTaskFragment1);
        examineTaskFragment2 = (ExamineTaskListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
        if (examineTaskFragment2 == null) {
            examineTaskFragment2 = new ExamineTaskListFragment();
            Bundle args = new Bundle();
            args.putInt("examType", 1);
            examineTaskFragment2.setArguments(args);
        }
        fragmentList.add(examineTaskFragment2);
        examineTaskFragment3 = (ExamineTaskListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:2");
        if (examineTaskFragment3 == null) {
            examineTaskFragment3 = new ExamineTaskListFragment();
            Bundle args = new Bundle();
            args.putInt("examType", 2);
            examineTaskFragment3.setArguments(args);
        }
        fragmentList.add(examineTaskFragment3);

        // The adapter and the setupWithViewPager link are created only once, so the tab layout
        // stays tied to a single adapter instance.
        if (mainFragmentPagerAdapter == null) {
            mainFragmentPagerAdapter = new ItemFragmentAdapter(fragmentManager, fragmentList);
            binding.viewPager.setAdapter(mainFragmentPagerAdapter);
            binding.tabLayout.setupWithViewPager(binding.viewPager);
        }

        // setupWithViewPager creates its own tabs from the adapter. They are cleared here and
        // rebuilt with custom views, added in page order so that tab index N still selects page N.
        binding.tabLayout.removeAllTabs();
        TabLayout.Tab tab1 = binding.tabLayout.newTab();
        tab1.setCustomView(R.layout.tab_common_1);
        // The tab_common_1 layout must contain a TextView with id tv_text, because the cast and
        // setText depend on it.
        TextView view1 = (TextView) tab1.getCustomView().findViewById(R.id.tv_text);
        view1.setText(R.string.home_string_16b);
        // Only the first tab is colored at creation. It matches the first page shown when curPage
        // is 0, and the selection listener is registered later, so it would not color this tab.
        view1.setTextColor(ToastUtils.getColor(R.color.manage_color_49));
        binding.tabLayout.addTab(tab1);

        TabLayout.Tab tab2 = binding.tabLayout.newTab();
        tab2.setCustomView(R.layout.tab_common_1);
        TextView view2 = (TextView) tab2.getCustomView().findViewById(R.id.tv_text);
        view2.setText(R.string.home_string_16c);
        binding.tabLayout.addTab(tab2);

        TabLayout.Tab tab3 = binding.tabLayout.newTab();
        tab3.setCustomView(R.layout.tab_common_1);
        TextView view3 = (TextView) tab3.getCustomView().findViewById(R.id.tv_text);
        view3.setText(R.string.home_string_16a);
        binding.tabLayout.addTab(tab3);


        binding.viewPager.setCurrentItem(curPage);
        // The limit equals the list size, which is 3 after the first call, so every page fragment
        // stays created instead of being destroyed off screen.
        binding.viewPager.setOffscreenPageLimit(fragmentList.size());

        //页面切换
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the index is stored. Tab colors are changed by the tab listener, not here.
                curPage = position;
            }
        });

        // tablayout显示选择颜色
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The custom view may be absent, so the color is only changed when tab.getCustomView() returns
                // a view.
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                    // The selected tab's text gets the same highlight color the first tab is given
                    // at creation.
                    textView.setTextColor(ToastUtils.getColor(R.color.manage_color_49));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The same null guard applies to the unselected tab. Its text returns to the title
                // text color.
                if (tab.getCustomView() != null) {
                    TextView textView = (TextView) tab.getCustomView().findViewById(R.id.tv_text);
                    textView.setTextColor(ToastUtils.getColor(R.color.color_title_text));
                }
            }
        });
    }
}
