/*
 * Hosts the teaching management screen: two tabs in a ViewPager, with a data page and a programme
 * page, each a fragment. initData sets the title, builds the pager once, and then asks the view
 * model for red-dot info; each LoginSuccessEvent repeats that request. The reply sets or clears a
 * dot on each tab. The selected page index is kept in curPage, and onActivityResult forwards
 * results to the fragment at that index, so the two fragment fields must stay matched to pager
 * positions 0 and 1.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingManageBinding;
import cn.lanvelin.goodboys.teacher.event.LoginSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingRedDotBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.fragment.TeachingDataFragment;
import cn.lanvelin.goodboys.teacher.ui.fragment.TeachingProgrammeFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingManageViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教务管理
 */
public class TeachingManageActivity extends BaseActivity<TeachingManageBinding, TeachingManageViewModel> {

    /**
     * Either fragment may be one the FragmentManager restored by tag rather than a new instance;
     * see initViewPager.
     */
    private TeachingDataFragment teachingDataFragment;
    private TeachingProgrammeFragment teachingProgrammeFragment;
    private ArrayList<Fragment> fragmentList;
    private List<String> titles;
    private FragmentManager fragmentManager;
    /**
     * Pager position last reported by onPageSelected. It starts at 0 to match setCurrentItem(0),
     * and it picks which fragment gets refresh calls and activity results.
     */
    private int curPage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teaching_manage;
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
        binding.tvTitle.setText(AppTexts.teachingManageTitle());
        initViewPager();

        teachingRedDotInfo();
    }

    /**
     * Refetches red-dot info each time a LoginSuccessEvent is posted, with delivery on the main
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingRedDotEvent(LoginSuccessEvent event) {
        teachingRedDotInfo();
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化ViewPager
     */
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check makes the setup run once per activity instance; a later call only
        // re-reads the FragmentManager.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            // Reuses a fragment the system may already have recreated for page 0, so the pager
            // does not get a duplicate; a new instance is made only when none is found under this
            // tag.
            teachingDataFragment = (TeachingDataFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
            if (teachingDataFragment == null) {
                teachingDataFragment = new TeachingDataFragment();
            }
            fragmentList.add(teachingDataFragment);
            // Titles are added in the same order as the fragments, so titles index i labels
            // fragmentList index i.
            titles.add(ToastUtils.getString(R.string.home_string_190));

            teachingProgrammeFragment = (TeachingProgrammeFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
            if (teachingProgrammeFragment == null) {
                teachingProgrammeFragment = new TeachingProgrammeFragment();
            }
            fragmentList.add(teachingProgrammeFragment);
            titles.add(ToastUtils.getString(R.string.home_string_192));
            TitledFragmentPagerAdapter fragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(fragmentPagerAdapter);
            binding.viewPager.setCurrentItem(0);
            // A limit of 2 covers both pages, so neither fragment is torn down when the user
            // swipes between them.
            binding.viewPager.setOffscreenPageLimit(2);
            // The tab strip is linked after the adapter is set, so it can read the page count and
            // titles from the pager.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    curPage = position;
                }
            });
        }
    }

    /**
     * Refreshes only the visible page: curPage 1 maps to the programme fragment, and any other
     * value maps to the data fragment.
     */
    private void loadData() {
        if (curPage == 1) {
            if (teachingProgrammeFragment != null) {
                teachingProgrammeFragment.refresh();
            }
        } else {
            if (teachingDataFragment != null) {
                teachingDataFragment.refresh();
            }
        }
    }

    /**
     * Does nothing when count is null or pos is not below the tab count. A positive count shows a
     * plain dot with no number; zero or a negative count hides that tab's badge.
     */
    private void setTabCount(int pos, Integer count) {
        if (count != null && pos < binding.tabLayout.getTabCount()) {
            if (count > 0) {//显示
                binding.tabLayout.showDot(pos);
            } else {//隐藏
                binding.tabLayout.hideMsg(pos);
            }
        }
    }

    /**
     * Reads hasNewPractice from list entry 0 for tab 0 and from entry 1 for tab 1. Example: a
     * one-item list whose entry is true shows tab 0's dot and leaves tab 1 as it was; a null or
     * empty list clears both tabs.
     */
    private void showRedDot(List<TeachingRedDotBean> data) {
        if (data != null && data.size() > 0) {
            setTabCount(0, data.get(0).hasNewPractice ? 1 : 0);
            if (data.size() > 1) {
                setTabCount(1, data.get(1).hasNewPractice ? 1 : 0);
            }
        } else {
            setTabCount(0, 0);
            setTabCount(1, 0);
        }
    }

    private void teachingRedDotInfo() {
        viewModel.teachingRedDotInfo(new ApiListener<List<TeachingRedDotBean>>() {
            @Override
            public void onError(Object data) {
                // finishLoad runs first on both the error and success paths, so the loading state
                // ends whichever way the request returns.
                finishLoad();
                super.onError(data);
            }

            @Override
            public void onSuccess(List<TeachingRedDotBean> data) {
                finishLoad();
                showRedDot(data);
            }
        });
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result goes to one fragment only, chosen from curPage by the same rule as loadData.
        if (curPage == 1) {
            if (teachingProgrammeFragment != null) {
                teachingProgrammeFragment.onActivityResult(requestCode, resultCode, data);
            }
        } else {
            if (teachingDataFragment != null) {
                teachingDataFragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
