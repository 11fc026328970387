/*
 * Abstract binding for a layout with five TextViews, bound to a SpecialPracticeItemViewModel. The
 * constructor stores each view once in a final field, and a subclass assigns viewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.SpecialPracticeItemViewModel;

public abstract class TestItemBinding extends ViewDataBinding {
  protected SpecialPracticeItemViewModel viewModel;

  public final TextView mCorrectRote;

  public final TextView mEndTime;

  public final TextView mStartTime;

  public final TextView mTestName;

  public final TextView mTestState;

  /**
   * All five parameters are TextView, so argument order alone decides which field receives which
   * view.
   */
  protected TestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCorrectRote, TextView mEndTime, TextView mStartTime, TextView mTestName,
      TextView mTestState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCorrectRote = mCorrectRote;
    this.mEndTime = mEndTime;
    this.mStartTime = mStartTime;
    this.mTestName = mTestName;
    this.mTestState = mTestState;
  }
}
