/*
 * Abstract data-binding base that stores seven views as public final fields, each assigned once in
 * the protected constructor. They are a ConstraintLayout, two ImageViews, a LinearLayout, a
 * SlidingTabLayout, a TextView and a ViewPager. It also declares a protected
 * TeachingManageViewModel slot that is left unset here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingManageViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class TeachingManageBinding extends ViewDataBinding {
  public final ConstraintLayout clTop;

  public final ImageView ivBack;

  public final ImageView ivRight;

  public final LinearLayout llRight;

  public final SlidingTabLayout tabLayout;

  public final TextView tvTitle;

  public final ViewPager viewPager;

  protected TeachingManageViewModel viewModel;

  /**
   * ivBack and ivRight are adjacent ImageView parameters, so swapping those two arguments compiles
   * yet binds each field to the other view.
   */
  protected TeachingManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, ImageView ivRight, LinearLayout llRight,
      SlidingTabLayout tabLayout, TextView tvTitle, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.tabLayout = tabLayout;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }
}
