/*
 * Holds thirteen views of one layout in final, non-null fields, with a bindable
 * InClassItemViewModel3 kept in mViewModel. The protected constructor passes the root view and
 * observable-field count to ViewDataBinding, then assigns every view once. mClassInfo is a
 * FlexboxLayout, stvPeriod is the app's StudyTimeView, and six of the others are ImageView.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3;
import cn.lanvelin.goodboys.teacher.widget.StudyTimeView;

import com.google.android.flexbox.FlexboxLayout;

public abstract class InClassItemBinding10 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final FlexboxLayout mClassInfo;

  @NonNull
  public final ImageView mClassName;

  @NonNull
  public final ImageView mClassPpCount;

  @NonNull
  public final ImageView mClassPpCount2;

  @NonNull
  public final ImageView mClassTimes;

  @NonNull
  public final TextView mDownTime;

  @NonNull
  public final LinearLayoutCompat mTimell;

  /**
   * mline and mline2 are typed as plain View, so only base View operations are available on them
   * without a cast.
   */
  @NonNull
  public final View mline;

  @NonNull
  public final View mline2;

  @NonNull
  public final StudyTimeView stvPeriod;

  @NonNull
  public final ImageView tvClassRoom;

  /**
   * Named mViewModel, unlike the viewModel field in the other bindings of this package; subclasses
   * or package code that read it by name must use this spelling.
   */
  @Bindable
  protected InClassItemViewModel3 mViewModel;

  protected InClassItemBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, ImageView ivStatus, FlexboxLayout mClassInfo,
      ImageView mClassName, ImageView mClassPpCount, ImageView mClassPpCount2,
      ImageView mClassTimes, TextView mDownTime, LinearLayoutCompat mTimell, View mline,
      View mline2, StudyTimeView stvPeriod, ImageView tvClassRoom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.ivStatus = ivStatus;
    this.mClassInfo = mClassInfo;
    this.mClassName = mClassName;
    this.mClassPpCount = mClassPpCount;
    this.mClassPpCount2 = mClassPpCount2;
    this.mClassTimes = mClassTimes;
    this.mDownTime = mDownTime;
    this.mTimell = mTimell;
    this.mline = mline;
    this.mline2 = mline2;
    this.stvPeriod = stvPeriod;
    this.tvClassRoom = tvClassRoom;
  }
}
