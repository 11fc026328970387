/*
 * Abstract data-binding holder with no named view fields, only the root view passed to
 * ViewDataBinding and a protected ClassDataExcellentItemViewModel slot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataExcellentItemViewModel;

public abstract class HomeCardBinding extends ViewDataBinding {
  protected ClassDataExcellentItemViewModel viewModel;

  protected HomeCardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
