/*
 * Holds two views of a layout, a CustomSelectView_Diploma and a ConstraintLayout, as final fields
 * set once in the constructor. It declares no bound-variable field, so a subclass has only these
 * views to work with.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma;

public abstract class CustomSelectBinding4 extends ViewDataBinding {
  public final CustomSelectView_Diploma mCustomSelect;

  public final ConstraintLayout mRoot;

  protected CustomSelectBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectView_Diploma mCustomSelect, ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomSelect = mCustomSelect;
    this.mRoot = mRoot;
  }
}
