/*
 * Abstract data-binding holder for three LinearLayout items and a protected
 * ManageClassStudentViewModel. It declares setViewModel abstract, so a concrete subclass decides
 * how the model is attached.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentViewModel;

public abstract class ManageClassStudentItemBinding extends ViewDataBinding {
  public final LinearLayout mItem1;

  public final LinearLayout mItem2;

  public final LinearLayout mItem3;

  protected ManageClassStudentViewModel viewModel;

  /**
   * The three LinearLayout parameters share a type; their order fixes which layout becomes mItem1,
   * mItem2 and mItem3.
   */
  protected ManageClassStudentItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mItem1, LinearLayout mItem2, LinearLayout mItem3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mItem1 = mItem1;
    this.mItem2 = mItem2;
    this.mItem3 = mItem3;
  }

  /**
   * Implemented by the concrete binding; callers use it to hand over the
   * ManageClassStudentViewModel.
   */
  public abstract void setViewModel(ManageClassStudentViewModel viewModel);
}
