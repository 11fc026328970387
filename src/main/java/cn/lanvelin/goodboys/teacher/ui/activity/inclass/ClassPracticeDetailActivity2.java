/*
 * Hosts the detail view of one practice as a tab pager: a question-analysis page, plus a
 * student-answer page for some roles and settings. initData reads ids and flags from the extras,
 * calls setNoScroll(true) on the pager and then initViewPager. initViewPager builds the fragment
 * list once, reusing any fragment the FragmentManager already holds under the pager's tag for that
 * position, and gives each new fragment the same arguments. The selected tab is tracked in
 * curPage, and initCheckTextSize enlarges its title while shrinking the others.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.util.TypedValue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityClassPracticeDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.ClassPracticeStudentDetailFragment;
import cn.lanvelin.goodboys.teacher.ui.classpractice.ClassPracticeTopicDetailFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class ClassPracticeDetailActivity2 extends BaseActivity<ActivityClassPracticeDetailBinding, ClassPracticeDetailViewModel2> {


    private boolean isOneKeyTest;
    private long timetableTaskId;
    private long practiceId;
    private int classModel;
    private int identityType;
    /**
     * Read from the extras; a value of 2 makes initViewPager add the student-answer page.
     */
    private int showVisible;
    /**
     * Starts at 0 and follows page selection; it is also the page shown when the pager is first
     * built.
     */
    private int curPage;
    public boolean operationPermitted;
    public int categoryType;

    /**
     * Title sizes in sp for the selected tab and for the others.
     */
    private float bigTextSize = 20;
    private float smallTextSize = 16;
    private List<String> titles;
    private ArrayList<Fragment> fragmentList;
    private FragmentManager fragmentManager;
    private ClassPracticeTopicDetailFragment fragment1;
    private ClassPracticeStudentDetailFragment fragment2;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_practice_detail2;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        viewModel.setContext(ClassPracticeDetailActivity2.this);
        binding.viewPager.setNoScroll(true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra falls back to 0 or false when missing.
            timetableTaskId = bundle.getLong("timetableTaskId", 0);
            practiceId = bundle.getLong("practiceId", 0);
            classModel = bundle.getInt("classModel", 0);
            identityType = bundle.getInt("identityType", 0);
            showVisible = bundle.getInt("showVisible", 0);
            isOneKeyTest = bundle.getBoolean("isOneKeyTest", false);
            operationPermitted = bundle.getBoolean("operationPermitted", false);
            categoryType = bundle.getInt("categoryType", 0);
        }
        initViewPager();
        initListener();
    }

    @Override
    public void initViewObservable() {

    }

    private void initListener() {

    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // fragmentList is null only on the first call, so the pager and its listener are wired
        // once.
        if (fragmentList == null) {
            fragmentList = new ArrayList<>();
            titles = new ArrayList<>();

            // Reuse a fragment the pager adapter already restored, if any
            fragment1 = (ClassPracticeTopicDetailFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 0);
            // The tag has the form used by FragmentPagerAdapter, built from the pager id and
            // position 0. When no fragment is found, a new one is built with status 1 and the
            // shared arguments.
            if (fragment1 == null) {
                fragment1 = new ClassPracticeTopicDetailFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("status", 1);
                bundle.putLong("timetableTaskId", timetableTaskId);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("classModel", classModel);
                bundle.putInt("identityType", identityType);
                bundle.putBoolean("isOneKeyTest", isOneKeyTest);
                bundle.putBoolean("operationPermitted", operationPermitted);
                bundle.putInt("categoryType", categoryType);
                fragment1.setArguments(bundle);
            }
            fragmentList.add(fragment1);
            titles.add("题解析详情");
            // The student page is added when the user is not a teacher, when showVisible is 2, or
            // when categoryType is 2 and the user is not an assistant. Example: a teacher with
            // showVisible 0 and categoryType 1 matches none of these and sees only the analysis
            // tab.
            if (identityType != IdentityTypeEnum.TEACHER.value || showVisible == 2
                    || (categoryType == 2 && identityType != IdentityTypeEnum.ASSISTANT.value)) {
                // Same lookup for position 1; a new fragment gets status 2.
                fragment2 = (ClassPracticeStudentDetailFragment) fragmentManager.findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + 1);
                if (fragment2 == null) {
                    fragment2 = new ClassPracticeStudentDetailFragment();
                    Bundle bundle = new Bundle();
                    bundle.putInt("status", 2);
                    bundle.putLong("timetableTaskId", timetableTaskId);
                    bundle.putLong("practiceId", practiceId);
                    bundle.putInt("classModel", classModel);
                    bundle.putInt("identityType", identityType);
                    bundle.putBoolean("isOneKeyTest", isOneKeyTest);
                    bundle.putBoolean("operationPermitted", operationPermitted);
                    bundle.putInt("categoryType", categoryType);
                    fragment2.setArguments(bundle);
                }
                fragmentList.add(fragment2);
                titles.add(AppTexts.getStudentTitle() + "答题详情");
            }
            // Titles and fragments were appended in the same order, so title i labels page i.
            TitledFragmentPagerAdapter titledFragmentPagerAdapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), titles, fragmentList);
            binding.viewPager.setAdapter(titledFragmentPagerAdapter);
            binding.viewPager.setCurrentItem(curPage);
            // A limit of 2 keeps both pages alive when the second one exists.
            binding.viewPager.setOffscreenPageLimit(2);
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    curPage = position;
                    initCheckTextSize(curPage);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Applies the initial sizes without waiting for a page change.
            initCheckTextSize(curPage);
        }
    }


    /**
     * Loops over every title, giving the tab at position 20sp and the rest 16sp. Example: with two
     * tabs and position 1, tab 0 gets 16sp and tab 1 gets 20sp.
     */
    private void initCheckTextSize(int position) {
        for (int i = 0; i < titles.size(); i++) {
            if (position == i) {
                binding.tabLayout.getTitleView(position).setTextSize(TypedValue.COMPLEX_UNIT_SP, bigTextSize);
            } else {
                binding.tabLayout.getTitleView(i).setTextSize(TypedValue.COMPLEX_UNIT_SP, smallTextSize);
            }
        }
    }


}
