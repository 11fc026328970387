/*
 * Backs one student name in the list of students who gave a particular wrong answer, and opens
 * that student's answer detail screen when the name is tapped.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.ManageHomeworkAnswerDetailActivity2;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;

public class ErrorStudentItemViewModel extends ViewModelHolder<ManageHomeworkAnswerDetailFragmentViewModel> {
    public AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean;
    public AnswerDetailBean answerDetailBean;

    public ErrorStudentItemViewModel(ManageHomeworkAnswerDetailFragmentViewModel viewModel,
                                     AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean,
                                     AnswerDetailBean answerDetailBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        this.answerDetailBean = answerDetailBean;
    }

    public GuardedCall onNameClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Class type 1 sends detailType 1 with the id under classLogDetailId; any other type
            // sends detailType 3 and passes the same bean.classLogDetailId under practiceId
            // instead.
            if (viewModel.classType == 1) {
                bundle.putInt("detailType", 1);
                bundle.putLong("classLogDetailId", bean.classLogDetailId);
            } else {
                bundle.putInt("detailType", 3);
                bundle.putLong("practiceId", bean.classLogDetailId);
            }

            bundle.putString("title", bean.studentName);
            bundle.putLong("studentId", bean.studentId);
            bundle.putInt("practiceType", viewModel.practiceType);
            // questionId comes from the shared answer detail, so answerDetailBean must be non-null
            // by the time the name is tapped.
            bundle.putLong("questionId", answerDetailBean.questionId);
            viewModel.startActivity(ManageHomeworkAnswerDetailActivity2.class, bundle);
        }
    });
}
