/*
 * Carries no view references, only a FooterViewModel slot, so anything it shows comes through the
 * root view and that model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.FooterViewModel;

public abstract class SimpleViewModelBinding extends ViewDataBinding {
  protected FooterViewModel mViewModel;

  protected SimpleViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
