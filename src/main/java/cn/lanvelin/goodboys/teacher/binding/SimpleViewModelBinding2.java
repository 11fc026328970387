/*
 * A binding with no exposed child views, only a FilterQuestionItemViewModel variable; its
 * constructor does nothing beyond initializing ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.FilterQuestionItemViewModel;

public abstract class SimpleViewModelBinding2 extends ViewDataBinding {

  @Bindable
  protected FilterQuestionItemViewModel mViewModel;

  protected SimpleViewModelBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
