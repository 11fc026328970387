/*
 * Holds the views of a dialog layout: a root container, an OK text, a list and three text views
 * for info, tag and title. The constructor stores each view once. The dialog's
 * HorizontalSelectDialogViewModel arrives later through the abstract setter.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class HorizontalSelectDialogBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout mRoot;

  @NonNull
  public final MyTextView mtvOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The three TextViews share a type, so only the order of constructor arguments maps them to
   * tvInfo, tvTag and tvTitle.
   */
  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitle;

  protected HorizontalSelectDialogViewModel viewModel;

  protected HorizontalSelectDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mRoot, MyTextView mtvOk, RecyclerView recyclerView,
      TextView tvInfo, TextView tvTag, TextView tvTitle) {
    // Must come before the assignments. It passes the component, root and observed-field count to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.mtvOk = mtvOk;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTitle = tvTitle;
  }

  /**
   * The annotation allows null. What a null model does is up to the concrete subclass.
   */
  public abstract void setViewModel(@Nullable HorizontalSelectDialogViewModel viewModel);
}
