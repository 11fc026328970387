/*
 * Holds the views of one layout, a ConstraintLayout mRoot, a MyTextView, two RecyclerViews and
 * four TextViews. It declares setViewModel so a FilterDialogViewModel can be handed over through
 * this abstract type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.FilterDialogViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class FilterDialogBinding extends ViewDataBinding {
  public final ConstraintLayout mRoot;

  public final MyTextView mtvOk;

  public final RecyclerView rvQuestionType;

  public final RecyclerView rvStar;

  public final TextView tvInfo;

  public final TextView tvTag;

  public final TextView tvTag2;

  public final TextView tvTitle;

  /**
   * The field is named viewModel, the same as the setter's parameter, so an implementation that
   * assigns it has to write this.viewModel.
   */
  protected FilterDialogViewModel viewModel;

  protected FilterDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mRoot, MyTextView mtvOk, RecyclerView rvQuestionType, RecyclerView rvStar,
      TextView tvInfo, TextView tvTag, TextView tvTag2, TextView tvTitle) {
    // Superclass first, then the eight views in parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mRoot = mRoot;
    this.mtvOk = mtvOk;
    this.rvQuestionType = rvQuestionType;
    this.rvStar = rvStar;
    this.tvInfo = tvInfo;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  public abstract void setViewModel(FilterDialogViewModel viewModel);
}
