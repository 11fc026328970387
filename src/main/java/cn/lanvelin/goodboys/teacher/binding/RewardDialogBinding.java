/*
 * Binds a dialog layout with no named views, exposing only a protected RewardViewModel slot and
 * forwarding its arguments straight to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardViewModel;

public abstract class RewardDialogBinding extends ViewDataBinding {
  protected RewardViewModel mViewModel;

  protected RewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
