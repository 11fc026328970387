package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailAnalysisView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailMyChooseView2;
import cn.lanvelin.goodboys.teacher.widget.customview.AnswerDetailTopicView;

/**
 * Base of ManageHomeworkAnswerDetailBinding4 (layout fragment_manage_homework_accuracy). Its views are
 * those of ManageHomeworkAnswerDetailBinding2, the binding type the answer-detail fragment reads, in the
 * same order; the layout's variable (BR.viewModel) is held as mModel, the name the subclass uses.
 */
public abstract class ManageHomeworkAnswerDetailBindingBase extends ManageHomeworkAnswerDetailBinding2 {

  @Bindable
  protected ManageHomeworkAnswerDetailFragmentViewModel mModel;

  protected ManageHomeworkAnswerDetailBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, AnswerDetailAnalysisView2 mMyAnalysisView,
      AnswerDetailMyChooseView2 mMyChooseView, AnswerDetailMyChooseView2 mMyChooseView2,
      AnswerDetailTopicView mTopic, RecyclerView recyclerView1, RecyclerView recyclerView2,
      TextView tvDetailTitleTag, TextView tvHomeworkKnowledge, TextView tvHomeworkKnowledgeTag,
      TextView tvHomeworkProcess, TextView tvHomeworkTitle) {
    super(_bindingComponent, _root, _localFieldCount, mMyAnalysisView, mMyChooseView, mMyChooseView2,
        mTopic, recyclerView1, recyclerView2, tvDetailTitleTag, tvHomeworkKnowledge,
        tvHomeworkKnowledgeTag, tvHomeworkProcess, tvHomeworkTitle);
  }

  public abstract void setModel(ManageHomeworkAnswerDetailFragmentViewModel model);
}
