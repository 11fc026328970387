/*
 * Exposes no child views, only the root handled by ViewDataBinding, plus one bindable view model
 * slot that a subclass fills through setViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class BaseAnswerDetailCustomBinding3 extends ViewDataBinding {
  @Bindable
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected BaseAnswerDetailCustomBinding3(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
