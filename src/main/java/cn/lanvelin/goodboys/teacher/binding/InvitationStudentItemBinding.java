/*
 * Keeps references to a selectable student row: a CheckBox, name, school and time TextViews, and
 * grade and sex tag TextViews. The row binds to a LoseEfficacyTagItemViewModel.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.LoseEfficacyTagItemViewModel;

public abstract class InvitationStudentItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView mSchoolValue;

  @NonNull
  public final TextView mStuName;

  @NonNull
  public final TextView mTimeKey;

  @NonNull
  public final TextView mTimeValue;

  /**
   * Typed TextView despite its name, unlike timeImg below, which is an ImageView; code that uses
   * it cannot treat it as an ImageView.
   */
  @NonNull
  public final TextView schoolImg;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvGradeTag;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexTag;

  @Bindable
  protected LoseEfficacyTagItemViewModel viewModel;

  /**
   * The eleven views arrive in field order and are each stored once after the base constructor
   * runs. Swapping two arguments of the same type would still compile but point fields at the
   * wrong views.
   */
  protected InvitationStudentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, TextView mSchoolValue, TextView mStuName, TextView mTimeKey,
      TextView mTimeValue, TextView schoolImg, ImageView timeImg, TextView tvGrade,
      TextView tvGradeTag, TextView tvSex, TextView tvSexTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.mSchoolValue = mSchoolValue;
    this.mStuName = mStuName;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.schoolImg = schoolImg;
    this.timeImg = timeImg;
    this.tvGrade = tvGrade;
    this.tvGradeTag = tvGradeTag;
    this.tvSex = tvSex;
    this.tvSexTag = tvSexTag;
  }
}
