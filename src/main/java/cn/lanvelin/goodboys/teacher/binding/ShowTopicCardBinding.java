/*
 * Holds the views of one card layout: a ConstraintLayout box, two ShowTopicWebView fields, three
 * ImageView fields and a LinearLayoutCompat, beside an InClassAskQuestionItem slot. Compared with
 * InClassQuestionItemBinding, it adds mExAndClose and mQaTag and has no index TextView. The
 * constructor only stores the references.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassAskQuestionItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class ShowTopicCardBinding extends ViewDataBinding {
  public final ConstraintLayout clBox;

  public final ImageView mAnswerSrc;

  public final ShowTopicWebView mAnswerText;

  public final LinearLayoutCompat mExAndClose;

  public final ImageView mImgSrc;

  public final ImageView mQaTag;

  public final ShowTopicWebView mQuestionText;

  /**
   * Null until a subclass assigns it.
   */
  protected InClassAskQuestionItem mViewModel;

  protected ShowTopicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView mAnswerSrc, ShowTopicWebView mAnswerText,
      LinearLayoutCompat mExAndClose, ImageView mImgSrc, ImageView mQaTag,
      ShowTopicWebView mQuestionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mExAndClose = mExAndClose;
    this.mImgSrc = mImgSrc;
    this.mQaTag = mQaTag;
    this.mQuestionText = mQuestionText;
  }
}
