package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * Base of AnswerSetBinding (its layout's views and variables), as AnswerSetBinding's constructor and setters use it:
 * the views in the order the constructor passes them.
 */
public abstract class AnswerSetBindingBase extends ViewDataBinding {
  public final cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView2 mChooseQuestionView;

  public final cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView2 mGapFillingView;

  public final cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView2 mTrueOrFalseView;

  protected cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerSetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView2 mChooseQuestionView,
      cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView2 mGapFillingView,
      cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView2 mTrueOrFalseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChooseQuestionView = mChooseQuestionView;
    this.mGapFillingView = mGapFillingView;
    this.mTrueOrFalseView = mTrueOrFalseView;
  }

  public abstract void setViewModel(cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel value);
}
