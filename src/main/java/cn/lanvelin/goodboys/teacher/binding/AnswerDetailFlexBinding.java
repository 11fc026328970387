/*
 * Exposes the single FlexboxLayout of a layout tied to a BaseAnswerDetailCustomViewModel, so
 * callers reach that flex container directly.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AnswerDetailFlexBinding extends ViewDataBinding {
  public final FlexboxLayout mFlexBox;

  /**
   * Stays null after construction until a subclass assigns it.
   */
  protected BaseAnswerDetailCustomViewModel mViewModel;

  protected AnswerDetailFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout mFlexBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFlexBox = mFlexBox;
  }
}
