/*
 * Holds the views of a title bar: a back ImageView, a check-state ImageView, a rules ImageView,
 * three LinearLayoutCompat groups, a ConstraintLayout and a title TextView. It also carries a
 * bindable WrongTopicAllQuestionViewModel, and the views are fixed at construction.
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

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicAllQuestionViewModel;

public abstract class WrongTopicAllQuestionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llSelectSubject;

  @NonNull
  public final ImageView mCheckStateImg;

  /**
   * mFocus, llSelectSubject and mSetting share the LinearLayoutCompat type, so the compiler cannot
   * catch one being passed in another's place.
   */
  @NonNull
  public final LinearLayoutCompat mFocus;

  @NonNull
  public final ImageView mRules;

  @NonNull
  public final LinearLayoutCompat mSetting;

  @NonNull
  public final ConstraintLayout mTitleRoot;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WrongTopicAllQuestionViewModel viewModel;

  /**
   * Runs the base constructor first, then stores the eight views once each; viewModel is left
   * unassigned here and stays null until set.
   */
  protected WrongTopicAllQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayoutCompat llSelectSubject,
      ImageView mCheckStateImg, LinearLayoutCompat mFocus, ImageView mRules,
      LinearLayoutCompat mSetting, ConstraintLayout mTitleRoot, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llSelectSubject = llSelectSubject;
    this.mCheckStateImg = mCheckStateImg;
    this.mFocus = mFocus;
    this.mRules = mRules;
    this.mSetting = mSetting;
    this.mTitleRoot = mTitleRoot;
    this.tvTitle = tvTitle;
  }
}
