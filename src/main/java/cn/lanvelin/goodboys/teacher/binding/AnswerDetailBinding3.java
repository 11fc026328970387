/*
 * Holds typed references to the views of an answer detail layout. These are a topic view, an
 * analysis view, two choice views, three lists, and a set of count and homework text views. All
 * are passed to one constructor and stored in final fields, so the set of views cannot change
 * after construction. The view model field is the only mutable state, and nothing in this class
 * writes to it. The first seven views and the homework and detail text views have the same types
 * and names as those in WrongTopicDetailBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeAnswerDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

public abstract class AnswerDetailBinding3 extends ViewDataBinding {

  @NonNull
  public final AnswerDetailAnalysisView2 mMyAnalysisView;

  /**
   * Both choice views share one type, so only constructor argument order tells them apart. The
   * compiler would not catch a swap.
   */
  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView;

  @NonNull
  public final AnswerDetailMyChooseView2 mMyChooseView2;

  @NonNull
  public final AnswerDetailTopicView mTopic;

  /**
   * The three lists are also interchangeable by type. Which list is which depends on the position
   * of its argument.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Several tags come in plain and "2" pairs with the same TextView type. Each pair is matched to
   * its fields only by the order of the arguments.
   */
  @NonNull
  public final TextView tvAccuracyTag;

  @NonNull
  public final TextView tvAnswerCountTag;

  @NonNull
  public final TextView tvAnswerCountTag2;

  @NonNull
  public final TextView tvCorrectCountTag;

  @NonNull
  public final TextView tvCorrectCountTag2;

  @NonNull
  public final TextView tvDetailMarkTag;

  @NonNull
  public final TextView tvDetailTitleTag;

  @NonNull
  public final TextView tvErrorCountTag;

  @NonNull
  public final TextView tvErrorCountTag2;

  @NonNull
  public final TextView tvHomeworkKnowledge;

  @NonNull
  public final TextView tvHomeworkKnowledgeTag;

  @NonNull
  public final TextView tvHomeworkProcess;

  @NonNull
  public final TextView tvHomeworkTitle;

  @NonNull
  public final TextView tvOnlineCountTag;

  @NonNull
  public final TextView tvOnlineCountTag2;

  @NonNull
  public final TextView tvPracticeCountTag;

  @NonNull
  public final TextView tvPracticeCountTag2;

  @NonNull
  public final TextView tvSigninCountTag;

  @NonNull
  public final TextView tvSigninCountTag2;

  /**
   * Holds the view model for this layout. It is null until a subclass or caller through a subclass
   * assigns it.
   */
  protected ClassPracticeAnswerDetailViewModel viewModel;

  protected AnswerDetailBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      AnswerDetailAnalysisView2 mMyAnalysisView, AnswerDetailMyChooseView2 mMyChooseView,
      AnswerDetailMyChooseView2 mMyChooseView2, AnswerDetailTopicView mTopic,
      RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
      TextView tvAccuracyTag, TextView tvAnswerCountTag, TextView tvAnswerCountTag2,
      TextView tvCorrectCountTag, TextView tvCorrectCountTag2, TextView tvDetailMarkTag,
      TextView tvDetailTitleTag, TextView tvErrorCountTag, TextView tvErrorCountTag2,
      TextView tvHomeworkKnowledge, TextView tvHomeworkKnowledgeTag, TextView tvHomeworkProcess,
      TextView tvHomeworkTitle, TextView tvOnlineCountTag, TextView tvOnlineCountTag2,
      TextView tvPracticeCountTag, TextView tvPracticeCountTag2, TextView tvSigninCountTag,
      TextView tvSigninCountTag2) {
    // Must run before the field assignments. ViewDataBinding records the root and sizes its
    // observed-field tracking from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.mMyAnalysisView = mMyAnalysisView;
    this.mMyChooseView = mMyChooseView;
    this.mMyChooseView2 = mMyChooseView2;
    this.mTopic = mTopic;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.tvAccuracyTag = tvAccuracyTag;
    this.tvAnswerCountTag = tvAnswerCountTag;
    this.tvAnswerCountTag2 = tvAnswerCountTag2;
    this.tvCorrectCountTag = tvCorrectCountTag;
    this.tvCorrectCountTag2 = tvCorrectCountTag2;
    this.tvDetailMarkTag = tvDetailMarkTag;
    this.tvDetailTitleTag = tvDetailTitleTag;
    this.tvErrorCountTag = tvErrorCountTag;
    this.tvErrorCountTag2 = tvErrorCountTag2;
    this.tvHomeworkKnowledge = tvHomeworkKnowledge;
    this.tvHomeworkKnowledgeTag = tvHomeworkKnowledgeTag;
    this.tvHomeworkProcess = tvHomeworkProcess;
    this.tvHomeworkTitle = tvHomeworkTitle;
    this.tvOnlineCountTag = tvOnlineCountTag;
    this.tvOnlineCountTag2 = tvOnlineCountTag2;
    this.tvPracticeCountTag = tvPracticeCountTag;
    this.tvPracticeCountTag2 = tvPracticeCountTag2;
    this.tvSigninCountTag = tvSigninCountTag;
    this.tvSigninCountTag2 = tvSigninCountTag2;
  }
}
