/*
 * Backs one non-selectable row of a class's wrong questions: it shows the question number, wrong
 * rate and stubbornness, opens the answer detail screen on tap and asks the parent to delete the
 * row on a delete tap.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicSubject2ItemViewModel extends ViewModelHolder<WrongTopicChooseSubject2ViewModel> {

    public ObservableField<String> subjectNumberStr = new ObservableField<>();

    public ObservableField<String> errorRateStr = new ObservableField<>();

    /**
     * errorRateStr has no initial text, so it stays null if the bean is null, while this field
     * starts at 0%.
     */
    public ObservableField<String> errorObstinacyStr = new ObservableField<>("0%");

    public WrongTopicAllQuestionBean.ListDTO bean;

    public WrongTopicSubject2ItemViewModel(WrongTopicChooseSubject2ViewModel viewModel, WrongTopicAllQuestionBean.ListDTO bean) {
        super(viewModel);
        this.bean = bean;
        fillStats();
    }

    public void fillStats() {
        if (bean != null) {
            setSubjectNumber();
            // Each null rate shows as 0%; otherwise the NumberUtils.format result gets a %
            // appended.
            if (bean.wrongRate == null) {
                errorRateStr.set("0%");
            } else {
                errorRateStr.set(NumberUtils.format(bean.wrongRate) + "%");
            }
            if (bean.questionStubbornness == null) {
                errorObstinacyStr.set("0%");
            } else {
                errorObstinacyStr.set(NumberUtils.format(bean.questionStubbornness) + "%");
            }
        }
    }

    //设置学科题序
    public void setSubjectNumber() {
        subjectNumberStr.set(bean.pos + ".");
    }

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putInt("selectSubjectType", viewModel.selectSubjectType);
            // selectSubjectType 2 sends only querySource 1; any other type sends querySource 2 and
            // puts the bean's id under both classWrongQuestionId and classListId.
            if (viewModel.selectSubjectType == 2){
                bundle.putInt("querySource", 1);
            }else {
                bundle.putInt("querySource", 2);
                bundle.putLong("classWrongQuestionId", bean.id);
                bundle.putLong("classListId", bean.id);
            }
            bundle.putLong("questionId", bean.questionId);
            bundle.putInt("practiceType", bean.practiceType);
            // practiceType 3 gives classType 0 and any other value gives 1; for example
            // practiceType 1 gives classType 1.
            bundle.putInt("classType", bean.practiceType == 3 ? 0 : 1);
            // classId comes from the parent view model rather than from the bean.
            bundle.putLong("classId", viewModel.classId);
            viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
        }
    });

    public GuardedCall onItemDeleteCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The row's index in the parent's items tells delete which entry to remove; the
            // success toast follows that call directly.
            int position = viewModel.items.indexOf(WrongTopicSubject2ItemViewModel.this);
            viewModel.delete(position);
            ToastUtils.showToast("删除成功");
        }
    });

}
