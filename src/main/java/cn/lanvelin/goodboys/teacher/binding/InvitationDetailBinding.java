/*
 * Holds nine views of one layout in final fields, seven TextViews, a RecyclerView and an
 * ImageView, and pairs them with a bindable ExperienceStudentItemViewModel. ViewDataBinding is
 * initialised with the root view before the constructor copies each view argument into its field.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentItemViewModel;

public abstract class InvitationDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView mCompletionTime;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final TextView mSchoolValue;

  @NonNull
  public final TextView mStuName;

  @NonNull
  public final TextView mTimeKey;

  @NonNull
  public final TextView mTimeValue;

  /**
   * Declared as TextView, unlike timeImg, which is an ImageView; callers must treat the two
   * accordingly.
   */
  @NonNull
  public final TextView schoolImg;

  @NonNull
  public final ImageView timeImg;

  @NonNull
  public final TextView tvCompletionTime;

  @Bindable
  protected ExperienceStudentItemViewModel viewModel;

  /**
   * Seven of the nine view parameters are TextView, so argument order alone keeps each field on
   * its intended view.
   */
  protected InvitationDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mCompletionTime, RecyclerView mRv, TextView mSchoolValue, TextView mStuName,
      TextView mTimeKey, TextView mTimeValue, TextView schoolImg, ImageView timeImg,
      TextView tvCompletionTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCompletionTime = mCompletionTime;
    this.mRv = mRv;
    this.mSchoolValue = mSchoolValue;
    this.mStuName = mStuName;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.schoolImg = schoolImg;
    this.timeImg = timeImg;
    this.tvCompletionTime = tvCompletionTime;
  }
}
