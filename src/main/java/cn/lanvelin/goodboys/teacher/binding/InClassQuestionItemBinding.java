/*
 * Holds the views of one item layout: a ConstraintLayout box, two ShowTopicWebView fields and two
 * ImageView fields named in question and answer pairs, and a TextView for the index. A
 * ChildQuestionItem slot sits beside them. The constructor only stores these references in final
 * fields.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.ChildQuestionItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

public abstract class InClassQuestionItemBinding extends ViewDataBinding {
  public final ConstraintLayout clBox;

  public final ImageView mAnswerSrc;

  public final ShowTopicWebView mAnswerText;

  public final ImageView mImgSrc;

  public final ShowTopicWebView mQuestionText;

  public final TextView tvQuestionIndex;

  /**
   * Null until a subclass assigns it; the view references above never change after construction.
   */
  protected ChildQuestionItem mViewModel;

  protected InClassQuestionItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBox, ImageView mAnswerSrc, ShowTopicWebView mAnswerText, ImageView mImgSrc,
      ShowTopicWebView mQuestionText, TextView tvQuestionIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBox = clBox;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mImgSrc = mImgSrc;
    this.mQuestionText = mQuestionText;
    this.tvQuestionIndex = tvQuestionIndex;
  }
}
