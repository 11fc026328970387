/*
 * Holds the views of a tabbed screen: a top container, back and right images, a sliding tab strip,
 * a title and a view pager. Its fields match AchievementClaimRecordBinding plus ivRight. Each view
 * is stored once in a final field, and the WorkTaskViewModel stays null until a subclass sets it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class WorkTaskTabsBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Shares its type with ivBack. Only the order of constructor arguments tells the two images
   * apart.
   */
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  protected WorkTaskViewModel viewModel;

  protected WorkTaskTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, SlidingTabLayout tabLayout,
      TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
