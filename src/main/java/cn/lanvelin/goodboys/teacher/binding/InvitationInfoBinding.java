/*
 * Gives typed access to the twenty views of one invitation-answer layout. Eighteen of them form
 * six groups, each an icon ImageView with a key TextView and a value TextView: accomplish, class
 * size, qualified, parameter, time and watch. mIconExercise has no key or value partner, and
 * mTestType is a MyTextView. A protected InvitationAnswerItemViewModel field holds the bound item,
 * and no setter for it is declared here.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class InvitationInfoBinding extends ViewDataBinding {
  public final TextView mAccomplishKey;

  public final TextView mAccomplishValue;

  public final TextView mClassSizeKey;

  public final TextView mClassSizeValue;

  /**
   * The qualified group keeps the mICon spelling on its key and value fields too, so references
   * must use mIConQualifiedKey and mIConQualifiedValue exactly.
   */
  public final ImageView mIConClassSize;

  public final ImageView mIConQualified;

  public final TextView mIConQualifiedKey;

  public final TextView mIConQualifiedValue;

  public final ImageView mIconAccomplish;

  public final ImageView mIconExercise;

  public final ImageView mIconParameter;

  public final ImageView mIconTime;

  public final ImageView mIconWatch;

  public final TextView mParameterKey;

  public final TextView mParameterValue;

  public final MyTextView mTestType;

  public final TextView mTimeKey;

  public final TextView mTimeValue;

  public final TextView mWatchKey;

  public final TextView mWatchValue;

  protected InvitationAnswerItemViewModel mViewModel;

  /**
   * Twenty positional parameters, mostly of the same type: swapping two TextView arguments still
   * compiles, so argument order alone decides which view each field names.
   */
  protected InvitationInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAccomplishKey, TextView mAccomplishValue, TextView mClassSizeKey,
      TextView mClassSizeValue, ImageView mIConClassSize, ImageView mIConQualified,
      TextView mIConQualifiedKey, TextView mIConQualifiedValue, ImageView mIconAccomplish,
      ImageView mIconExercise, ImageView mIconParameter, ImageView mIconTime, ImageView mIconWatch,
      TextView mParameterKey, TextView mParameterValue, MyTextView mTestType, TextView mTimeKey,
      TextView mTimeValue, TextView mWatchKey, TextView mWatchValue) {
    // Superclass first; then the views are stored in the parameter order, which is alphabetical
    // (mICon before mIcon) rather than grouped by icon, key and value.
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccomplishKey = mAccomplishKey;
    this.mAccomplishValue = mAccomplishValue;
    this.mClassSizeKey = mClassSizeKey;
    this.mClassSizeValue = mClassSizeValue;
    this.mIConClassSize = mIConClassSize;
    this.mIConQualified = mIConQualified;
    this.mIConQualifiedKey = mIConQualifiedKey;
    this.mIConQualifiedValue = mIConQualifiedValue;
    this.mIconAccomplish = mIconAccomplish;
    this.mIconExercise = mIconExercise;
    this.mIconParameter = mIconParameter;
    this.mIconTime = mIconTime;
    this.mIconWatch = mIconWatch;
    this.mParameterKey = mParameterKey;
    this.mParameterValue = mParameterValue;
    this.mTestType = mTestType;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.mWatchKey = mWatchKey;
    this.mWatchValue = mWatchValue;
  }
}
