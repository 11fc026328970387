/*
 * Shows statistics for one before-class practice in three tabs: answer statistics, video
 * statistics and accuracy. initData reads the title, class id, practice id and practice type from
 * the intent extras, starts the title marquee, and then builds the pager. The two statistics pages
 * receive only the practice id as an argument, while the accuracy page also gets the class id and
 * practice type. When the FragmentManager already holds a fragment under a page's pager tag, it is
 * reused instead of being created again.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TabPagerBinding;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.afterclass.BeforeClassFragment;
import cn.lanvelin.goodboys.teacher.ui.afterclass.BeforeStatisticFragment;
import cn.lanvelin.goodboys.teacher.ui.afterclass.VideoStatisticsFragment;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class BeforeClassStatisticActivity extends BaseActivity<TabPagerBinding, BeforeClassViewModel> {

    /**
     * Pages and their titles are filled in the same order, so title i labels fragment i. Both stay
     * null until initViewPager first runs.
     */
    private ArrayList<Fragment> fragmentList;
    private List<String> title;
    private FragmentManager fragmentManager;
    //作答统计
    private BeforeStatisticFragment answerStatisticFragment;
    //视频统计
    private VideoStatisticsFragment videoStatisticFragment;
    //正确率
    private BeforeClassFragment accuracyFragment2;
    private CalendarChooseDialog calendarChooseDialog;
    /**
     * These fields stay 0 when the activity starts without extras.
     */
    private long classId;
    private long practiceId;
    private int practiceType;
    private int curPage;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.setStatusBar(this);
        return R.layout.activity_before_class_statistic;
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
            // A missing key reads as 0, and that 0 is passed on to the fragments as is.
            classId = bundle.getLong("classId", 0);
            practiceId = bundle.getLong("practiceId", 0);
            practiceType = bundle.getInt("practiceType", 0);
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
        // The lists are built only once per activity instance, so a repeated call adds no
        // duplicate pages.
        if(fragmentList == null) {
            fragmentList = new ArrayList<>();
            title = new ArrayList<>();

            // 作答统计
            answerStatisticFragment = (BeforeStatisticFragment) fragmentManager
                    .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 0);
            if (answerStatisticFragment == null) {
                answerStatisticFragment = new BeforeStatisticFragment();
                // The answer and video statistics pages are keyed by the practice id alone.
                Bundle bundle = new Bundle();
                bundle.putLong("practiceId", practiceId);
                answerStatisticFragment.setArguments(bundle);
            }
            fragmentList.add(answerStatisticFragment);
            title.add("答题统计");

            // 视频统计
            videoStatisticFragment = (VideoStatisticsFragment) fragmentManager
                    .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 1);
            if (videoStatisticFragment == null) {
                videoStatisticFragment = new VideoStatisticsFragment();
                Bundle bundle = new Bundle();
                bundle.putLong("practiceId", practiceId);
                videoStatisticFragment.setArguments(bundle);
            }
            fragmentList.add(videoStatisticFragment);
            title.add("视频统计");

            // 正确率
            accuracyFragment2 = (BeforeClassFragment) fragmentManager
                    .findFragmentByTag("android:switcher:" + R.id.vp + ":" + 2);
            if (accuracyFragment2 == null) {
                accuracyFragment2 = new BeforeClassFragment();
                // The accuracy page is the only one here that also needs the practice type and
                // class id.
                Bundle bundle = new Bundle();
                bundle.putLong("practiceId", practiceId);
                bundle.putInt("practiceType", practiceType);
                bundle.putLong("classId", classId);
                accuracyFragment2.setArguments(bundle);
            }
            fragmentList.add(accuracyFragment2);
            title.add("正确率");

            TitledFragmentPagerAdapter pagerAdapter = new TitledFragmentPagerAdapter(
                    getSupportFragmentManager(), title, fragmentList);
            binding.viewPager.setAdapter(pagerAdapter);
            binding.viewPager.setCurrentItem(0);
            // A limit of 2 still covers all three pages, because from any page the other two are
            // at most two positions away. No page is dropped when switching tabs.
            binding.viewPager.setOffscreenPageLimit(2);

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
