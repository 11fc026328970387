/*
 * Shows a review screen with two pages of ExamineChangeListFragment: one gets type 1 and the title
 * 待处理, the other type 2 and the title 已处理. initData first fills the title bar and then builds the
 * pager. Before making a page fragment, the code looks it up in the fragment manager, so fragments
 * the manager already holds are reused. A page-change listener calls initCheckText so that the
 * selected tab title is drawn larger than the others. The refresh, load-more and observer hooks
 * are empty, and no refresh layout is returned.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExamineChangeClassBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.home.fragment.examine.ExamineChangeListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能描述：审核转班任务界面
 */
public class ExamineChangeClassActivity extends BaseActivity<ExamineChangeClassBinding, ExamineChangeClassViewModel> {

    /**
     * Both sizes are applied in sp units by initCheckText.
     */
    private float bigTextSize = 18; //tablayout选中时字体大小
    private float smallTextSize = 16; //tablayout未选中时字体大小
    private ArrayList<Fragment> fragmentList; //fragment 列表
    private List<String> title;    //tablayout文字
    private ExamineChangeListFragment fragment1, fragment2; //两个分类fragment
    private FragmentManager fragmentManager;  //fragment管理器

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examine_change_class;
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
        initTitleView();
        initViewPager();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化顶部标题部分
     */
    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        // The middle of the title comes from AppTexts at run time, so the full text depends on
        // that label.
        titleBarBean.titleName = "移除/" + AppTexts.getTitleLabel() + "审核";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);

        // The variable id passed to setVariable must match the binding variable the layout
        // declares for the title bar bean.
        binding.setVariable(8, titleBarBean);
    }

    /**
     * 初始化ViewPager部分
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();

        // The whole setup runs only while fragmentList is still null, so the list, adapter and
        // listener are built once per activity instance.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            title = new ArrayList<>();

            //待处理
            // reuse a page fragment restored by the pager adapter under its tag
            fragment1 = (ExamineChangeListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
            // Only a newly made fragment gets type 1 here; a fragment found by tag keeps the
            // arguments it already carries.
            if (fragment1 == null) {
                fragment1 = new ExamineChangeListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                fragment1.setArguments(bundle);
            }
            // Page order comes from the order of these add calls and must match both the title
            // order and the tag index suffix, which is 0 for this page.
            fragmentList.add(fragment1);
            title.add("待处理");
            //已处理
            fragment2 = (ExamineChangeListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
            if (fragment2 == null) {
                fragment2 = new ExamineChangeListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("type", 2);
                fragment2.setArguments(bundle);
            }
            fragmentList.add(fragment2);
            title.add("已处理");

            // The adapter pairs titles and fragments by index, so both lists must have the same
            // length.
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), title, fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(0);
            // With two pages, a limit of 2 keeps both fragments created while the user switches
            // between them.
            binding.viewPager.setOffscreenPageLimit(2);
            // The tab strip is bound only after the adapter is set, so it can read the page count
            // and titles.
            binding.tabLayout.setViewPager(binding.viewPager);

            //改变vp的时候响应
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }

                @Override
                public void onPageSelected(int i) {
                    initCheckText(i);
                }
            });

            // Called once so the first tab is enlarged before any page change fires the listener.
            initCheckText(0);
        }

    }

    /**
     * 设置tablayout不同tab文字的大小
     *
     * @param currentPosition 当前选中的是第几个tab
     */
    private void initCheckText(int currentPosition) {
        // Walks every title. For example, with currentPosition 1, tab 0 gets 16sp and tab 1 gets
        // 18sp.
        for (int i = 0; i < title.size(); i++) {
            if (currentPosition == i) {
                //设置当前选中的项目对应的正确字体大小
                binding.tabLayout.getTitleView(currentPosition).setTextSize(TypedValue.COMPLEX_UNIT_SP, bigTextSize);
            } else {
                //设置其他未选中的项目对应的正确字体大小
                binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, smallTextSize);
            }
        }
    }
}
