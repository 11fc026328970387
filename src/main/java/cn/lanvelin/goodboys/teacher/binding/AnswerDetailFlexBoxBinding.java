/*
 * Gives typed access to two FlexboxLayout children of a data-bound layout and keeps the view model
 * that layout binds against. Instances come only through a subclass, which passes the views into
 * the protected constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AnswerDetailFlexBoxBinding extends ViewDataBinding {
  @NonNull
  public final FlexboxLayout mCorrectText;

  @NonNull
  public final FlexboxLayout mFlexBox;

  @Bindable
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerDetailFlexBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlexboxLayout mCorrectText, FlexboxLayout mFlexBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCorrectText = mCorrectText;
    this.mFlexBox = mFlexBox;
  }

  /**
   * Abstract, so each subclass decides how a new or null model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable BaseAnswerDetailCustomViewModel viewModel);
}
