/*
 * Keeps the views of a tabbed layout in final fields: a SlidingTabLayout, a ViewPager, a title
 * TextView, and an ImageView and a TextView on the right. A FragmentInClassViewModel slot sits
 * beside them. Callers reach the tab strip and the pager through these fields; the constructor
 * does nothing beyond storing them.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class InClassTabBinding extends ViewDataBinding {
  public final ImageView ivRight;

  /**
   * A TextView distinct from the ImageView ivRight; the two are separate views and are set
   * independently.
   */
  public final TextView mRightText;

  public final SlidingTabLayout tabLayout;

  public final TextView title;

  public final ViewPager viewPager;

  protected FragmentInClassViewModel viewModel;

  protected InClassTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRight, TextView mRightText, SlidingTabLayout tabLayout, TextView title,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.mRightText = mRightText;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewPager = viewPager;
  }
}
