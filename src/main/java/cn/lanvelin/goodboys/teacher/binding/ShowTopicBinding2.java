/*
 * Represents a topic display: a container, two ShowTopicWebViews for question and answer text, and
 * two image views for question and answer pictures, all bound to one in-class problem item.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class ShowTopicBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ImageView mAnswerSrc;

  @NonNull
  public final ShowTopicWebView mAnswerText;

  @NonNull
  public final ImageView mImgSrc;

  @NonNull
  public final ShowTopicWebView mQuestionText;

  /**
   * The field is protected and has no setter here, so it is null until a subclass or code in this
   * package assigns it.
   */
  @Bindable
  protected ProblemInClassItem mViewModel;

  protected ShowTopicBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView mAnswerSrc, ShowTopicWebView mAnswerText,
      ImageView mImgSrc, ShowTopicWebView mQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mImgSrc = mImgSrc;
    this.mQuestionText = mQuestionText;
  }
}
