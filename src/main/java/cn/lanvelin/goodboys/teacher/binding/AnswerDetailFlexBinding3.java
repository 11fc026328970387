/*
 * Binds a layout with two LinearLayout items and three FlexboxLayout containers to a
 * BaseAnswerDetailCustomViewModel. The views are captured once in the constructor after
 * ViewDataBinding sets up the root, and the view model sits in a protected bindable field for
 * subclasses to fill.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AnswerDetailFlexBinding3 extends ViewDataBinding {
  @NonNull
  public final LinearLayout item1;

  @NonNull
  public final LinearLayout item2;

  /**
   * Despite the text-like name, mCorrectText is a FlexboxLayout, so it holds child views and has
   * no text of its own.
   */
  @NonNull
  public final FlexboxLayout mCorrectText;

  @NonNull
  public final FlexboxLayout mFlexBox;

  @NonNull
  public final FlexboxLayout mFlexBox2;

  @Bindable
  protected BaseAnswerDetailCustomViewModel viewModel;

  protected AnswerDetailFlexBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout item1, LinearLayout item2, FlexboxLayout mCorrectText, FlexboxLayout mFlexBox,
      FlexboxLayout mFlexBox2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.item1 = item1;
    this.item2 = item2;
    this.mCorrectText = mCorrectText;
    this.mFlexBox = mFlexBox;
    this.mFlexBox2 = mFlexBox2;
  }
}
