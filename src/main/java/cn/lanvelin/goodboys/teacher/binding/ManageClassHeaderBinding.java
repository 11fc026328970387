/*
 * Binds a layout that exposes no named views, only a protected AnswerSheetItemViewModel slot, so
 * the constructor simply passes its three arguments to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetItemViewModel;

public abstract class ManageClassHeaderBinding extends ViewDataBinding {
  protected AnswerSheetItemViewModel mViewModel;

  protected ManageClassHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
