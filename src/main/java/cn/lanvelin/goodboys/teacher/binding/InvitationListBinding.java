/*
 * Binds an invitation list screen. It holds an EditText etKeyword, back and right ImageViews, the
 * llRight LinearLayout, the mRightText TextView, a SlidingTabLayout and a ViewPager. It also holds
 * three ConstraintLayouts: clPermissionTip, clRight and mTitleRoot. State comes from a
 * MyInvitationViewModel2 in a @Bindable protected field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.MyInvitationViewModel2;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class InvitationListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clPermissionTip;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final TextView mRightText;

  @NonNull
  public final ConstraintLayout mTitleRoot;

  /**
   * The SlidingTabLayout and the ViewPager are separate fields. The tab strip follows the pager
   * only after the two have been linked, which this class does not do.
   */
  @NonNull
  public final SlidingTabLayout mTitleTabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected MyInvitationViewModel2 viewModel;

  /**
   * Ten views are stored in parameter order after the base call. The three ConstraintLayout
   * parameters and the two ImageView parameters can be swapped without a compile error, so callers
   * must keep the order exact.
   */
  protected InvitationListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPermissionTip, ConstraintLayout clRight, EditText etKeyword,
      ImageView ivBack, ImageView ivRight, LinearLayout llRight, TextView mRightText,
      ConstraintLayout mTitleRoot, SlidingTabLayout mTitleTabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPermissionTip = clPermissionTip;
    this.clRight = clRight;
    this.etKeyword = etKeyword;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llRight = llRight;
    this.mRightText = mRightText;
    this.mTitleRoot = mTitleRoot;
    this.mTitleTabLayout = mTitleTabLayout;
    this.viewPager = viewPager;
  }
}
