/*
 * Holds the views of a wrong-topic detail layout: a topic view, an analysis view, two choice
 * views, three lists and six text views for the homework and detail headings. Each view is passed
 * once to the constructor and kept final. It has the same first seven views and the same homework
 * and detail text views as AnswerDetailBinding3, without that class's count tags. The
 * WrongTopicDetailFragmentViewModel field is the only mutable state and stays null until a
 * subclass assigns it.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

public abstract class WrongTopicDetailBinding extends ViewDataBinding {

  @NonNull
  public final AnswerDetailAnalysisView2 mMyAnalysisView;

  /**
   * mMyChooseView and mMyChooseView2 have the same type. Their roles are fixed only by which
   * constructor argument fills each field.
   */
  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView;

  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView2;

  @NonNull
  public final AnswerDetailTopicView mTopic;

  /**
   * The three lists are interchangeable by type. A caller passing them in the wrong order would
   * bind the wrong list with no compile error.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Six TextViews follow, all of one type. Like the lists, they depend entirely on argument order.
   */
  @NonNull
  public final TextView tvDetailMarkTag;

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

  protected WrongTopicDetailFragmentViewModel viewModel;

  protected WrongTopicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerDetailAnalysisView2 mMyAnalysisView, AnswerDetailMyChooseView2 mMyChooseView,
      AnswerDetailMyChooseView2 mMyChooseView2, AnswerDetailTopicView mTopic,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      TextView tvDetailMarkTag, TextView tvDetailTitleTag, TextView tvHomeworkKnowledge,
      TextView tvHomeworkKnowledgeTag, TextView tvHomeworkProcess, TextView tvHomeworkTitle) {
    // Runs first, as Java requires. ViewDataBinding records the root view and sizes its
    // observed-field tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mMyAnalysisView = mMyAnalysisView;
    this.mMyChooseView = mMyChooseView;
    this.mMyChooseView2 = mMyChooseView2;
    this.mTopic = mTopic;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tvDetailMarkTag = tvDetailMarkTag;
    this.tvDetailTitleTag = tvDetailTitleTag;
    this.tvHomeworkKnowledge = tvHomeworkKnowledge;
    this.tvHomeworkKnowledgeTag = tvHomeworkKnowledgeTag;
    this.tvHomeworkProcess = tvHomeworkProcess;
    this.tvHomeworkTitle = tvHomeworkTitle;
  }
}
