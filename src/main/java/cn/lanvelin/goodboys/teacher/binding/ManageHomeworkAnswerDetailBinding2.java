/*
 * Collects the views of a detail page: a topic view, an analysis view, two
 * AnswerDetailMyChooseView2 instances, two RecyclerViews and five TextViews, all bound to a
 * ManageHomeworkAnswerDetailFragmentViewModel. Each reference is passed once into the constructor
 * after ViewDataBinding has been set up and stays final afterwards, so code reaches these views
 * through the fields instead of looking them up.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

public abstract class ManageHomeworkAnswerDetailBinding2 extends ViewDataBinding {

  @NonNull
  public final AnswerDetailAnalysisView2 mMyAnalysisView;

  /**
   * mMyChooseView and mMyChooseView2 share a type, as do recyclerView1 and recyclerView2, so only
   * argument position tells each pair apart.
   */
  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView;

  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView2;

  @NonNull
  public final AnswerDetailTopicView mTopic;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvDetailTitleTag;

  @NonNull
  public final TextView tvHomeworkKnowledge;

  @NonNull
  public final TextView tvHomeworkKnowledgeTag;

  @NonNull
  public final TextView tvHomeworkProcess;

  @NonNull
  public final TextView tvHomeworkTitle;

  @Bindable
  protected ManageHomeworkAnswerDetailFragmentViewModel mViewModel;

  /**
   * Eleven view parameters follow the three superclass arguments; five are TextViews, so a
   * positional mistake compiles and shows up only as wrong content on screen.
   */
  protected ManageHomeworkAnswerDetailBinding2(Object _bindingComponent, View _root,
      int _localFieldCount, AnswerDetailAnalysisView2 mMyAnalysisView,
      AnswerDetailMyChooseView2 mMyChooseView, AnswerDetailMyChooseView2 mMyChooseView2,
      AnswerDetailTopicView mTopic, RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView tvDetailTitleTag, TextView tvHomeworkKnowledge, TextView tvHomeworkKnowledgeTag,
      TextView tvHomeworkProcess, TextView tvHomeworkTitle) {
    // Comes before the field stores because Java requires the superclass call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.mMyAnalysisView = mMyAnalysisView;
    this.mMyChooseView = mMyChooseView;
    this.mMyChooseView2 = mMyChooseView2;
    this.mTopic = mTopic;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.tvDetailTitleTag = tvDetailTitleTag;
    this.tvHomeworkKnowledge = tvHomeworkKnowledge;
    this.tvHomeworkKnowledgeTag = tvHomeworkKnowledgeTag;
    this.tvHomeworkProcess = tvHomeworkProcess;
    this.tvHomeworkTitle = tvHomeworkTitle;
  }
}
