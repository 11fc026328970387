/*
 * Shows two rule pages in a tabbed ViewPager. Each page is an InClassRuleFragment given a single
 * URL under RULE_URL: the guide result URL on the first tab and the manage result URL on the
 * second. Each tab is titled with the matching AppTexts title followed by 规则. initData only calls
 * initTitleView, which binds the title bar and then builds the pager. The selected tab title is
 * shown in the larger text size.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TabLayoutBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.ui.adapter2.TitledFragmentPagerAdapter;
import cn.lanvelin.goodboys.teacher.ui.classpractice.InClassRuleFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;

import java.util.ArrayList;
import java.util.List;

public class InClassRuleActivity2 extends BaseActivity<TabLayoutBinding, BaseViewModel> {
  private int curPage;
  private List<String> titles;
  private float bigTextSize = 20.0F;
  private InClassRuleFragment fragment1;
  private float smallTextSize = 16.0F;
  private InClassRuleFragment fragment2;
  private FragmentManager fragmentManager;
  private ArrayList<Fragment> fragmentList;

  /**
   * The selected tab gets bigTextSize and every other tab gets smallTextSize, both in sp (unit 2).
   */
  private void initCheckTextSize(int position) {
    for (int i = 0; i < this.titles.size(); i++) {
      ((TabLayoutBinding)this.binding).tabLayout.getTitleView((position == i) ? position : i).setTextSize(2, (position == i) ? this.bigTextSize : this.smallTextSize);
    }
  }

  private void initTitleView() {
    TitleBarBean titleBarBean = new TitleBarBean();
    titleBarBean.titleName = "使用规则";
    titleBarBean.bgColor = getResources().getColor(R.color.white);
    titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
    titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
    titleBarBean.onBackListener = v -> finish();
    ((TabLayoutBinding)this.binding).setVariable(8, titleBarBean);
    // The pager is built from here, so it exists only after the title bar has been bound.
    initViewPager();
  }

  private void initViewPager() {
    this.fragmentManager = getSupportFragmentManager();
    // Fragments and titles are built only on the first call; later calls only refresh
    // fragmentManager.
    if (this.fragmentList == null) {
      this.fragmentList = new ArrayList<>();
      this.titles = new ArrayList<>();
      // Reuse the fragment the pager adapter may already have restored
      this.fragment1 = (InClassRuleFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:0");
      if (this.fragment1 == null) {
        this.fragment1 = new InClassRuleFragment();
        Bundle bundle = new Bundle();
        // The two pages differ only in the URL they receive and the title they show.
        bundle.putString("RULE_URL", EnvConstant.getGuideResultUrl());
        this.fragment1.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment1);
      // The tab title is the guide title text with 规则 appended.
      this.titles.add(AppTexts.getGuideTitle() + "规则");

      // Same lookup for the second page, which gets the manage URL only when it is newly built.
      this.fragment2 = (InClassRuleFragment)this.fragmentManager.findFragmentByTag("android:switcher:2131298295:1");
      if (this.fragment2 == null) {
        this.fragment2 = new InClassRuleFragment();
        Bundle bundle = new Bundle();
        bundle.putString("RULE_URL", EnvConstant.getManageResultUrl());
        this.fragment2.setArguments(bundle);
      }
      this.fragmentList.add(this.fragment2);
      this.titles.add(AppTexts.getManageTitle() + "规则");

      TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), this.titles, this.fragmentList);
      ((TabLayoutBinding)this.binding).viewPager.setAdapter(adapter);
      ((TabLayoutBinding)this.binding).viewPager.setCurrentItem(0);
      ((TabLayoutBinding)this.binding).viewPager.setOffscreenPageLimit(2);
      ((TabLayoutBinding)this.binding).tabLayout.setViewPager(((TabLayoutBinding)this.binding).viewPager);
      ((TabLayoutBinding)this.binding).viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
              // Only the title size changes when a page is selected.
              InClassRuleActivity2.this.initCheckTextSize(position);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
          });
      // The listener is added after setCurrentItem, so the first page is styled here directly.
      initCheckTextSize(0);
    }
  }

  @Override
  public SmartRefreshLayout getSmartRefreshLayout() {
    return null;
  }

  @Override
  public int initContentView(Bundle savedInstanceState) {
    return R.layout.activity_in_class_rules2;
  }

  @Override
  public int initVariableId() {
    return 10;
  }

  @Override
  public void initData() {
    initTitleView();
  }

  @Override
  public void initViewObservable() {}

  @Override
  public void initParam() {}

  @Override
  public void onRefresh() {}

  @Override
  public void onLoadMore() {}
}
