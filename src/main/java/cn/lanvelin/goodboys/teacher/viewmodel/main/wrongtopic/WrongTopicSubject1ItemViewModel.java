/*
 * Backs one selectable row of a class's wrong questions: it shows the question number, wrong rate
 * and stubbornness and toggles a check icon on tap. Selection is held both in the bean's selected
 * flag and in the parent's checkData, keyed by row position with the questionId as value, and the
 * parent refreshes its count after each change.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic;

import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicAllQuestionBean;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class WrongTopicSubject1ItemViewModel extends ViewModelHolder<WrongTopicChooseSubject1ViewModel> {

    public WrongTopicAllQuestionBean.ListDTO bean;

    public WrongTopicSubject1ItemViewModel(WrongTopicChooseSubject1ViewModel viewModel, WrongTopicAllQuestionBean.ListDTO bean) {
        super(viewModel);
        this.bean = bean;
        fillStats();
    }

    /**
     * Initialized before the constructor body runs, so updateSelectImg inside fillStats can set
     * it.
     */
    public ObservableField<Drawable> selectImg = new ObservableField<>(ToastUtils.getDrawable(R.mipmap.wrongtopic_subject_unchecked));

    public ObservableField<String> subjectNumberStr = new ObservableField<>();

    public ObservableField<String> errorRateStr = new ObservableField<>();

    public ObservableField<String> errorObstinacyStr = new ObservableField<>("0%");

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // indexOf supplies the position used as the checkData key.
            int position = viewModel.items.indexOf(WrongTopicSubject1ItemViewModel.this);
            toggleSelect(position);
        }
    });

    private void toggleSelect(int position) {
        // Once checkData holds MAXCOUNT entries, new selections are refused with a prompt while
        // checked rows can still be cleared.
        if (viewModel.checkData.size() >= viewModel.MAXCOUNT && !bean.selected) {
            viewModel.showOverMaxCount();
            return;
        }
        bean.selected = !bean.selected;
        updateSelectImg();
        // The new flag decides whether this row's position is added to or removed from checkData.
        if (bean.selected) {
            viewModel.checkData.put(position, bean.questionId);
        } else {
            viewModel.checkData.remove((Integer) position);
        }
        viewModel.refreshCheckCount();
    }

    public void updateSelectImg() {
        selectImg.set(ToastUtils.getDrawable(bean.selected ? R.mipmap.wrongtopic_subject_checked : R.mipmap.wrongtopic_subject_unchecked));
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
            updateSelectImg();
        }
    }

    //设置学科题序
    public void setSubjectNumber() {
        // pos 7 shows as 7.
        subjectNumberStr.set(bean.pos + ".");
    }

}
