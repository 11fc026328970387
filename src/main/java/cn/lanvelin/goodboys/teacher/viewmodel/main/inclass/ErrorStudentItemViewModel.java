/*
 * Row model for one student who gave a shared wrong answer. Tapping the name opens
 * ClassPracticeAnswerDetailActivity2 for that student's practice, using ids from the row's bean
 * and a flag from the parent view model.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeAnswerDetailActivity2;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 错误学生
 */
public class ErrorStudentItemViewModel extends ViewModelHolder<ClassPracticeAnswerDetailViewModel> {

    public AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean;


    public ErrorStudentItemViewModel(@androidx.annotation.NonNull ClassPracticeAnswerDetailViewModel viewModel, AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
    }


    public GuardedCall onNameClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // The student's name goes in as the page title. The three ids are passed as longs, so
            // the opened page must read them with the long getters.
            bundle.putString("title", bean.studentName);
            bundle.putLong("stuId",bean.studentId);
            bundle.putLong("timetableTaskId",bean.timetableTaskId);
            bundle.putLong("practiceId",bean.practiceId);
            // isOneKeyTest is read from the parent when the tap happens, not when the row is
            // built, so a later change on the parent is passed on.
            bundle.putBoolean("isOneKeyTest",viewModel.isOneKeyTest);
            viewModel.startActivity(ClassPracticeAnswerDetailActivity2.class,bundle);
        }
    });


}
