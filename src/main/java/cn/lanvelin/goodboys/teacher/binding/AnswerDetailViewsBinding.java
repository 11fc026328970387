/*
 * Keeps three question views from one answer-detail layout: a ChooseQuestionView2, a
 * GapFillingView2 and a TrueOrFalseQuestionView2. It also declares setViewModel, so a
 * BaseAnswerDetailCustomViewModel can be given to whichever concrete subclass is in use without
 * knowing its type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView2;
import cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView2;
import cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView2;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailViewsBinding extends ViewDataBinding {
  public final ChooseQuestionView2 mChooseQuestionView;

  public final GapFillingView2 mGapFillingView;

  public final TrueOrFalseQuestionView2 mTrueOrFalseView;

  /**
   * Bound view model; being protected, outside this package only subclasses can reach it.
   */
  protected BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerDetailViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChooseQuestionView2 mChooseQuestionView, GapFillingView2 mGapFillingView,
      TrueOrFalseQuestionView2 mTrueOrFalseView) {
    // The superclass call has to run before any final field is set; the three views are then
    // stored in constructor parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.mChooseQuestionView = mChooseQuestionView;
    this.mGapFillingView = mGapFillingView;
    this.mTrueOrFalseView = mTrueOrFalseView;
  }

  public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);
}
