/*
 * Wraps the seven text views of a managed class row, bound to the manage class item view model.
 * They show begin time, name, people count, subject name and start class time, plus two practice
 * texts.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel;

public abstract class ManageClassItemBinding4 extends ViewDataBinding {
  @NonNull
  public final TextView mBeginTime;

  @NonNull
  public final TextView mLimitTimePractice;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mPeopleCount;

  @NonNull
  public final TextView mSpecialPractice;

  @NonNull
  public final TextView mStartClassTime;

  @NonNull
  public final TextView mSubjectName;

  @Bindable
  protected ManageClassItemViewModel mVm;

  /**
   * All seven view parameters are TextViews, so the compiler cannot catch a mix-up in their order.
   * Each argument must line up with the field of the same name.
   */
  protected ManageClassItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mBeginTime, TextView mLimitTimePractice, TextView mName, TextView mPeopleCount,
      TextView mSpecialPractice, TextView mStartClassTime, TextView mSubjectName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mBeginTime = mBeginTime;
    this.mLimitTimePractice = mLimitTimePractice;
    this.mName = mName;
    this.mPeopleCount = mPeopleCount;
    this.mSpecialPractice = mSpecialPractice;
    this.mStartClassTime = mStartClassTime;
    this.mSubjectName = mSubjectName;
  }
}
