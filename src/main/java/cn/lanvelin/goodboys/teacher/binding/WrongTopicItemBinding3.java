/*
 * Holds the views of a wrong-topic item: box containers, question and answer ShowTopicWebViews, an
 * answer image, a RecyclerView, and correct, error and not-answered count TextViews. It carries
 * two bound variables, a TitleBarBean and a QuestionAnswerItem. The class is abstract, so a
 * subclass supplies the views through the constructor and does the binding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.QuestionAnswerItem;
import cn.lanvelin.goodboys.teacher.widget.ShowTopicWebView;

import com.norbelix.app.library.view.MyLinearLayout;

public abstract class WrongTopicItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBox;

  @NonNull
  public final ConstraintLayout clCloseOpen;

  @NonNull
  public final ImageView mAnswerSrc;

  /**
   * Web view that renders the answer text.
   */
  @NonNull
  public final ShowTopicWebView mAnswerText;

  /**
   * List nested inside the item.
   */
  @NonNull
  public final RecyclerView mContentRv;

  @NonNull
  public final TextView mCorrectNumber;

  @NonNull
  public final TextView mErrorNumber;

  @NonNull
  public final ImageView mImgSrc;

  @NonNull
  public final TextView mNotAnswerNumber;

  /**
   * Web view that renders the question text.
   */
  @NonNull
  public final ShowTopicWebView mQuestionText;

  @NonNull
  public final MyLinearLayout mllBox;

  @NonNull
  public final TextView tvIndex;

  /**
   * Typed as TitleBarBean despite its name; a subclass assigns it.
   */
  protected TitleBarBean viewModel;

  /**
   * Second bound variable, assigned by subclasses alongside viewModel.
   */
  protected QuestionAnswerItem topicViewModel;

  /**
   * Views are stored in parameter order into final fields, so the subclass must pass them in
   * exactly this order.
   */
  protected WrongTopicItemBinding3(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clBox, ConstraintLayout clCloseOpen, ImageView mAnswerSrc,
      ShowTopicWebView mAnswerText, RecyclerView mContentRv, TextView mCorrectNumber,
      TextView mErrorNumber, ImageView mImgSrc, TextView mNotAnswerNumber,
      ShowTopicWebView mQuestionText, MyLinearLayout mllBox, TextView tvIndex) {
    super(bindingComponent, root, localFieldCount);
    this.clBox = clBox;
    this.clCloseOpen = clCloseOpen;
    this.mAnswerSrc = mAnswerSrc;
    this.mAnswerText = mAnswerText;
    this.mContentRv = mContentRv;
    this.mCorrectNumber = mCorrectNumber;
    this.mErrorNumber = mErrorNumber;
    this.mImgSrc = mImgSrc;
    this.mNotAnswerNumber = mNotAnswerNumber;
    this.mQuestionText = mQuestionText;
    this.mllBox = mllBox;
    this.tvIndex = tvIndex;
  }
}
