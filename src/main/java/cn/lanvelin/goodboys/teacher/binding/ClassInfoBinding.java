/*
 * Holds final references to the views of one layout: pairs of key and value TextViews, a set of
 * ImageView icons and several MyTextView texts. It also has a bindable field of type
 * AfterPracticeItemViewModel. The class is abstract; it only stores what its constructor receives
 * and leaves reading the view model and writing the views to a subclass.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.job.AfterPracticeItemViewModel;

import com.norbelix.app.library.view.MyTextView;

public abstract class ClassInfoBinding extends ViewDataBinding {

  /**
   * Each *Key field has a matching *Value field of the same type, for example mTimeKey and
   * mTimeValue, and the constructor assigns each pair together.
   */
  @NonNull
  public final TextView mAccomplishKey;

  @NonNull
  public final TextView mAccomplishValue;

  @NonNull
  public final MyTextView mClassName;

  @NonNull
  public final TextView mClassSizeKey;

  @NonNull
  public final TextView mClassSizeValue;

  @NonNull
  public final MyTextView mClassTeacher;

  @NonNull
  public final MyTextView mClassType;

  @NonNull
  public final TextView mCorrectKey;

  @NonNull
  public final TextView mCorrectValue;

  @NonNull
  public final MyTextView mGrade;

  @NonNull
  public final ImageView mIConClassSize;

  @NonNull
  public final ImageView mIConQualified;

  @NonNull
  public final TextView mIConQualifiedKey;

  @NonNull
  public final TextView mIConQualifiedValue;

  @NonNull
  public final ImageView mIconAccomplish;

  @NonNull
  public final ImageView mIconCorrect;

  @NonNull
  public final ImageView mIconExercise;

  @NonNull
  public final ImageView mIconParameter;

  @NonNull
  public final ImageView mIconTime;

  @NonNull
  public final ImageView mIconWatch;

  @NonNull
  public final TextView mParameterKey;

  @NonNull
  public final TextView mParameterValue;

  @NonNull
  public final MyTextView mTeacher;

  @NonNull
  public final TextView mTimeKey;

  @NonNull
  public final TextView mTimeValue;

  @NonNull
  public final TextView mWatchKey;

  @NonNull
  public final TextView mWatchValue;

  /**
   * Protected so a subclass setter can assign it; it stays null until one does, so binding code
   * must allow for a missing view model.
   */
  @Bindable
  protected AfterPracticeItemViewModel mViewModel;

  /**
   * The arguments are positional, and many of them share the type TextView or MyTextView. Swapping
   * two of them still compiles but stores a view under the wrong field, so a caller's argument
   * order must match this list exactly. _localFieldCount goes unchanged to ViewDataBinding as the
   * number of observables a subclass may register.
   */
  protected ClassInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView mAccomplishKey, TextView mAccomplishValue, MyTextView mClassName,
      TextView mClassSizeKey, TextView mClassSizeValue, MyTextView mClassTeacher,
      MyTextView mClassType, TextView mCorrectKey, TextView mCorrectValue, MyTextView mGrade,
      ImageView mIConClassSize, ImageView mIConQualified, TextView mIConQualifiedKey,
      TextView mIConQualifiedValue, ImageView mIconAccomplish, ImageView mIconCorrect,
      ImageView mIconExercise, ImageView mIconParameter, ImageView mIconTime, ImageView mIconWatch,
      TextView mParameterKey, TextView mParameterValue, MyTextView mTeacher, TextView mTimeKey,
      TextView mTimeValue, TextView mWatchKey, TextView mWatchValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mAccomplishKey = mAccomplishKey;
    this.mAccomplishValue = mAccomplishValue;
    this.mClassName = mClassName;
    this.mClassSizeKey = mClassSizeKey;
    this.mClassSizeValue = mClassSizeValue;
    this.mClassTeacher = mClassTeacher;
    this.mClassType = mClassType;
    this.mCorrectKey = mCorrectKey;
    this.mCorrectValue = mCorrectValue;
    this.mGrade = mGrade;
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
    this.mTeacher = mTeacher;
    this.mTimeKey = mTimeKey;
    this.mTimeValue = mTimeValue;
    this.mWatchKey = mWatchKey;
    this.mWatchValue = mWatchValue;
  }
}
