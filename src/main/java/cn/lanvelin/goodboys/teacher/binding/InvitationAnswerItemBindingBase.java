package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerItemViewModel;

import com.norbelix.app.library.view.MyTextView;

/**
 * Base of InvitationAnswerItemBinding (an invitation's answer row: the paper's figures and the
 * twelve marks of the piv_04 row), with the answer item view model as its variable.
 */
public abstract class InvitationAnswerItemBindingBase extends ViewDataBinding {
  public final TextView mAccomplishKey;

  public final TextView mAccomplishValue;

  public final TextView piv0403;

  public final TextView mClassSizeValue;

  public final ImageView piv0402;

  public final ImageView piv0404;

  public final TextView piv0405;

  public final TextView mIConQualifiedValue;

  public final ImageView piv0406;

  public final ImageView piv0401;

  public final ImageView piv0409;

  public final ImageView piv0411;

  public final ImageView piv0407;

  public final TextView piv0410;

  public final TextView mParameterValue;

  public final MyTextView mTestType;

  public final TextView piv0412;

  public final TextView mTimeValue;

  public final TextView piv0408;

  public final TextView mWatchValue;

  protected InvitationAnswerItemViewModel mItemViewModel;

  protected InvitationAnswerItemBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mAccomplishKey, TextView mAccomplishValue, TextView piv0403, TextView mClassSizeValue, ImageView piv0402, ImageView piv0404, TextView piv0405, TextView mIConQualifiedValue, ImageView piv0406, ImageView piv0401, ImageView piv0409, ImageView piv0411, ImageView piv0407, TextView piv0410, TextView mParameterValue, MyTextView mTestType, TextView piv0412, TextView mTimeValue, TextView piv0408, TextView mWatchValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccomplishKey = mAccomplishKey;
    this.mAccomplishValue = mAccomplishValue;
    this.piv0403 = piv0403;
    this.mClassSizeValue = mClassSizeValue;
    this.piv0402 = piv0402;
    this.piv0404 = piv0404;
    this.piv0405 = piv0405;
    this.mIConQualifiedValue = mIConQualifiedValue;
    this.piv0406 = piv0406;
    this.piv0401 = piv0401;
    this.piv0409 = piv0409;
    this.piv0411 = piv0411;
    this.piv0407 = piv0407;
    this.piv0410 = piv0410;
    this.mParameterValue = mParameterValue;
    this.mTestType = mTestType;
    this.piv0412 = piv0412;
    this.mTimeValue = mTimeValue;
    this.piv0408 = piv0408;
    this.mWatchValue = mWatchValue;
  }

  public abstract void setItemViewModel(InvitationAnswerItemViewModel itemViewModel);
}
