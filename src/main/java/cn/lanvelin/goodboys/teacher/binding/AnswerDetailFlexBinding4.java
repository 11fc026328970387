/*
 * Holds the FlexboxLayout of one answer-detail layout and declares setViewModel, so callers can
 * hand a BaseAnswerDetailCustomViewModel to any concrete subclass through this one abstract type.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AnswerDetailFlexBinding4 extends ViewDataBinding {
  public final FlexboxLayout mFlexBox;

  protected BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerDetailFlexBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout mFlexBox) {
    // Java requires the superclass call first; ViewDataBinding keeps the root view and binding
    // component before mFlexBox is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mFlexBox = mFlexBox;
  }

  public abstract void setViewModel(BaseAnswerDetailCustomViewModel viewModel);
}
