/*
 * Exposes a select dialog's root ConstraintLayout and its RecyclerView, and requires subclasses to
 * implement setViewModel for a SelectDialogViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.SelectDialogViewModel;

public abstract class SelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected SelectDialogViewModel viewModel;

  /**
   * The base constructor runs first, then the two views are stored. The RecyclerView shows items
   * only after an adapter has been attached.
   */
  protected SelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mRoot, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable SelectDialogViewModel viewModel);
}
