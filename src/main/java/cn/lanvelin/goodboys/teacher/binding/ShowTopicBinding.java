/*
 * Exposes the views that show one in-class problem and keeps a ProblemInClassItem slot for the row
 * model. These are a ConstraintLayout box, two ShowTopicWebView instances for question and answer
 * text, and images for the question, the answer and a tag. The rest are a plain View named mLine
 * and an expand-and-close container. All references are supplied in one constructor call and stay
 * fixed.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ProblemInClassItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class ShowTopicBinding extends ViewDataBinding {
  public final ConstraintLayout clBox;

  public final ImageView mAnswerSrc;

  public final ShowTopicWebView mAnswerText;

  public final LinearLayoutCompat mExAndClose;

  public final ImageView mImgSrc;

  /**
   * Typed only as View, so callers get just the base View methods on it without a cast.
   */
  public final View mLine;

  public final ImageView mQaTag;

  public final ShowTopicWebView mQuestionText;

  protected ProblemInClassItem viewModel;

  protected ShowTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView mAnswerSrc, ShowTopicWebView mAnswerText,
      LinearLayoutCompat mExAndClose, ImageView mImgSrc, View mLine, ImageView mQaTag,
      ShowTopicWebView mQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mExAndClose = mExAndClose;
    this.mImgSrc = mImgSrc;
    this.mLine = mLine;
    this.mQaTag = mQaTag;
    this.mQuestionText = mQuestionText;
  }
}
