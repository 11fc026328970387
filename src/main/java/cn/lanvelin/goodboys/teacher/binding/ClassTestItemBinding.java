/*
 * Holds the eight views of an item layout paired with an AfterClassItemViewModel: five MyTextView
 * fields, a TextView, an ImageView and two containers. The constructor hands the root to
 * ViewDataBinding and stores the views; binding the model to them is left to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norbelix.app.library.view.MyTextView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterClassItemViewModel;

public abstract class ClassTestItemBinding extends ViewDataBinding {

  @NonNull
  public final MyTextView mClassTeacher;

  @NonNull
  public final MyTextView mClassType;

  @NonNull
  public final MyTextView mGrade;

  @NonNull
  public final ConstraintLayout mItemTitle;

  @NonNull
  public final ImageView mPickOn;

  @NonNull
  public final MyTextView mTeacher;

  @NonNull
  public final TextView mTestName;

  @NonNull
  public final LinearLayout mTitleLl;

  /**
   * Protected and without a setter in this class, so only subclasses or same-package code can
   * assign it; it stays null until then.
   */
  protected AfterClassItemViewModel viewModel;

  /**
   * _localFieldCount sizes the table of observed fields that ViewDataBinding keeps for this
   * binding. Arguments are positional and several share a type, so a swapped order would still
   * compile.
   */
  protected ClassTestItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyTextView mClassTeacher, MyTextView mClassType, MyTextView mGrade,
      ConstraintLayout mItemTitle, ImageView mPickOn, MyTextView mTeacher, TextView mTestName,
      LinearLayout mTitleLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mClassTeacher = mClassTeacher;
    this.mClassType = mClassType;
    this.mGrade = mGrade;
    this.mItemTitle = mItemTitle;
    this.mPickOn = mPickOn;
    this.mTeacher = mTeacher;
    this.mTestName = mTestName;
    this.mTitleLl = mTitleLl;
  }
}
