/*
 * Shows statistics for one after-class practice in three tabs: basic results, accuracy and wrong
 * questions. initData copies the title, class id, practice id, practice type and history flag from
 * the intent extras, starts the title marquee, and then builds the pager. Each page fragment
 * receives the ids and type as arguments, but only the basic page also receives isHistory. When
 * the FragmentManager already holds a fragment under a page's pager tag, that fragment is reused
 * instead of creating a new one.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AfterClassBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassFragment;
import cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassWrongFragment;
import cn.lanvelin.goodboys.teacher.ui.afterclass.PracticeStatisticsFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class AfterClassStatisticActivity extends BaseActivity<AfterClassBinding,AfterClassViewModel> {

    /**
     * Pages and their titles are filled together, so title i labels fragment i. Both stay null
     * until initViewPager first runs.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> title;
    private FragmentManager fragmentManager;
    private PracticeStatisticsFragment basePracticeFragment;
    private AfterClassFragment accuracyFragment;
    private AfterClassWrongFragment wrongPracticeFragment;
    /**
     * These fields stay 0 (and isHistory stays false) when the activity starts without extras.
     */
    private long classId;
    private long practiceId;
    private int practiceType;
    private int curPage;
    private boolean isHistory;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        return R.layout.activity_after_class_statistic;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            viewModel.title.set(bundle.getString("title"));
            // A missing key reads as 0, and that 0 is passed on unchanged to every fragment.
            classId = bundle.getLong("classId", 0);
            practiceId = bundle.getLong("practiceId", 0);
            practiceType = bundle.getInt("practiceType", 0);
            isHistory = bundle.getBoolean("isHistory");
        }

        setTextMarquee(binding.tvTitle);
        initViewPager();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    private void initViewPager() {
        fragmentManager = getSupportFragmentManager();
        // The lists are built only once per activity instance, so a repeated call would not add
        // the pages twice.
        if(fragmentList == null) {
            fragmentList = new ArrayList<>();
            title = new ArrayList<>();
            // 基本
            basePracticeFragment = (PracticeStatisticsFragment) fragmentManager
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 0);
            if (basePracticeFragment == null) {
                basePracticeFragment = new PracticeStatisticsFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("classId", classId);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                // isHistory goes only to the basic page; the other two pages get just the ids and
                // the type.
                bundle.putBoolean("isHistory", isHistory);
                basePracticeFragment.setArguments(bundle);
            }
            fragmentList.add(basePracticeFragment);
            title.add("基本"+AppTexts.getPracticeText());

            // 正确率
            accuracyFragment = (AfterClassFragment) fragmentManager
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 1);
            if (accuracyFragment == null) {
                accuracyFragment = new AfterClassFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("classId", classId);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                accuracyFragment.setArguments(bundle);
            }
            fragmentList.add(accuracyFragment);
            title.add("正确率");

            // 错题
            wrongPracticeFragment = (AfterClassWrongFragment) fragmentManager
                .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 2);
            if (wrongPracticeFragment == null) {
                wrongPracticeFragment = new AfterClassWrongFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("classId", classId);
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                wrongPracticeFragment.setArguments(bundle);
            }
            fragmentList.add(wrongPracticeFragment);
            title.add(AppTexts.getWrongQuestionText()+AppTexts.getPracticeText());

            // The adapter receives titles and fragments in the same order, so tab i shows title i.
            TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(
                getSupportFragmentManager(), title, fragmentList);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(0);
            // With only three pages, a limit of 3 keeps every page in memory once it has been
            // created, so switching tabs does not rebuild them.
            binding.viewPager.setOffscreenPageLimit(3);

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
        }
    }

    /**
     * Marquee scrolling only runs when the text is single-line and the view is selected, so those
     * are set together with the focus flags. A null view is skipped.
     */
    private void setTextMarquee(TextView textMarquee) {

        if (textMarquee != null) {
            //设置对焦
            textMarquee.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            textMarquee.setSingleLine(true);
            textMarquee.setSelected(true);
            textMarquee.setFocusable(true);
            textMarquee.setFocusableInTouchMode(true);
        }
    }
}
