/*
 * Abstract data-binding base holding three question-view references, each assigned once by the
 * protected constructor, and a protected BaseAnswerDetailCustomViewModel field. Concrete
 * subclasses must implement the setViewModel method declared here, which is the entry point for
 * supplying that model.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView3;
import cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView3;
import cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView3;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

public abstract class AnswerDetailMyChooseView3Binding extends ViewDataBinding {
  public final ChooseQuestionView3 mChooseQuestionView;

  public final GapFillingView3 mGapFillingView;

  public final TrueOrFalseQuestionView3 mTrueOrFalseView;

  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerDetailMyChooseView3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ChooseQuestionView3 mChooseQuestionView, GapFillingView3 mGapFillingView,
      TrueOrFalseQuestionView3 mTrueOrFalseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChooseQuestionView = mChooseQuestionView;
    this.mGapFillingView = mGapFillingView;
    this.mTrueOrFalseView = mTrueOrFalseView;
  }

  /**
   * Has no body here, so each concrete subclass decides how the given model reaches the viewModel
   * field and the three views.
   */
  public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);
}
