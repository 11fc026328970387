/*
 * Holds one row's views, an ImageView, a CheckBox and three TextViews, bound to a
 * ManageClassStudentItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel;

public abstract class ManageClassStudentBinding4 extends ViewDataBinding {

  @NonNull
  public final ImageView mImgHead;

  @NonNull
  public final CheckBox mLook;

  @NonNull
  public final TextView mParentName;

  @NonNull
  public final TextView mPhoneNum;

  @NonNull
  public final TextView mStudentName;

  /**
   * Named viewModel without the m prefix the other bindings use.
   */
  @Bindable
  protected ManageClassStudentItemViewModel viewModel;

  /**
   * The three TextView parameters can be swapped without a compile error, so their order must
   * match the field each is meant for.
   */
  protected ManageClassStudentBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgHead, CheckBox mLook, TextView mParentName, TextView mPhoneNum,
      TextView mStudentName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgHead = mImgHead;
    this.mLook = mLook;
    this.mParentName = mParentName;
    this.mPhoneNum = mPhoneNum;
    this.mStudentName = mStudentName;
  }
}
