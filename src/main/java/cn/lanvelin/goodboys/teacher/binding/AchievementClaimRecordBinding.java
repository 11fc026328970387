/*
 * Holds typed references to the views of one data-bound screen: a top container, a back image, a
 * sliding tab strip, a title and a view pager. The constructor hands each of them in once and
 * keeps them in final fields. The binding work itself is left to a concrete subclass and the
 * ViewDataBinding base.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class AchievementClaimRecordBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass sets it.
   */
  protected AchievementClaimRecordViewModel viewModel;

  protected AchievementClaimRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, SlidingTabLayout tabLayout,
      TextView tvTitle, ViewPager viewPager) {
    // Java requires the base constructor first. ViewDataBinding keeps the root view and uses the
    // local field count to size its tracking of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
