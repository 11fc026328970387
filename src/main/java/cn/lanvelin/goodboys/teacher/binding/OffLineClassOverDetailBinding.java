/*
 * Holds 20 view references for a class detail screen and a bindable
 * OffLineClassOverDetailViewModel: 15 TextViews, three ConstraintLayouts, one ImageView and a
 * RecyclerView. The constructor runs the ViewDataBinding set-up and then stores each argument in
 * its same-named final field. Because most parameters share the TextView type, only the argument
 * order at the call site keeps each text view in its intended field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineClassOverDetailViewModel;

public abstract class OffLineClassOverDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView className;

  @NonNull
  public final ImageView mBack;

  /**
   * Field names mix casing, such as mCLassDes next to mClassInfo. Java names are case-sensitive,
   * so they must be spelled exactly as declared.
   */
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

  /**
   * Here mTitle is a ConstraintLayout, whereas InvitationBinding3 uses the same name for a
   * TopBarBinding; check the type before copying code between the two.
   */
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
   * This is a plain androidx RecyclerView, not the EmptyRecyclerView used by other list bindings
   * in this package.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected OffLineClassOverDetailViewModel viewModel;

  protected OffLineClassOverDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView className, ImageView mBack, TextView mCLassDes,
      TextView mCLassDesTv, TextView mCLassTime, TextView mCLassTimeText,
      ConstraintLayout mClassInfo, TextView mClassPpCount, TextView mClassPpCountTv,
      TextView mCountText, TextView mOnlineCount, TextView mSignCount, TextView mSignCountTv,
      ConstraintLayout mTitle, ConstraintLayout mTitleInfoCl, TextView mU, TextView mUn,
      TextView mUnSignCount, TextView mUnSignCountTv, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.className = className;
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
    this.recyclerView = recyclerView;
  }
}
