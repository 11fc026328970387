/*
 * Wraps one child question of an in-class question as bindable fields, copying its text, rendered
 * answer and a one-based label from the bean once, in the constructor.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.base.ViewModelHolder;

import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

public class ChildQuestionItem extends ViewModelHolder<InClassAskQuestionFragmentViewModel> {

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();
    public ObservableField<String> answer = new ObservableField<>("");
    public ObservableField<String> askQuestion = new ObservableField<>("");
    public ObservableField<String> questionIndex = new ObservableField<>("");

    public ChildQuestionItem(InClassAskQuestionFragmentViewModel viewModel, ProblemInClassBean askQuestionItemBean) {
        super(viewModel);
        item.set(askQuestionItemBean);
        // The bean's index is zero-based, so index 0 shows as "附题干1："; InClassAskQuestionItem2
        // writes this index just before building the item.
        questionIndex.set("附题干" + (askQuestionItemBean.index + 1) + "：");
        askQuestion.set(askQuestionItemBean.askQuestion);
        answer.set(askQuestionItemBean.getAnswerHtml());

    }
}
