/*
 * Hosts two PracticeListFragment pages, one for manually published practices and one for
 * system-published ones, in a ViewPager with sliding tabs. initView stores the incoming arguments
 * in the view model, sets the filter flags, and builds the pages, giving each page its own Bundle
 * with the same status, timetableTaskId and identityType and a different publishBy. Filter-dialog
 * requests from the view model are sent to the page at currentPosition, which the page listener
 * keeps up to date. A publish-success event switches the pager back to the first tab.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBinding2;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:人工、系统两个列表的切换页
 */
public class PracticeTabFragment extends BaseFragment<OneKeyTestHomeBinding2, OneKeyTestHomeViewModel> {

    /**
     * These values go into each page's publishBy argument; PracticeListFragment compares against
     * PUBLISH_BY_SYSTEM to choose its empty text.
     */
    public static int PUBLISH_BY_TEACHER = 1;
    public static int PUBLISH_BY_SYSTEM = 2;

    private PracticeListFragment teacherFragment; //人工发布
    private PracticeListFragment systemFragment; //系统发布
    private List<String> tabTitles; //标题
    private ArrayList<Fragment> fragments; //Fragment集合
    private FragmentManager fragmentManager; //Fragment管理器
    private int status;
    /**
     * Index of the selected page: 0 is the manual list and 1 is the system list. It starts at 0
     * and is changed only in onPageSelected.
     */
    private int currentPosition;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // There is no refresh layout at this level; each child list returns its own, and refresh
        // and loadMore here do nothing.
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_one_key_test_home_published;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        viewModel.timetableTaskId = bundle.getLong("timetableTaskId"); //课表ID
        viewModel.identityType = bundle.getInt("identityType");
        viewModel.status.set(status);
        // Same visibility rules as in PracticeListFragment: no task id shows box and search, a
        // task id with unpublished status hides only the search, and any other status hides the
        // box.
        if (viewModel.timetableTaskId == 0) {
            viewModel.showFilterBox.set(true);
            viewModel.showFilterSearch.set(true);
        } else {
            if (status == OneKeyTestHomeActivity.STATE_UNPUBLISH) {
                viewModel.showFilterBox.set(true);
                viewModel.showFilterSearch.set(false);
            } else {
                viewModel.showFilterBox.set(false);
            }
        }

        initViewPager();
        // Position 0 sends the request to teacherFragment; any other position sends it to
        // systemFragment.
        viewModel.showFilterDialogEvent.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                (currentPosition == 0 ? teacherFragment : systemFragment).showFilterDialog();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent event) {
        // After a publish the pager shows the manual tab (index 0); the sticky event is removed so
        // it is handled only once.
        binding.viewPager.setCurrentItem(0);
        EventBus.getDefault().removeStickyEvent(event);
    }

    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }

    private void initViewPager() {
        fragmentManager = this.getChildFragmentManager();
        // The pager is set up only on the first call; if fragments already exist on this instance,
        // initView skips the whole setup.
        if (fragments == null) {
            fragments = new ArrayList<>();
            //标题名称
            tabTitles = new ArrayList<>();

            //人工发布
            teacherFragment = (PracticeListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
            // A page the child FragmentManager already holds under the position-0 tag is reused as
            // is, keeping its existing arguments; new arguments are built only when no such page
            // exists.
            if (teacherFragment == null) {
                teacherFragment = new PracticeListFragment();
                Bundle teacherBundle = new Bundle();
                teacherBundle.putInt("status", status);
                teacherBundle.putInt("publishBy", PUBLISH_BY_TEACHER);
                teacherBundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                teacherBundle.putInt("identityType", viewModel.identityType);
                teacherFragment.setArguments(teacherBundle);
            }
            // fragments and tabTitles are filled in the same order, so index 0 is always the
            // manual page and index 1 the system page, matching the currentPosition routing.
            fragments.add(teacherFragment);
            tabTitles.add("人工" + AppTexts.getPracticeTabName());

            //系统发布
            systemFragment = (PracticeListFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
            if (systemFragment == null) {
                systemFragment = new PracticeListFragment();
                Bundle systemBundle = new Bundle();
                systemBundle.putInt("status", status);
                systemBundle.putInt("publishBy", PUBLISH_BY_SYSTEM);
                systemBundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                systemBundle.putInt("identityType", viewModel.identityType);
                systemFragment.setArguments(systemBundle);
            }
            fragments.add(systemFragment);
            tabTitles.add("系统" + AppTexts.getPracticeTabName());

            TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(fragmentManager, tabTitles, fragments);
            binding.viewPager.setAdapter(titledFragmentPagerAdapter);
            // currentPosition is still 0 on the first build, so the manual tab is shown first.
            binding.viewPager.setCurrentItem(currentPosition);
            // With only two pages, a limit of 2 keeps both lists alive, so switching tabs never
            // rebuilds a list or loses its loaded pages.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.slidingTabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }
}
