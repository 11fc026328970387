/*
 * Exposes a back ImageView, a ConstraintLayout title bar, a SlidingTabLayout and a ViewPager for a
 * tabbed screen bound to InClassRankViewModel, each stored once in a final field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class InClassRankBinding2 extends ViewDataBinding {

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ConstraintLayout mTitle;

  /**
   * The tab strip and pager are separate fields; nothing in this class links them, so code using
   * the binding has to attach the pager to the tab layout itself.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected InClassRankViewModel mViewModel;

  protected InClassRankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ConstraintLayout mTitle, SlidingTabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.mTitle = mTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
