/*
 * Abstract binding for a title layout bound to a PracticeListViewModel through mViewModel. It
 * exposes eight child views: four MyTextView, a ConstraintLayout, an ImageView, a TextView and a
 * LinearLayout. Each is stored once in a final field by the constructor.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.PracticeListViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class ClassTitleItemBinding extends ViewDataBinding {
  protected PracticeListViewModel mViewModel;

  public final MyTextView mClassTeacher;

  public final MyTextView mClassType;

  public final MyTextView mGrade;

  public final ConstraintLayout mItemTitle;

  public final ImageView mPickOn;

  public final MyTextView mTeacher;

  public final TextView mTestName;

  public final LinearLayout mTitleLl;

  /**
   * The eight views are taken by position. Four parameters share the type MyTextView, so swapping
   * two of them at the call site would still compile but would bind the wrong views.
   */
  protected ClassTitleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
