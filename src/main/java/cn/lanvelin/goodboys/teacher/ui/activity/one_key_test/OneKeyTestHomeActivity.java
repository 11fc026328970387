/*
 * Hosts a two-tab pager of practice lists. The first tab is a PracticeListFragment for unpublished
 * items, and the second is a PracticeTabFragment for published ones. initData copies the launch
 * extras into the view model, derives the send-test and teacher flags, then builds the pager once.
 * Each tab gets the status constant, timetableTaskId and identityType as arguments. curPage tracks
 * the selected tab, and three EventBus handlers switch tabs on the main thread: a save success or
 * a publish failure shows tab 0, and a publish success shows tab 1.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OneKeyTestHomeBinding3;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeFailedEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.SavePracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OneKeyTestHomeActivity extends BaseActivity<OneKeyTestHomeBinding3, OneKeyTestHomeViewModel> {
    /**
     * Index of the selected tab. It starts at 0 and is updated by the page listener, so the pager
     * first opens on tab 0.
     */
    private int curPage;
    private List<String> titles;//标签标题
    private ArrayList<Fragment> fragmentList;//fragment集合
    private FragmentManager fragmentManager;
    private PracticeListFragment unPublishFragment;
    private PracticeTabFragment publishedFragment;
    /**
     * Passed to each tab fragment as its "status" argument: the published tab gets 1 and the
     * unpublished tab gets 2.
     */
    public static int STATE_PUBLISHED = 1;//已发布
    public static int STATE_UNPUBLISH = 2;//未发布

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_one_key_test_home;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to 0 or to an empty string, so identityType is 0 when the
            // caller sends none.
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId", 0);
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId", 0);
            viewModel.practiceId = bundle.getLong("practiceId", 0);
            viewModel.gradeId = bundle.getLong("gradeId", 0);
            viewModel.subjectId = bundle.getLong("subjectId", 0);
            viewModel.identityType = bundle.getInt("identityType", 0);
            viewModel.subjectName = bundle.getString("subjectName", "");
            viewModel.courseName = bundle.getString("courseName", "");
            viewModel.practiceName = bundle.getString("practiceName", "");
            // Example: an identityType of 0 makes isFromHome true and therefore showSendTest true.
            // Any other value shows the send action only when it is not the assistant value.
            viewModel.isFromHome = viewModel.identityType == 0;
            viewModel.showSendTest.set(viewModel.isFromHome || viewModel.identityType != IdentityTypeEnum.ASSISTANT.value);
            // True only for the teacher value or the teacher-and-assistant value.
            viewModel.isTeacher.set(viewModel.identityType == IdentityTypeEnum.TEACHER.value || viewModel.identityType == IdentityTypeEnum.TEACHER_AND_ASSISTANT.value);
        }
        //课堂模式
        TeacherConfigHelper.getInstance().putInt("classModel", 3);
        initViewPager();
        onRefresh();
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

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    //初始化ViewPager
    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The null check makes the pager set up at most once per activity instance, so the adapter
        // and the page listener are never added twice.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();
            //未发布
            unPublishFragment = (PracticeListFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.vp_minus1 + ":0");
            if (unPublishFragment == null) {
                unPublishFragment = new PracticeListFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", STATE_UNPUBLISH);
                bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                bundle.putInt("identityType", viewModel.identityType);
                unPublishFragment.setArguments(bundle);
            }
            fragmentList.add(unPublishFragment);
            titles.add("待发布");
            //已发布
            publishedFragment = (PracticeTabFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.vp_minus1 + ":1");
            if (publishedFragment == null) {
                publishedFragment = new PracticeTabFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", STATE_PUBLISHED);
                bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
                bundle.putInt("identityType", viewModel.identityType);
                publishedFragment.setArguments(bundle);
            }
            fragmentList.add(publishedFragment);
            titles.add("已发布");
            // titles and fragmentList are filled in the same order, so index 0 is the pending tab
            // and index 1 the published tab in both lists.
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(fragmentManager, titles, fragmentList);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(curPage);
            // With only two pages, a limit of 2 keeps both fragments alive while switching tabs.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.slidingTabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    curPage = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    //保存成功
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onSavePracticeSuccessEvent(SavePracticeSuccessEvent event) {
        // Sticky subscription: a save event posted before registration is still delivered, and it
        // is not removed here.
        binding.viewPager.setCurrentItem(0);
    }

    //发布成功
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent event) {
        // Removing the sticky event stops EventBus from delivering this publish success again on a
        // later registration, which would jump to tab 1 again.
        EventBus.getDefault().removeStickyEvent(event);
        binding.viewPager.setCurrentItem(1);
    }

    //发布失败
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishPracticeFailedEvent(PublishPracticeFailedEvent event) {
        // Not sticky, so only failures posted while this activity is registered move it back to
        // the pending tab.
        binding.viewPager.setCurrentItem(0);
    }


}
