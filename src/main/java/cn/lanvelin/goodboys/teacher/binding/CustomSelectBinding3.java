/*
 * Stores the root ConstraintLayout and the CustomSelectView of one layout in final fields. Unlike
 * the other bindings alongside it, it carries no view-model field, so nothing here is bound from a
 * model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView;

public abstract class CustomSelectBinding3 extends ViewDataBinding {
  public final CustomSelectView mCustomSelect;

  public final ConstraintLayout mRoot;

  protected CustomSelectBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectView mCustomSelect, ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomSelect = mCustomSelect;
    this.mRoot = mRoot;
  }
}
