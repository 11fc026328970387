/*
 * Binds a layout built from a ConstraintLayout and a CustomSelectView_Diploma; both views are
 * passed in once through the constructor and kept as final fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.diploma.CustomSelectView_Diploma;

public abstract class CustomSelectDiplomaBinding2 extends ViewDataBinding {
  public final CustomSelectView_Diploma mCustomSelect;

  public final ConstraintLayout mRoot;

  protected CustomSelectDiplomaBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectView_Diploma mCustomSelect, ConstraintLayout mRoot) {
    // Java requires the superclass to be constructed before the view fields can be assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomSelect = mCustomSelect;
    this.mRoot = mRoot;
  }
}
