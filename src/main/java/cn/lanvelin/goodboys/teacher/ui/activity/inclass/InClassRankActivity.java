/*
 * Shows two InClassRankFragment pages in a tabbed ViewPager, type 1 titled 答题榜 and type 2 titled
 * 奖励榜. initData copies the task id, teacher id, permission flag and category type from the Intent
 * into the view model. initViewPager then reads those values from the view model into each new
 * fragment's arguments, so it must run after the copy. The selected tab title is drawn larger than
 * the other. initContentView also sets the status bar colour before it returns the layout.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassRankBinding2;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.InClassRankFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class InClassRankActivity extends BaseActivity<InClassRankBinding2, InClassRankViewModel> {
  /**
   * Tab titles, indexed like fragmentList; their count bounds the loop in initCheckTextSize.
   */
  private List<String> title;
  private float bigTextSize = 20.0F;
  private InClassRankFragment fragment1;
  private float smallTextSize = 16.0F;
  private InClassRankFragment fragment2;
  private FragmentManager fragmentManager;
  private ArrayList<Fragment> fragmentList;

  /**
   * The selected tab gets bigTextSize and every other tab gets smallTextSize, both in sp (unit 2).
   */
  private void initCheckTextSize(int position) {
    for (int i = 0; i < this.title.size(); i++)
      ((InClassRankBinding2)this.binding).tabLayout.getTitleView((position == i) ? position : i)
        .setTextSize(2, (position == i) ? this.bigTextSize : this.smallTextSize);
  }

  private void initStatusBar(int color) {
    StatusBarUtils.setStatusBarColor(this, color, false, true);
  }

  private void initViewPager() {
    this.fragmentManager = getSupportFragmentManager();
    // Fragments and titles are built only on the first call.
    if (this.fragmentList == null) {
      this.fragmentList = new ArrayList<>();
      this.title = new ArrayList<>();
      // Reuse the fragment the pager adapter may already have restored
      this.fragment1 = (InClassRankFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
      if (this.fragment1 == null) {
        this.fragment1 = new InClassRankFragment();
        Bundle bundle = new Bundle();
        // These values come from the view model, which initData filled just before this runs.
        bundle.putLong("timetableTaskId", ((InClassRankViewModel)this.viewModel).timetableTaskId);
        bundle.putInt("type", 1);
        bundle.putLong("teacherId", ((InClassRankViewModel)this.viewModel).teacherId);
        bundle.putBoolean("operationPermitted", ((InClassRankViewModel)this.viewModel).operationPermitted);
        bundle.putInt("categoryType", ((InClassRankViewModel)this.viewModel).categoryType);
        this.fragment1.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment1);
      this.title.add("答题榜");

      // Same lookup for the second page; a new fragment is built with type 2 only if none is
      // found.
      this.fragment2 = (InClassRankFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
      if (this.fragment2 == null) {
        this.fragment2 = new InClassRankFragment();
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", ((InClassRankViewModel)this.viewModel).timetableTaskId);
        bundle.putInt("type", 2);
        bundle.putLong("teacherId", ((InClassRankViewModel)this.viewModel).teacherId);
        bundle.putBoolean("operationPermitted", ((InClassRankViewModel)this.viewModel).operationPermitted);
        bundle.putInt("categoryType", ((InClassRankViewModel)this.viewModel).categoryType);
        this.fragment2.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment2);
      this.title.add("奖励榜");

      TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), this.title, this.fragmentList);
      ((InClassRankBinding2)this.binding).viewPager.setAdapter(adapter);
      ((InClassRankBinding2)this.binding).viewPager.setCurrentItem(0);
      ((InClassRankBinding2)this.binding).viewPager.setOffscreenPageLimit(2);
      ((InClassRankBinding2)this.binding).tabLayout.setViewPager(((InClassRankBinding2)this.binding).viewPager);
      ((InClassRankBinding2)this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
              // Only the text size changes on selection, because these titles carry no counts.
              InClassRankActivity.this.initCheckTextSize(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
          });
      // The listener is registered after setCurrentItem, so the first page is styled here
      // directly.
      initCheckTextSize(0);
    }
  }

  /**
   * Asks each page fragment to refresh its data. It does nothing if initViewPager has not yet
   * built the list.
   */
  private void refreshData() {
    if (this.fragmentList == null)
      return;
    for (Fragment fragment : this.fragmentList) {
      InClassRankFragment frag = (InClassRankFragment)fragment;
      if (frag != null)
        frag.refresh();
    }
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    return null;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    // The status bar colour is set as a side effect of supplying the layout id.
    initStatusBar(R.color.color_blue_text);
    return R.layout.in_class_rank;
  }

  @Override
  public int initVariableId() {
    return 10;
  }

  @Override
  public void initData() {
    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      ((InClassRankViewModel)this.viewModel).timetableTaskId = bundle.getLong("timetableTaskId");
      ((InClassRankViewModel)this.viewModel).teacherId = bundle.getLong("teacherId");
      ((InClassRankViewModel)this.viewModel).operationPermitted = bundle.getBoolean("operationPermitted");
      ((InClassRankViewModel)this.viewModel).categoryType = bundle.getInt("categoryType", 0);
    }
    initViewPager();
  }

  @Override
  public void initViewObservable() {}

  @Override
  public void initParam() {}

  @Override
  public void onDestroy() {
    super.onDestroy();
  }

  @Override
  public void onRefresh() {}

  @Override
  public void onLoadMore() {}
}
