/*
 * Collects twenty-seven child views of one layout into final, non-null fields, alongside a
 * bindable ClassOverDetailViewModel. The protected constructor is the only place these fields are
 * set. It first hands the root view and observable-field count to ViewDataBinding, then copies
 * each argument into the field of the same name. The views range from plain TextView and ImageView
 * to ConstraintLayout and LinearLayoutCompat containers, a DragImageView, a SlidingTabLayout and a
 * ViewPager.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassOverDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.DragImageView;

import com.flyco.tablayout.SlidingTabLayout;

public abstract class ClassOverDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCoin;

  @NonNull
  public final TextView className;

  /**
   * Typed as the app's DragImageView rather than ImageView, so callers get that widget's own
   * methods without a cast.
   */
  @NonNull
  public final DragImageView divLeaveWords;

  @NonNull
  public final LinearLayoutCompat llBox;

  @NonNull
  public final LinearLayoutCompat llEmpty;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView mCLassDes;

  @NonNull
  public final TextView mCLassDesTv;

  @NonNull
  public final TextView mCLassTime;

  @NonNull
  public final TextView mCLassTimeText;

  @NonNull
  public final ConstraintLayout mClassInfo;

  @NonNull
  public final TextView mClassPpCount;

  @NonNull
  public final TextView mClassPpCountTv;

  @NonNull
  public final TextView mCountText;

  @NonNull
  public final TextView mOnlineCount;

  @NonNull
  public final TextView mSignCount;

  @NonNull
  public final TextView mSignCountTv;

  @NonNull
  public final ConstraintLayout mTitle;

  @NonNull
  public final ConstraintLayout mTitleInfoCl;

  @NonNull
  public final TextView mU;

  @NonNull
  public final TextView mUn;

  @NonNull
  public final TextView mUnSignCount;

  @NonNull
  public final TextView mUnSignCountTv;

  /**
   * A SlidingTabLayout and a ViewPager are both held here, but nothing in this class links them;
   * any pairing is done by the code that uses the binding.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvCoinNumber;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected ClassOverDetailViewModel viewModel;

  /**
   * Argument order must match the field list exactly. Seventeen parameters are TextView, so
   * swapping two of them at a call site still compiles but wires the wrong view to a field.
   */
  protected ClassOverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCoin, TextView className, DragImageView divLeaveWords,
      LinearLayoutCompat llBox, LinearLayoutCompat llEmpty, ImageView mBack, TextView mCLassDes,
      TextView mCLassDesTv, TextView mCLassTime, TextView mCLassTimeText,
      ConstraintLayout mClassInfo, TextView mClassPpCount, TextView mClassPpCountTv,
      TextView mCountText, TextView mOnlineCount, TextView mSignCount, TextView mSignCountTv,
      ConstraintLayout mTitle, ConstraintLayout mTitleInfoCl, TextView mU, TextView mUn,
      TextView mUnSignCount, TextView mUnSignCountTv, SlidingTabLayout tabLayout,
      TextView tvCoinNumber, TextView tvTag, ViewPager viewPager) {
    // Initialises ViewDataBinding first, as Java requires, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCoin = clCoin;
    this.className = className;
    this.divLeaveWords = divLeaveWords;
    this.llBox = llBox;
    this.llEmpty = llEmpty;
    this.mBack = mBack;
    this.mCLassDes = mCLassDes;
    this.mCLassDesTv = mCLassDesTv;
    this.mCLassTime = mCLassTime;
    this.mCLassTimeText = mCLassTimeText;
    this.mClassInfo = mClassInfo;
    this.mClassPpCount = mClassPpCount;
    this.mClassPpCountTv = mClassPpCountTv;
    this.mCountText = mCountText;
    this.mOnlineCount = mOnlineCount;
    this.mSignCount = mSignCount;
    this.mSignCountTv = mSignCountTv;
    this.mTitle = mTitle;
    this.mTitleInfoCl = mTitleInfoCl;
    this.mU = mU;
    this.mUn = mUn;
    this.mUnSignCount = mUnSignCount;
    this.mUnSignCountTv = mUnSignCountTv;
    this.tabLayout = tabLayout;
    this.tvCoinNumber = tvCoinNumber;
    this.tvTag = tvTag;
    this.viewPager = viewPager;
  }
}
