/*
 * Holds the views of a layout with a false/true pair of items, each an image plus a text view, and
 * leaves pushing a BaseAnswerDetailCustomViewModel into them to a subclass. The constructor only
 * forwards the root and observed-field count to ViewDataBinding and then stores the four views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailBinding5 extends ViewDataBinding {

  @NonNull
  public final ImageView mImgItemFalse;

  @NonNull
  public final ImageView mImgItemTrue;

  @NonNull
  public final TextView mItemFalse;

  @NonNull
  public final TextView mItemTrue;

  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgItemFalse, ImageView mImgItemTrue, TextView mItemFalse, TextView mItemTrue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgItemFalse = mImgItemFalse;
    this.mImgItemTrue = mImgItemTrue;
    this.mItemFalse = mItemFalse;
    this.mItemTrue = mItemTrue;
  }

  /**
   * Has no body here, so each concrete subclass decides how the model reaches the views; the
   * annotation permits null.
   */
  public abstract void setViewModel(
      @Nullable BaseAnswerDetailCustomViewModel viewModel);
}
