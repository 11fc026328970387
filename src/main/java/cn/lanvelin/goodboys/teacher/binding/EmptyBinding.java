/*
 * Binding with no view fields of its own: only the root view reaches the superclass. Its one piece
 * of state is the SelectItemViewModel that a subclass assigns.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.SelectItemViewModel;

public abstract class EmptyBinding extends ViewDataBinding {
  protected SelectItemViewModel viewModel;

  protected EmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
