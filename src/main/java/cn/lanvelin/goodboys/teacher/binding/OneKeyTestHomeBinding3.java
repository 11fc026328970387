/*
 * Abstract data-binding base that stores a LinearLayoutCompat, a SlidingTabLayout, a TextView and
 * a ViewPager from its protected constructor. It also declares a protected OneKeyTestHomeViewModel
 * slot that nothing here sets.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class OneKeyTestHomeBinding3 extends ViewDataBinding {
  public final LinearLayoutCompat llNav;

  /**
   * Held next to viewPager, but nothing in this class links the two.
   */
  public final SlidingTabLayout slidingTabLayout;

  public final TextView tvOneKeyTest;

  public final ViewPager viewPager;

  protected OneKeyTestHomeViewModel viewModel;

  protected OneKeyTestHomeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat llNav, SlidingTabLayout slidingTabLayout, TextView tvOneKeyTest,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llNav = llNav;
    this.slidingTabLayout = slidingTabLayout;
    this.tvOneKeyTest = tvOneKeyTest;
    this.viewPager = viewPager;
  }
}
