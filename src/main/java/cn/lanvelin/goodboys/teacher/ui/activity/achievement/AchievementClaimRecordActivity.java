/*
 * Shows claim records in three swipeable tabs. Each tab holds an AchievementClaimRecordFragment,
 * created with status 1, 2 or 3 under the waiting, passed and refused titles. Fragments the
 * fragment manager already holds are reused by tag. Each fragment's tabCountEvent drives a dot on
 * its tab. The activity has no refresh layout or data of its own.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.achievement;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.achievement.AchievementClaimRecordFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

//绩效认领记录页面
public class AchievementClaimRecordActivity extends BaseActivity<AchievementClaimRecordBinding, AchievementClaimRecordViewModel> {

    private List<String> titles;
    private FragmentManager fragmentManager;
    private ArrayList<Fragment> fragmentList;
    /**
     * Starts at 0 and follows the selected page; initViewPager uses it as the first page shown.
     */
    private int curPage;
    private AchievementClaimRecordFragment recordFragment1;
    private AchievementClaimRecordFragment recordFragment2;
    private AchievementClaimRecordFragment recordFragment3;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns null: the activity supplies no refresh layout of its own.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_achievement_claim_record;
    }

    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initData() {
        initViewPager();
        initListener();
    }


    private void setTabCount(int index, Integer count) {
        // A null count or an index beyond the tab count is ignored.
        if (count != null && index < binding.tabLayout.getTabCount()) {
            // For example, count 3 at index 1 shows a dot on the second tab, while 0 at index 1
            // hides it.
            if (count > 0) {
                binding.tabLayout.showDot(index);
            } else {
                binding.tabLayout.hideMsg(index);
            }
        }
    }

    /**
     * Each fragment is mapped to its tab position, 0 to 2, and observed for the activity's
     * lifecycle. This must run after the three fragment fields are assigned in initViewPager.
     */
    private void initTabListener() {
        if (recordFragment1 != null) {
            recordFragment1.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer count) {
                    setTabCount(0, count);
                }
            });
        }
        if (recordFragment2 != null) {
            recordFragment2.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer count) {
                    setTabCount(1, count);
                }
            });
        }
        if (recordFragment3 != null) {
            recordFragment3.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(@Nullable Integer count) {
                    setTabCount(2, count);
                }
            });
        }
    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check means the pager, tabs and observers are set up once, even if
        // initViewPager is called again.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            // "android:switcher:<viewPager id>:<position>" is the tag FragmentPagerAdapter gives
            // its pages. Looking it up reuses a fragment restored after recreation instead of
            // adding a duplicate.
            recordFragment1 = (AchievementClaimRecordFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 0);
            if (recordFragment1 == null) {
                recordFragment1 = new AchievementClaimRecordFragment();
                Bundle bundle = new Bundle();
                // The status argument tells each fragment which group of records it holds: 1
                // waiting, 2 passed, 3 refused.
                bundle.putInt("status", 1);
                recordFragment1.setArguments(bundle);
            }
            fragmentList.add(recordFragment1);

            titles.add(ToastUtils.getString(R.string.achievement_claim_waiting));
            recordFragment2 = (AchievementClaimRecordFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 1);
            if (recordFragment2 == null) {
                recordFragment2 = new AchievementClaimRecordFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", 2);
                recordFragment2.setArguments(bundle);
            }
            fragmentList.add(recordFragment2);
            titles.add(ToastUtils.getString(R.string.achievement_claim_passed));

            recordFragment3 = (AchievementClaimRecordFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 2);
            if (recordFragment3 == null) {
                recordFragment3 = new AchievementClaimRecordFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", 3);
                recordFragment3.setArguments(bundle);
            }
            fragmentList.add(recordFragment3);
            titles.add(ToastUtils.getString(R.string.achievement_claim_refused));

            TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(curPage);
            // With three pages, a limit of 3 keeps every tab's fragment alive while another tab is
            // shown.
            binding.viewPager.setOffscreenPageLimit(3);
            // The tab strip is linked only after the adapter is set, so it can read the page
            // titles.
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    curPage = i;
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
            // Observers attach last, once every fragment field is assigned.
            initTabListener();
        }
    }


    private void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }
}
