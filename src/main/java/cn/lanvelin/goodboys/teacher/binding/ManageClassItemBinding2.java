/*
 * Binding with no view fields. It carries only a protected ChangeClassStudentViewModel, which this
 * class never assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassStudentViewModel;

public abstract class ManageClassItemBinding2 extends ViewDataBinding {

  protected ChangeClassStudentViewModel viewModel;

  protected ManageClassItemBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
