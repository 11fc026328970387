package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

/**
 * Exposes no views of its own; subclasses own both the views and mModel.
 */
public abstract class InClassAskQuestionBindingBase extends ViewDataBinding {

  protected InClassAskQuestionFragmentViewModel mModel;

  protected InClassAskQuestionBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super( _bindingComponent, _root, _localFieldCount);
  }
}
