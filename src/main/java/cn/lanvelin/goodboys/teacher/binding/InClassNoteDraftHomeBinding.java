/*
 * Holds the views of a tabbed screen, plus a bindable InClassNoteDraftHomeViewModel. These are a
 * top ConstraintLayout with a back ImageView, a SwitchButton, a TextView named tvOnlyLook, a
 * SlidingTabLayout and a ViewPager. The constructor stores each view after the ViewDataBinding
 * set-up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftHomeViewModel;

import com.flyco.tablayout.SlidingTabLayout;
import com.suke.widget.SwitchButton;

public abstract class InClassNoteDraftHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SwitchButton switchButton;

  /**
   * This class does not connect tabLayout to viewPager; the two are stored independently.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvOnlyLook;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected InClassNoteDraftHomeViewModel viewModel;

  /**
   * The arguments after _localFieldCount follow field declaration order, and each is stored as
   * given.
   */
  protected InClassNoteDraftHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTop, ImageView ivBack, SwitchButton switchButton,
      SlidingTabLayout tabLayout, TextView tvOnlyLook, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.switchButton = switchButton;
    this.tabLayout = tabLayout;
    this.tvOnlyLook = tvOnlyLook;
    this.viewPager = viewPager;
  }
}
