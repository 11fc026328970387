/*
 * Exposes the views of one after-class practice card and an AfterClassPracticeItemViewModel slot
 * for the row. These are a class name, a test name, an exercise icon, and icon, key and value
 * views for accomplish, class size, correct, qualified, parameter, time and watch figures. The
 * constructor takes all twenty-four views in one fixed order. After ViewDataBinding is set up, it
 * assigns each to a final field, so callers read them directly instead of looking them up by id.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterClassPracticeItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class JobItemBinding extends ViewDataBinding {
  public final TextView mAccomplishKey;

  public final TextView mAccomplishValue;

  /**
   * A MyTextView from the shared view library rather than a plain TextView, so code writing to it
   * works with that type.
   */
  public final MyTextView mClassName;

  public final TextView mClassSizeKey;

  public final TextView mClassSizeValue;

  public final TextView mCorrectKey;

  public final TextView mCorrectValue;

  public final ImageView mIConClassSize;

  public final ImageView mIConQualified;

  /**
   * This field and mIConQualifiedValue are TextViews despite the icon-style prefix; among the
   * mICon fields only mIConClassSize and mIConQualified are images.
   */
  public final TextView mIConQualifiedKey;

  public final TextView mIConQualifiedValue;

  public final ImageView mIconAccomplish;

  public final ImageView mIconCorrect;

  public final ImageView mIconExercise;

  public final ImageView mIconParameter;

  public final ImageView mIconTime;

  public final ImageView mIconWatch;

  public final TextView mParameterKey;

  public final TextView mParameterValue;

  public final TextView mTimeKey;

  public final TextView mTimeValue;

  public final TextView mWatchKey;

  public final TextView mWatchValue;

  public final TextView testName;

  protected AfterClassPracticeItemViewModel mViewModel;

  /**
   * Parameters run in the same order as the fields, sorted by name; since many share the TextView
   * or ImageView type, a caller swapping two would still compile but bind the wrong view.
   */
  protected JobItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAccomplishKey, TextView mAccomplishValue, MyTextView mClassName,
      TextView mClassSizeKey, TextView mClassSizeValue, TextView mCorrectKey,
      TextView mCorrectValue, ImageView mIConClassSize, ImageView mIConQualified,
      TextView mIConQualifiedKey, TextView mIConQualifiedValue, ImageView mIconAccomplish,
      ImageView mIconCorrect, ImageView mIconExercise, ImageView mIconParameter, ImageView mIconTime,
      ImageView mIconWatch, TextView mParameterKey, TextView mParameterValue, TextView mTimeKey,
      TextView mTimeValue, TextView mWatchKey, TextView mWatchValue, TextView testName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccomplishKey = mAccomplishKey;
    this.mAccomplishValue = mAccomplishValue;
    this.mClassName = mClassName;
    this.mClassSizeKey = mClassSizeKey;
    this.mClassSizeValue = mClassSizeValue;
    this.mCorrectKey = mCorrectKey;
    this.mCorrectValue = mCorrectValue;
    this.mIConClassSize = mIConClassSize;
    this.mIConQualified = mIConQualified;
    this.mIConQualifiedKey = mIConQualifiedKey;
    this.mIConQualifiedValue = mIConQualifiedValue;
    this.mIconAccomplish = mIconAccomplish;
    this.mIconCorrect = mIconCorrect;
    this.mIconExercise = mIconExercise;
    this.mIconParameter = mIconParameter;
    this.mIconTime = mIconTime;
    this.mIconWatch = mIconWatch;
    this.mParameterKey = mParameterKey;
    this.mParameterValue = mParameterValue;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.mWatchKey = mWatchKey;
    this.mWatchValue = mWatchValue;
    this.testName = testName;
  }
}
