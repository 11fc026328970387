/*
 * Groups the four image views and four text views of a four-option answer row, lettered A to D,
 * with the base answer-detail view model bound to them; a subclass implements setViewModel to
 * store that model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailOptionBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView mImgItemA;

  @NonNull
  public final ImageView mImgItemB;

  @NonNull
  public final ImageView mImgItemC;

  @NonNull
  public final ImageView mImgItemD;

  @NonNull
  public final TextView mItemA;

  @NonNull
  public final TextView mItemB;

  @NonNull
  public final TextView mItemC;

  @NonNull
  public final TextView mItemD;

  @Bindable
  protected BaseAnswerDetailCustomViewModel mViewModel;

  /**
   * The four ImageView parameters share one type, and so do the four TextView parameters. Swapping
   * two of them still compiles but wires the wrong option, so keep the A, B, C, D order.
   */
  protected AnswerDetailOptionBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView mImgItemA, ImageView mImgItemB, ImageView mImgItemC, ImageView mImgItemD,
      TextView mItemA, TextView mItemB, TextView mItemC, TextView mItemD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImgItemA = mImgItemA;
    this.mImgItemB = mImgItemB;
    this.mImgItemC = mImgItemC;
    this.mImgItemD = mImgItemD;
    this.mItemA = mItemA;
    this.mItemB = mItemB;
    this.mItemC = mItemC;
    this.mItemD = mItemD;
  }

  public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
