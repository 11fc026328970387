/*
 * Child row under an exercise group. It shows its number and, when tapped, opens
 * IssueExerciseSelectActivity with the practice's ids and total score from the bean.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseListBean2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.IssueExerciseSelectActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 选择练习页面的子级item
 */
public class IssueExercisePracticeItemViewModel extends ViewModelHolder<IssueExerciseListViewModel> {

    public IssueExerciseListBean2 bean;

    //===============binding=================
    //序号
    public ObservableField<String> numberStr = new ObservableField<>();
    //===============binding=================

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("title", bean.practiceTreeName);
            // The same tree name is sent both as the page title and as practiceName.
            bundle.putString("practiceName", bean.practiceTreeName);
            //习题id
            bundle.putInt("practiceId", bean.id);
            //知识树
            bundle.putInt("practiceTreeId", bean.practiceTreeId);
            bundle.putInt("timetableTaskId", bean.timetableTaskId);
            bundle.putInt("questionTotalScore", bean.questionTotalScore);
            viewModel.startActivity(IssueExerciseSelectActivity.class, bundle);
        }
    });


    public IssueExercisePracticeItemViewModel(@androidx.annotation.NonNull IssueExerciseListViewModel viewModel, IssueExerciseListBean2 bean) {
        super(viewModel);
        this.bean = bean;
        bindData();
    }


    /**
     * Skips binding when the bean is null, leaving numberStr unset.
     */
    private void bindData() {
        if (bean == null) {
            return;
        }

        updateNumber();
    }

    /**
     * 序号
     */
    public void updateNumber() {
        // Reads bean.pos, which the group sets before construction. For example, pos 3 shows "3.".
        numberStr.set(bean.pos + ".");

    }


}
