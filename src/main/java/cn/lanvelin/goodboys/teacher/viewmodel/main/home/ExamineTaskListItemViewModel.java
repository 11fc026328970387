/*
 * Prepares one row of an examine task list: a title, code and author labels, and an embedded
 * answer-detail view model that renders the question content. examType is fixed at construction.
 * It picks which nested question object of the bean is read and whether the code and author line
 * is shown. Clicking the row opens ExamineTaskDetailActivity with the type and the whole bean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import cn.lanvelin.goodboys.teacher.ui.activity.home.ExamineTaskDetailActivity;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class ExamineTaskListItemViewModel extends ViewModelHolder<ExamineTaskListViewModel> {

    public ExamineTaskListBean bean;
    public int examType;

    public ObservableField<String> questionTitle = new ObservableField<>();
    /**
     * These label prefixes stay as they are until loadContent replaces them with the prefix plus a
     * value.
     */
    public ObservableField<String> taskNumber = new ObservableField<>("编码：");
    public ObservableField<String> author = new ObservableField<>("出题人：");
    public ObservableField<Boolean> isVisible = new ObservableField<>(true);
    public ObservableField<BaseAnswerDetailCustomViewModel> content = new ObservableField<>();

    public ExamineTaskListItemViewModel(ExamineTaskListViewModel viewModel,ExamineTaskListBean bean,int type) {
        super(viewModel);
        this.parentViewModel = viewModel;
        this.bean = bean;
        this.examType = type;
        loadContent();
    }

    private void loadContent() {
        if (bean == null) return;
        // The embedded view model is built from the parent's Application. It receives an
        // AnswerSetDataBean that holds only the question content.
        BaseAnswerDetailCustomViewModel itemCustomViewModel = new BaseAnswerDetailCustomViewModel(parentViewModel.getApplication());
        AnswerSetDataBean answerSetDataBean = new AnswerSetDataBean();
        // Type 1 reads questionBankMaster, while types 0 and 2 read examQuestionBank.
        if (examType == 1){
            isVisible.set(true);
            questionTitle.set(bean.questionBankMaster.questionAbbr);
            taskNumber.set("编码：" + bean.questionBankMaster.questionCode);
            author.set("出题人：" + bean.questionBankMaster.questionAuthor);
            answerSetDataBean.content = bean.questionBankMaster.questionContent;
        }else if (examType == 0){
            isVisible.set(true);
            questionTitle.set(bean.examQuestionBank.questionAbbr);
            taskNumber.set("编码：" + bean.examQuestionBank.questionCode);
            author.set("出题人：" + bean.examQuestionBank.questionAuthor);
            answerSetDataBean.content = bean.examQuestionBank.questionContent;
        }else if (examType == 2){
            // Type 2 hides the code and author line and shows the code as the title instead.
            isVisible.set(false);
            questionTitle.set("编码：" + bean.examQuestionBank.questionCode);
            answerSetDataBean.content = bean.examQuestionBank.questionContent;
        }else{
            // Any other type returns before content is set, so the row gets no embedded content
            // view model.
            return;
        }

        itemCustomViewModel.data.setValue(answerSetDataBean);
        this.content.set(itemCustomViewModel);
    }

    public GuardedCall itemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The detail screen receives the type under "examType" and the bean under
            // "examineTaskBean", so these keys must match what it reads.
            bundle.putInt("examType",examType);
            bundle.putSerializable("examineTaskBean",bean);
            parentViewModel.startActivity(ExamineTaskDetailActivity.class,bundle);
        }
    });


}
