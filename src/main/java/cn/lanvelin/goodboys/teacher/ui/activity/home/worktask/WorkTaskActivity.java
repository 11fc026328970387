/*
 * Shows two WorkTaskListFragment tabs in a ViewPager linked to a tab layout; the first is created
 * with taskStatus 0 and the second with taskStatus 1. initData builds the pager once, then each
 * fragment's tabCountEvent is observed. A positive count shows a dot on that fragment's tab, and
 * any other non-null count hides the tab's marker. Fragments the fragment manager already holds
 * under the pager tags are reused instead of being created again.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskTabsBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.worktask.WorkTaskListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class WorkTaskActivity extends BaseActivity<WorkTaskTabsBinding, WorkTaskViewModel> {

    /**
     * fragment区域
     */
    private FragmentManager fragmentManager;
    /**
     * fragmentList and titles are parallel lists: index 0 is the taskStatus 0 page and index 1 the
     * taskStatus 1 page, and tab indexes follow the same order.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> titles;
    private WorkTaskListFragment workTaskFragment1;
    private WorkTaskListFragment workTaskFragment2;

    /**
     * Holds the last page passed to onPageSelected; it starts at 0, which matches the initial
     * setCurrentItem(0).
     */
    private int curPage;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_work_task;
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
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        initViewPager();
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Must run after both fragment fields are assigned. Each observer is bound to this activity's
     * lifecycle and maps its fragment to a fixed tab index: 0 for the first fragment and 1 for the
     * second.
     */
    private void initTabListener() {
        if (workTaskFragment1 != null) {
            workTaskFragment1.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer value) {
                    setTabCount(0,value);
                }
            });
        }
        if (workTaskFragment2 != null) {
            workTaskFragment2.tabCountEvent.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer value) {
                    setTabCount(1,value);
                }
            });
        }
    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check means the pager, its adapter and the listeners are built at most once for
        // each activity instance.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            // When the fragment manager already holds a fragment under this tag, for example after
            // the activity is recreated, that fragment is reused with the arguments it already
            // has. Only a new fragment gets taskStatus 0.
            workTaskFragment1 =  (WorkTaskListFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:2131298295:0");
            if (workTaskFragment1 == null) {
                workTaskFragment1 = new WorkTaskListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("taskStatus", 0);
                workTaskFragment1.setArguments(bundle);
            }
            fragmentList.add(workTaskFragment1);
            titles.add(ToastUtils.getString(R.string.manage_string_193));

            workTaskFragment2 = (WorkTaskListFragment) fragmentManager.findFragmentByTag(
                    "android:switcher:2131298295:1");
            if (workTaskFragment2 == null) {
                workTaskFragment2 = new WorkTaskListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("taskStatus", 1);
                workTaskFragment2.setArguments(bundle);
            }
            fragmentList.add(workTaskFragment2);
            titles.add(ToastUtils.getString(R.string.manage_string_16f));

            // The adapter takes titles and fragments in matching order, so each tab label lines up
            // with its page.
            TitledFragmentPagerAdapter mAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(mAdapter);
            binding.viewPager.setCurrentItem(0);
            // A limit of 2 keeps both pages alive together, so both fragments can load and report
            // counts without being opened first.
            binding.viewPager.setOffscreenPageLimit(2);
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
            initTabListener();
        }
    }

    /**
     * Ignores a null count and any index at or beyond the tab count. For example, a value of 3 at
     * index 1 shows a dot on the second tab, and a value of 0 at index 1 hides its marker.
     */
    private void setTabCount(int index, Integer value){
        if(value != null && index < binding.tabLayout.getTabCount()){
            if(value > 0){
                binding.tabLayout.showDot(index);
            }else{
                binding.tabLayout.hideMsg(index);
            }
        }
    }
}
