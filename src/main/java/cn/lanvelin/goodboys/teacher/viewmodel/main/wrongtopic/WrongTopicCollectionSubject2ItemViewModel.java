/*
 * Backs one non-selectable row of collected questions: it shows the question number and stubborn
 * rate, opens the answer detail screen on tap and asks the parent to delete the row on a delete
 * tap.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.CollectionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicCollectionSubject2ItemViewModel extends ViewModelHolder<WrongTopicChooseSubject2ViewModel> {

    public ObservableField<String> subjectNumberStr = new ObservableField<>();

    public ObservableField<String> errorRateStr = new ObservableField<>();

    public ObservableField<String> errorObstinacyStr = new ObservableField<>();

    public CollectionBean bean;

    public WrongTopicCollectionSubject2ItemViewModel(WrongTopicChooseSubject2ViewModel viewModel, CollectionBean bean) {
        super(viewModel);
        this.bean = bean;
        fillStats();
    }

    public void fillStats() {
        // With a null bean nothing is set, so both texts stay null.
        if (bean != null) {
            setSubjectNumber();
            if (bean.stubborn == null) {
                // A null stubborn value shows as 0%.
                errorObstinacyStr.set("0%");
            } else {
                errorObstinacyStr.set(NumberUtils.format(bean.stubborn) + "%");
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
            long id;
            // selectSubjectType 2 sends querySource 1 and uses classListId as
            // classWrongQuestionId; any other type sends querySource 2 with the bean's own id.
            if (viewModel.selectSubjectType == 2){
                bundle.putInt("querySource", 1);
                id = bean.classListId;
            }else {
                bundle.putInt("querySource", 2);
                id = bean.id;
            }
            bundle.putLong("classWrongQuestionId", id);
            bundle.putLong("classListId", bean.classListId);
            bundle.putLong("questionId", bean.questionId);
            Long classId = bean.classId;
            // classId is a boxed Long, so it is added only when present; unboxing null would
            // throw.
            if (classId!=null){
                bundle.putLong("classId", classId);
            }
            viewModel.startActivity(WrongTopicAnswerDetailActivity.class, bundle);
        }
    });

    public GuardedCall onItemDeleteCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The row's index in the parent's items tells delete which entry to remove; the
            // success toast follows that call directly.
            int position = viewModel.items.indexOf(WrongTopicCollectionSubject2ItemViewModel.this);
            viewModel.delete(position);
            ToastUtils.showToast("删除成功");
        }
    });

}
