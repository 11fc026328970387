/*
 * Backs one student name listed under a common wrong answer and, on tap, opens that student's
 * answer detail with the student's name as the title.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity2;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WrongTopicErrorStudentItemViewModel extends ViewModelHolder<WrongTopicDetailFragmentViewModel> {

    public AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean;

    public WrongTopicErrorStudentItemViewModel(WrongTopicDetailFragmentViewModel viewModel, AnswerDetailBean.GeneralityErrorInfoVosBean.ErrorStudentInfosBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
    }

    public GuardedCall onNameClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // classType 1 sends detailType 1 with the id under classLogDetailId; any other value
            // sends detailType 3 and puts the same classLogDetailId under practiceId.
            if (viewModel.classType == 1){
                bundle.putInt("detailType", 1);
                bundle.putLong("classLogDetailId", bean.classLogDetailId);
            }else {
                bundle.putInt("detailType", 3);
                bundle.putLong("practiceId", bean.classLogDetailId);
            }
            // studentName and studentId travel with either detail type.
            bundle.putString("title", bean.studentName);
            bundle.putLong("studentId", bean.studentId);

            // practiceType comes from the parent fragment's view model, not from the student bean.
            bundle.putInt("practiceType", viewModel.practiceType);
            viewModel.startActivity(WrongTopicAnswerDetailActivity2.class, bundle);
        }
    });

}
