/*
 * Hosts the in-class screen: a ViewPager with a master-teacher tab and, in the default channel
 * only, a second in-class tab. The selected page index is kept in currentPosition, which drives
 * the enlarged tab title and decides which page gets the date range chosen in the calendar dialog.
 * The view model's onCalendar command opens that dialog. The dialog's range or single-day result
 * is turned into start/end timestamps plus a label and passed to the current page's setTimeRange.
 * This fragment has no refresh layout of its own.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassTabBinding;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.ui.inclass.InClassFragment;
import cn.lanvelin.goodboys.teacher.ui.inclass.MasterTeacherInClassFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

/*
    在课界面
 */
public class InClassTabFragment extends BaseFragment<InClassTabBinding, FragmentInClassViewModel> {

    /**
     * Both sizes are applied in sp units in updateTabTextSize.
     */
    private float selectedTextSize = 18;//选中的字体大小
    private float normalTextSize = 16;//正常的字体大小
    private ArrayList<String> tabTitles;
    private List<Fragment> fragments;

    private MasterTeacherInClassFragment firstFragment;
    private InClassFragment secondFragment;

    /**
     * This field outlives view recreation, so re-entering the screen restores the last selected
     * tab.
     */
    private int currentPosition;//当前 viewpager选中的位置
    private FragmentManager fragmentManager;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        // Returning null means this fragment has no pull-to-refresh, which is why refresh and
        // loadMore are empty.
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_in_class;
    }

    @Override
    public void initView() {
        super.initView();
        viewModel.setActivity(getActivity());
        // Loading is enabled here, and initListener ends it when inClassEvent fires.
        setLoadingEnabled(true);
        initCalendarCallback();
        initViewPager();
    }

    private void initCalendarCallback() {
        // The dialog opens through the view model's onCalendar command, wrapped in a GuardedCall.
        viewModel.onCalendar = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                showCalendarDialog();
            }
        });
    }

    private void initViewPager() {
        // The activity's fragment manager is used, so the lookups below can find pages the
        // activity already holds.
        fragmentManager = getActivity().getSupportFragmentManager();
        // Guards against building the fragment lists twice when initView runs again with the
        // fields still set.
        if (fragments == null) {
            fragments = new ArrayList<>();
            tabTitles = new ArrayList<>();

            // ViewPager的特性是缓存上一个界面和下一个界面，viewpager默认加载的是第一页，如果fragment已经存在的时候，则直接复用，否则就新建。
            firstFragment = (MasterTeacherInClassFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
            if (firstFragment == null) {
                firstFragment = new MasterTeacherInClassFragment();
            }
            fragments.add(firstFragment);
            tabTitles.add(AppTexts.getMasterInClassTitle());
            // Outside the default channel only the first tab exists, so fragments and tabTitles
            // then hold one entry each.
            if (EnvConstant.isDefaultChannel()) {
                secondFragment = (InClassFragment) fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
                if (secondFragment == null) {
                    secondFragment = new InClassFragment();
                }
                fragments.add(secondFragment);
                tabTitles.add(AppTexts.getInClassTitle());
            }
        }

            // The adapter is rebuilt on every call, even when the fragment lists are reused.
            TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getActivity().getSupportFragmentManager(), tabTitles, fragments);
            binding.viewPager.setAdapter(adapter);
            binding.viewPager.setCurrentItem(currentPosition);//设置viewpager当前选中的位置
            binding.viewPager.setOffscreenPageLimit(1); // 用于设置预加载的fragment的数量；小于这个数量的fragment不会被销毁，以便重用
            binding.tabLayout.setViewPager(binding.viewPager);
            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    currentPosition = position;
                    // Tab sizes are recomputed on each selection, so exactly one title is
                    // enlarged.
                    updateTabTextSize(currentPosition);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        // Highlights the tab at currentPosition, which survives when the view is recreated.
        updateTabTextSize(currentPosition);
    }

    /**
     * 更新 tabLayout 字体
     */
    private void updateTabTextSize(int position) {
        // Each title is set, not just the changed ones. Example: with two tabs and position 1, tab
        // 0 gets 16sp and tab 1 gets 18sp.
        for (int i = 0; i < tabTitles.size(); i++) {
            TextView tabTextView = (position == i) ?
                    binding.tabLayout.getTitleView(position) :
                    binding.tabLayout.getTitleView(i);
            float size = (position == i) ? selectedTextSize : normalTextSize;
            tabTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.inClassEvent.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(List<HomeBannerBean> list) {
                finishRefreshAndLoad();
            }
        });
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
    }

    /**
     * 日历弹框
     */
    private void showCalendarDialog() {
        // The dialog opens on the range currently stored in the view model, and future dates may
        // be picked.
        new CalendarChooseDialog.Builder(getActivity(), viewModel.startTime.get(), viewModel.endTime.get())
                .setAllowFuture(true)
                .setRangeListener(new CalendarChooseDialog.RangeDateListener() {

                    @Override
                    public void onRangeSelected(String startTime,String endTime) {
                        viewModel.startTime.set(startTime);
                        viewModel.endTime.set(endTime);
                        // The day-boundary times are removed so only the date part is formatted
                        // into the label.
                        String sTime = startTime.replace("00:00:00", "").replace("23:59:59", "").trim();
                        String eTime = endTime.replace("00:00:00", "").replace("23:59:59", "").trim();
                        String sLabel = DateUtils.formatDateWithWeek(sTime, false);
                        String eLabel = DateUtils.formatDateWithWeek(eTime, false);
                        // If only one side's formatted label carries a year, the current year is
                        // prepended to the other side, so both halves of the range label match in
                        // form.
                        if (sLabel.contains("年") && !eLabel.contains("年")) {
                            eLabel = DateUtils.getCurrentYear() + "年" + eLabel;
                        } else if (!sLabel.contains("年") && eLabel.contains("年")) {
                            sLabel = DateUtils.getCurrentYear() + "年" + sLabel;
                        }
                        String timeLabel = sLabel + "-" + eLabel;
                        // The casts rely on the order in initViewPager: index 0 is the
                        // master-teacher page and index 1 the in-class page. Any other position is
                        // ignored.
                        if (fragments != null && fragments.size() > 0) {
                            if (currentPosition == 0) {
                                MasterTeacherInClassFragment fragment = (MasterTeacherInClassFragment) fragments.get(currentPosition);
                                fragment.setTimeRange(startTime,endTime,timeLabel);
                            } else if (currentPosition == 1) {
                                InClassFragment fragment = (InClassFragment) fragments.get(currentPosition);
                                fragment.setTimeRange(startTime,endTime,timeLabel);
                            }
                        }
                    }
                })
                .setSingleListener(new CalendarChooseDialog.SingleDateListener() {
                    @Override
                    public void onDateSelected(String date) {
                        if (fragments != null && fragments.size() > 0) {
                            if (currentPosition == 0) {
                                MasterTeacherInClassFragment fragment = (MasterTeacherInClassFragment) fragments.get(currentPosition);
                                // A single day is widened to a full-day range from 00:00:00 to
                                // 23:59:59. Its label is formatted with the flag set to true,
                                // unlike the range labels.
                                fragment.setTimeRange(date + " 00:00:00",
                                        date + " 23:59:59", DateUtils.formatDateWithWeek(date, true));
                            } else if (currentPosition == 1) {
                                InClassFragment fragment =
                                        (InClassFragment) fragments.get(currentPosition);
                                fragment.setTimeRange(date + " 00:00:00",
                                        date + " 23:59:59", DateUtils.formatDateWithWeek(date, true));
                            }
                        }
                    }
                })
                .show()
                .build();
    }
}
