/*
 * Binds three question views, a ChooseQuestionView, a GapFillingView and a
 * TrueOrFalseQuestionView, to one shared BaseAnswerDetailCustomViewModel. The constructor stores
 * the views once, and the view model reaches mViewModel only through the abstract setViewModel
 * that each concrete subclass supplies.
 */
package cn.lanvelin.goodboys.teacher.binding;

public abstract class AnswerDetailBinding extends androidx.databinding.ViewDataBinding {

  public final cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView mChooseQuestionView;
  public final cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView mGapFillingView;
  public final cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView mTrueOrFalseView;
  protected cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerDetailBinding(java.lang.Object _bindingComponent, android.view.View _root,
      int _localFieldCount,
      cn.lanvelin.goodboys.teacher.widget.customview.ChooseQuestionView mChooseQuestionView,
      cn.lanvelin.goodboys.teacher.widget.customview.GapFillingView mGapFillingView,
      cn.lanvelin.goodboys.teacher.widget.customview.TrueOrFalseQuestionView mTrueOrFalseView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mChooseQuestionView = mChooseQuestionView;
    this.mGapFillingView = mGapFillingView;
    this.mTrueOrFalseView = mTrueOrFalseView;
  }

  /**
   * Because this method is abstract, every subclass must implement it; the parameter is the base
   * view model type, so any subclass of it can be passed in.
   */
  public abstract void setViewModel(
      cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel viewModel);
}
