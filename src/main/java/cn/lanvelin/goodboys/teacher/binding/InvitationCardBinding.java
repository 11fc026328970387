package cn.lanvelin.goodboys.teacher.binding;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyClassItemViewModel;

/**
 * Base of InvitationItemBindingImpl2 (a lost invitation card: the student, school, grade, subject, times and the classes strip, with its check box), with the class item view model as its variable.
 */
public abstract class InvitationCardBinding extends androidx.databinding.ViewDataBinding {
  public final CheckBox checkBox;

  public final LinearLayoutCompat llClasses;

  public final TextView mCompletionTime;

  public final TextView mSchoolValue;

  public final TextView mStuName;

  public final TextView tvSchoolTitle;

  public final TextView mTimeValue;

  public final TextView tvTitleFirstclass;

  public final ImageView tvGookAddr;

  public final TextView tvTitileruzhutime;

  public final TextView tvGrade;

  public final TextView tvGradeTitle;

  public final TextView tvSubject;

  public final TextView tvTitleSubject;

  protected LoseEfficacyClassItemViewModel viewModel;

  protected InvitationCardBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      CheckBox checkBox, LinearLayoutCompat llClasses, TextView mCompletionTime, TextView mSchoolValue, TextView mStuName, TextView tvSchoolTitle, TextView mTimeValue, TextView tvTitleFirstclass, ImageView tvGookAddr, TextView tvTitileruzhutime, TextView tvGrade, TextView tvGradeTitle, TextView tvSubject, TextView tvTitleSubject) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.llClasses = llClasses;
    this.mCompletionTime = mCompletionTime;
    this.mSchoolValue = mSchoolValue;
    this.mStuName = mStuName;
    this.tvSchoolTitle = tvSchoolTitle;
    this.mTimeValue = mTimeValue;
    this.tvTitleFirstclass = tvTitleFirstclass;
    this.tvGookAddr = tvGookAddr;
    this.tvTitileruzhutime = tvTitileruzhutime;
    this.tvGrade = tvGrade;
    this.tvGradeTitle = tvGradeTitle;
    this.tvSubject = tvSubject;
    this.tvTitleSubject = tvTitleSubject;
  }

  public abstract void setItem(LoseEfficacyClassItemViewModel item);
}
