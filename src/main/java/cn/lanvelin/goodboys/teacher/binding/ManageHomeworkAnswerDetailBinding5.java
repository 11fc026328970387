/*
 * Holds a top bar (a ConstraintLayout, back and right ImageViews, a title TextView), an empty-view
 * LinearLayout, and a SlidingTabLayout with a ViewPager. It pairs these with two bindable models,
 * a ManageHomeworkAnswerDetailViewModel and a TitleBarBean. The constructor runs the
 * ViewDataBinding set-up first, then stores the seven views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ManageHomeworkAnswerDetailBinding5 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  /**
   * ivBack and ivRight are both ImageViews, so swapping their constructor arguments would compile
   * and silently exchange them.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llEmptyView;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ManageHomeworkAnswerDetailViewModel viewModel;

  /**
   * Holds title bar data separately from the view model; each bindable field is set on its own.
   */
  @Bindable
  protected TitleBarBean myModel;

  protected ManageHomeworkAnswerDetailBinding5(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, ImageView ivBack, ImageView ivRight,
      LinearLayout llEmptyView, SlidingTabLayout tabLayout, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llEmptyView = llEmptyView;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
