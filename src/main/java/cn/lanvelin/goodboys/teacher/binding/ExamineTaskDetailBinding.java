/*
 * Holds every view reference for a detail screen plus a bindable ExamineTaskDetailViewModel. The
 * constructor takes 32 views after the three ViewDataBinding arguments and stores each in a
 * same-named final field. Argument order must match the parameter list exactly: swapping two
 * parameters of the same type, such as tvInfo1 and tvInfo11, would compile but wire the wrong
 * view. The views cover a top bar, three content sections, pass and no-pass buttons, topic, choice
 * and analysis widgets, and paired info text views.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.QuestionView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView3;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

import com.norbelix.app.library.view.MyTextView;

public abstract class ExamineTaskDetailBinding extends ViewDataBinding {
  /**
   * The numeric suffixes 1 to 3 recur on the content layouts, the topic views and the
   * question-content tags; only naming groups them, because the class itself does nothing with the
   * views beyond storing them.
   */
  @NonNull
  public final ConstraintLayout clContent1;

  @NonNull
  public final ConstraintLayout clContent2;

  @NonNull
  public final ConstraintLayout clContent3;

  @NonNull
  public final ConstraintLayout clTop;

  /**
   * A Guideline is a ConstraintLayout helper that positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline glLine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final AnswerDetailAnalysisView mMyAnalysisView3;

  @NonNull
  public final AnswerDetailMyChooseView3 mMyChooseView3;

  @NonNull
  public final AnswerDetailTopicView mTopic;

  @NonNull
  public final AnswerDetailTopicView mTopic2;

  @NonNull
  public final AnswerDetailTopicView mTopic3;

  /**
   * There are five MyTextView fields: one commit and two pass/no-pass pairs, the second pair
   * suffixed 2.
   */
  @NonNull
  public final MyTextView mtvCommit;

  @NonNull
  public final MyTextView mtvNoPass;

  @NonNull
  public final MyTextView mtvNoPass2;

  @NonNull
  public final MyTextView mtvPass;

  @NonNull
  public final MyTextView mtvPass2;

  @NonNull
  public final QuestionView questionView;

  @NonNull
  public final TextView tvBaseInfoTag;

  /**
   * The info text views come in four pairs, tvInfoN and tvInfoN1. All eight share the TextView
   * type, so the compiler cannot catch a mix-up between them at the constructor call.
   */
  @NonNull
  public final TextView tvInfo1;

  @NonNull
  public final TextView tvInfo11;

  @NonNull
  public final TextView tvInfo2;

  @NonNull
  public final TextView tvInfo21;

  @NonNull
  public final TextView tvInfo3;

  @NonNull
  public final TextView tvInfo31;

  @NonNull
  public final TextView tvInfo4;

  @NonNull
  public final TextView tvInfo41;

  @NonNull
  public final TextView tvKnowledgeName;

  @NonNull
  public final TextView tvQuestionContentTag;

  @NonNull
  public final TextView tvQuestionContentTag2;

  @NonNull
  public final TextView tvQuestionContentTag3;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected ExamineTaskDetailViewModel viewModel;

  protected ExamineTaskDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent1, ConstraintLayout clContent2, ConstraintLayout clContent3,
      ConstraintLayout clTop, Guideline glLine, ImageView ivBack, ImageView ivRight,
      AnswerDetailAnalysisView mMyAnalysisView3, AnswerDetailMyChooseView3 mMyChooseView3,
      AnswerDetailTopicView mTopic, AnswerDetailTopicView mTopic2, AnswerDetailTopicView mTopic3,
      MyTextView mtvCommit, MyTextView mtvNoPass, MyTextView mtvNoPass2, MyTextView mtvPass,
      MyTextView mtvPass2, QuestionView questionView, TextView tvBaseInfoTag, TextView tvInfo1,
      TextView tvInfo11, TextView tvInfo2, TextView tvInfo21, TextView tvInfo3, TextView tvInfo31,
      TextView tvInfo4, TextView tvInfo41, TextView tvKnowledgeName, TextView tvQuestionContentTag,
      TextView tvQuestionContentTag2, TextView tvQuestionContentTag3, TextView tvTitle) {
    // Java requires the super call first; ViewDataBinding records the binding component, root view
    // and count of locally observed fields before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent1 = clContent1;
    this.clContent2 = clContent2;
    this.clContent3 = clContent3;
    this.clTop = clTop;
    this.glLine = glLine;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.mMyAnalysisView3 = mMyAnalysisView3;
    this.mMyChooseView3 = mMyChooseView3;
    this.mTopic = mTopic;
    this.mTopic2 = mTopic2;
    this.mTopic3 = mTopic3;
    this.mtvCommit = mtvCommit;
    this.mtvNoPass = mtvNoPass;
    this.mtvNoPass2 = mtvNoPass2;
    this.mtvPass = mtvPass;
    this.mtvPass2 = mtvPass2;
    this.questionView = questionView;
    this.tvBaseInfoTag = tvBaseInfoTag;
    this.tvInfo1 = tvInfo1;
    this.tvInfo11 = tvInfo11;
    this.tvInfo2 = tvInfo2;
    this.tvInfo21 = tvInfo21;
    this.tvInfo3 = tvInfo3;
    this.tvInfo31 = tvInfo31;
    this.tvInfo4 = tvInfo4;
    this.tvInfo41 = tvInfo41;
    this.tvKnowledgeName = tvKnowledgeName;
    this.tvQuestionContentTag = tvQuestionContentTag;
    this.tvQuestionContentTag2 = tvQuestionContentTag2;
    this.tvQuestionContentTag3 = tvQuestionContentTag3;
    this.tvTitle = tvTitle;
  }
}
