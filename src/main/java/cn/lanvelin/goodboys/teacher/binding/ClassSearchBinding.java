/*
 * Holds two views, a CustomSelectView_ClassSearch and a ConstraintLayout, for a subclass to bind;
 * it declares no model field and no setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_ClassSearch;

public abstract class ClassSearchBinding extends ViewDataBinding {

  @NonNull
  public final CustomSelectView_ClassSearch mCustomSelect;

  @NonNull
  public final ConstraintLayout mRoot;

  /**
   * The fields are final and set only here, so they point at the inflated views for the binding's
   * whole life.
   */
  protected ClassSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectView_ClassSearch mCustomSelect, ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomSelect = mCustomSelect;
    this.mRoot = mRoot;
  }
}
