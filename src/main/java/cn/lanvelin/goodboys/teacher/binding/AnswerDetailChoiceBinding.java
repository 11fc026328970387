/*
 * Holds typed references to the views of a choice-question answer detail layout, so callers reach
 * each view as a field instead of looking it up by id. A concrete subclass passes every view to
 * the protected constructor. That constructor hands the binding component, root view and local
 * field count to ViewDataBinding, then stores the views. The subclass also implements setViewModel
 * to attach a BaseAnswerDetailCustomViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailChoiceBinding extends ViewDataBinding {
  /**
   * One of four LinearLayout rows, mChoseItem1 to mChoseItem4. Like every view field here it is
   * final and assigned once in the constructor.
   */
  @NonNull
  public final LinearLayout mChoseItem1;

  @NonNull
  public final LinearLayout mChoseItem2;

  @NonNull
  public final LinearLayout mChoseItem3;

  @NonNull
  public final LinearLayout mChoseItem4;

  @NonNull
  public final ConstraintLayout mCorrectChoose;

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

  @NonNull
  public final ConstraintLayout mMyChoose;

  @NonNull
  public final TextView tvChooseView2Answer1;

  @NonNull
  public final TextView tvChooseView2Answer2;

  @Bindable
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerDetailChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mChoseItem1, LinearLayout mChoseItem2, LinearLayout mChoseItem3,
      LinearLayout mChoseItem4, ConstraintLayout mCorrectChoose, ImageView mImgItemA,
      ImageView mImgItemB, ImageView mImgItemC, ImageView mImgItemD, TextView mItemA,
      TextView mItemB, TextView mItemC, TextView mItemD, ConstraintLayout mMyChoose,
      TextView tvChooseView2Answer1, TextView tvChooseView2Answer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChoseItem1 = mChoseItem1;
    this.mChoseItem2 = mChoseItem2;
    this.mChoseItem3 = mChoseItem3;
    this.mChoseItem4 = mChoseItem4;
    this.mCorrectChoose = mCorrectChoose;
    this.mImgItemA = mImgItemA;
    this.mImgItemB = mImgItemB;
    this.mImgItemC = mImgItemC;
    this.mImgItemD = mImgItemD;
    this.mItemA = mItemA;
    this.mItemB = mItemB;
    this.mItemC = mItemC;
    this.mItemD = mItemD;
    this.mMyChoose = mMyChoose;
    this.tvChooseView2Answer1 = tvChooseView2Answer1;
    this.tvChooseView2Answer2 = tvChooseView2Answer2;
  }

  /**
   * Abstract, so each concrete subclass decides how a BaseAnswerDetailCustomViewModel, or null, is
   * stored and applied to the views.
   */
  public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
