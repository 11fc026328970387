/*
 * Exposes no views of its own beyond the root and carries a filter item view model as its single
 * bound variable, which has no setter in this class.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.FilterItemViewModel;

public abstract class ViewModelHolderBinding extends ViewDataBinding {
  @Bindable
  protected FilterItemViewModel viewModel;

  protected ViewModelHolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
