/*
 * Holds the views of a wrong-topic setting dialog (close image, edit text, left and right buttons,
 * root, two text views and a rate container). It also holds the WrongTopicSettingDialogViewModel
 * bound to them. Subclasses must implement setViewModel, which is the way callers attach the view
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.WrongTopicSettingDialogViewModel;

public abstract class WrongTopicSettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mClose;

  /**
   * Input field for the dialog's value.
   */
  @NonNull
  public final EditText mEditText;

  @NonNull
  public final Button mLeftBtn;

  @NonNull
  public final Button mRightBtn;

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final TextView mTv;

  @NonNull
  public final TextView mTv2;

  /**
   * Container for the wrong-rate section.
   */
  @NonNull
  public final LinearLayoutCompat mWrongRate;

  /**
   * Written by the subclass's setViewModel implementation.
   */
  protected WrongTopicSettingDialogViewModel viewModel;

  /**
   * The order of the view parameters fixes which field receives each view.
   */
  protected WrongTopicSettingDialogBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView mClose, EditText mEditText, Button mLeftBtn, Button mRightBtn,
      ConstraintLayout mRoot, TextView mTv, TextView mTv2, LinearLayoutCompat mWrongRate) {
    super(bindingComponent, root, localFieldCount);
    this.mClose = mClose;
    this.mEditText = mEditText;
    this.mLeftBtn = mLeftBtn;
    this.mRightBtn = mRightBtn;
    this.mRoot = mRoot;
    this.mTv = mTv;
    this.mTv2 = mTv2;
    this.mWrongRate = mWrongRate;
  }

  /**
   * Callers attach the dialog's view model through this method; the implementing subclass decides
   * what gets rebound.
   */
  public abstract void setViewModel(@Nullable WrongTopicSettingDialogViewModel viewModel);
}
