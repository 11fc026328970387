/*
 * Holds the views of a share panel, which are a dismiss TextView, a root LinearLayout and four
 * LinearLayout entries named for share targets, together with a CustomShareViewModel. The
 * constructor stores each view after the ViewDataBinding base is set up, and the view model
 * arrives through the abstract setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;

public abstract class CustomShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView mDismiss;

  /**
   * mQQ and mQQZ are separate LinearLayout fields of the same type, so swapping their constructor
   * arguments would compile and wire them the wrong way round.
   */
  @NonNull
  public final LinearLayout mQQ;

  @NonNull
  public final LinearLayout mQQZ;

  @NonNull
  public final LinearLayout mRootBottom;

  @NonNull
  public final LinearLayout mWXMomentsShare;

  @NonNull
  public final LinearLayout mWXShare;

  @Bindable
  protected CustomShareViewModel viewModel;

  protected CustomShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mDismiss, LinearLayout mQQ, LinearLayout mQQZ, LinearLayout mRootBottom,
      LinearLayout mWXMomentsShare, LinearLayout mWXShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mDismiss = mDismiss;
    this.mQQ = mQQ;
    this.mQQZ = mQQZ;
    this.mRootBottom = mRootBottom;
    this.mWXMomentsShare = mWXMomentsShare;
    this.mWXShare = mWXShare;
  }

  /**
   * Implemented by subclasses; null is allowed by the annotation and must be tolerated there.
   */
  public abstract void setViewModel(@Nullable CustomShareViewModel viewModel);
}
