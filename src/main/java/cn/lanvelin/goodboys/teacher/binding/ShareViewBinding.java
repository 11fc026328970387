/*
 * Abstract data-binding holder for a layout that keeps a CustomShareView and a ConstraintLayout as
 * final fields, with no view-model slot.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.CustomShareView;

public abstract class ShareViewBinding extends ViewDataBinding {
  public final CustomShareView mCustomShareView;

  public final ConstraintLayout mRoot;

  /**
   * The two views have different types, so a swapped call fails to compile.
   */
  protected ShareViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomShareView mCustomShareView, ConstraintLayout mRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCustomShareView = mCustomShareView;
    this.mRoot = mRoot;
  }
}
