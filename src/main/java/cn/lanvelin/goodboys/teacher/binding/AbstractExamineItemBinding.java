/*
 * Gives typed access to one examine list item: a plain View, mLine, six TextViews and the
 * ExamineChangeClassItemViewModel they show. The constructor forwards the root and listener count
 * to ViewDataBinding before storing each view in a final field, so the references never change
 * after construction.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassItemViewModel;

public abstract class AbstractExamineItemBinding extends ViewDataBinding {
  public final View mLine;

  public final TextView mSubmitName;

  public final TextView mSubmitTag;

  public final TextView mTag;

  public final TextView mTagDetail;

  public final TextView mTime;

  public final TextView mTimeDetail;

  /**
   * Null until a subclass assigns it.
   */
  protected ExamineChangeClassItemViewModel mViewModel;

  protected AbstractExamineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View mLine, TextView mSubmitName, TextView mSubmitTag, TextView mTag, TextView mTagDetail,
      TextView mTime, TextView mTimeDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLine = mLine;
    this.mSubmitName = mSubmitName;
    this.mSubmitTag = mSubmitTag;
    this.mTag = mTag;
    this.mTagDetail = mTagDetail;
    this.mTime = mTime;
    this.mTimeDetail = mTimeDetail;
  }
}
