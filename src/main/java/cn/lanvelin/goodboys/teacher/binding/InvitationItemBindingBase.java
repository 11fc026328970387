package cn.lanvelin.goodboys.teacher.binding;

import android.widget.ImageView;
import android.widget.TextView;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationItemViewModel2;

/**
 * Base of InvitationItemBinding4 (an invitation list item: the student, sex, grade, school, time, state and the call, invite and phone buttons), with the invitation item view model as its variable.
 */
public abstract class InvitationItemBindingBase extends androidx.databinding.ViewDataBinding {
  public final ImageView mCall;

  public final TextView mGradeKey;

  public final TextView mGradeValue;

  public final TextView mSchoolKey;

  public final TextView mSchoolValue;

  public final TextView mAV;

  public final TextView mSexValue;

  public final TextView mStuName;

  public final TextView mStateIv;

  public final TextView mTimeValue;

  public final ImageView mInvite;

  public final ImageView clAll;

  public final ImageView mPhone;

  protected InvitationItemViewModel2 mViewModel;

  protected InvitationItemBindingBase(Object _bindingComponent, android.view.View _root, int _localFieldCount,
      ImageView mCall, TextView mGradeKey, TextView mGradeValue, TextView mSchoolKey, TextView mSchoolValue, TextView mAV, TextView mSexValue, TextView mStuName, TextView mStateIv, TextView mTimeValue, ImageView mInvite, ImageView clAll, ImageView mPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mCall = mCall;
    this.mGradeKey = mGradeKey;
    this.mGradeValue = mGradeValue;
    this.mSchoolKey = mSchoolKey;
    this.mSchoolValue = mSchoolValue;
    this.mAV = mAV;
    this.mSexValue = mSexValue;
    this.mStuName = mStuName;
    this.mStateIv = mStateIv;
    this.mTimeValue = mTimeValue;
    this.mInvite = mInvite;
    this.clAll = clAll;
    this.mPhone = mPhone;
  }

  public abstract void setViewModel(InvitationItemViewModel2 viewModel);
}
