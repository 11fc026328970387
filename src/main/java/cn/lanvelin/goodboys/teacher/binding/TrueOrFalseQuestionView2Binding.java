/*
 * Binds a two-choice answer layout. It holds two LinearLayout choice rows, an ImageView and a
 * TextView for each of the true and false options, the mCorrectAnswer ConstraintLayout and one
 * further TextView. The BaseAnswerDetailCustomViewModel comes in through the abstract
 * setViewModel, and the constructor fixes all eight views in final fields after ViewDataBinding
 * receives the root.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class TrueOrFalseQuestionView2Binding extends ViewDataBinding {

  public final LinearLayout mChooseItem1;

  public final LinearLayout mChooseItem2;

  public final ConstraintLayout mCorrectAnswer;

  public final ImageView mImgItemFalse;

  public final ImageView mImgItemTrue;

  public final TextView mItemFalse;

  public final TextView mItemTrue;

  public final TextView tvChooseView2Answer2;

  /**
   * Named viewModel rather than mViewModel; setViewModel below is declared as the way in, and this
   * class never writes the field itself.
   */
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected TrueOrFalseQuestionView2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mChooseItem1, LinearLayout mChooseItem2,
      ConstraintLayout mCorrectAnswer, ImageView mImgItemFalse, ImageView mImgItemTrue,
      TextView mItemFalse, TextView mItemTrue, TextView tvChooseView2Answer2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChooseItem1 = mChooseItem1;
    this.mChooseItem2 = mChooseItem2;
    this.mCorrectAnswer = mCorrectAnswer;
    this.mImgItemFalse = mImgItemFalse;
    this.mImgItemTrue = mImgItemTrue;
    this.mItemFalse = mItemFalse;
    this.mItemTrue = mItemTrue;
    this.tvChooseView2Answer2 = tvChooseView2Answer2;
  }

  public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);
}
