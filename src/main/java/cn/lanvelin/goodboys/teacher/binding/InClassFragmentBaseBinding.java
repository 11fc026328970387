/*
 * Binding with no view fields. It only carries a protected OnlineClassOverItem model, and nothing
 * in this class assigns it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OnlineClassOverItem;

public abstract class InClassFragmentBaseBinding extends ViewDataBinding {

  protected OnlineClassOverItem viewModel;

  protected InClassFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
