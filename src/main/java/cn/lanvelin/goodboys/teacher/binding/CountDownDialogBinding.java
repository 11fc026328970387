/*
 * Wraps the views of a countdown dialog layout: the mCount TextView, two MyTextView fields, the
 * mRightBtn Button, the root ConstraintLayout and the mTwoButton LinearLayout. A concrete subclass
 * is built through the protected constructor and implements setViewModel to attach a
 * CountDownDialogViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class CountDownDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCount;

  @NonNull
  public final MyTextView mHtmlText;

  @NonNull
  public final MyTextView mHtmlText2;

  @NonNull
  public final Button mRightBtn;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final LinearLayout mTwoButton;

  @Bindable
  protected CountDownDialogViewModel viewModel;

  /**
   * Stores the six views after the base constructor. mHtmlText and mHtmlText2 share a type, so
   * passing them in reverse order would compile and swap their roles.
   */
  protected CountDownDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCount, MyTextView mHtmlText, MyTextView mHtmlText2, Button mRightBtn,
      ConstraintLayout mRoot, LinearLayout mTwoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCount = mCount;
    this.mHtmlText = mHtmlText;
    this.mHtmlText2 = mHtmlText2;
    this.mRightBtn = mRightBtn;
    this.mRoot = mRoot;
    this.mTwoButton = mTwoButton;
  }

  /**
   * Abstract. The annotation allows null, and what a null does to the views is left to the
   * implementing subclass.
   */
  public abstract void setViewModel(@Nullable CountDownDialogViewModel viewModel);
}
