/*
 * Abstract binding base with no bindable variable: it only stores the final
 * CustomSelectView_WrongTopicAll and ConstraintLayout views passed to its constructor, so callers
 * must set up the select view themselves.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_WrongTopicAll;

public abstract class WrongTopicSelectBinding extends ViewDataBinding {

  @NonNull
  public final CustomSelectView_WrongTopicAll mCustomSelect;

  @NonNull
  public final ConstraintLayout mRoot;

  protected WrongTopicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomSelectView_WrongTopicAll mCustomSelect, ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomSelect = mCustomSelect;
    this.mRoot = mRoot;
  }
}
