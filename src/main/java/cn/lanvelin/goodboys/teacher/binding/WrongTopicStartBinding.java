/*
 * Declares no view fields, only the StartViewModel the layout binds to. A subclass supplies the
 * root and performs all binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.StartViewModel;

public abstract class WrongTopicStartBinding extends ViewDataBinding {
  /**
   * Assigned by subclasses; no setter is declared here.
   */
  protected StartViewModel viewModel;

  protected WrongTopicStartBinding(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
