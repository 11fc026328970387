/*
 * Backs one error-question row. The constructor fixes its display name, a completion label with
 * matching text and background colors, and whether the row can be opened. When a tap on
 * onItemCLick is allowed, it packs the question's log id, the student and the practice type into a
 * Bundle and asks the parent view model to start the answer detail screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.graphics.Color;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.ManageHomeworkAnswerDetailActivity2;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.ViewModelHolder;

public class WrongPracticeItemViewModel extends ViewModelHolder<BaseViewModel> {

    /**
     * 错题数据
     */
    public ObservableField<WrongPracticeBean.ErrorQuestionItem> itemData = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> textColor = new ObservableField<>();
    public ObservableField<Integer> bgColor = new ObservableField<>();
    public ObservableField<String> text = new ObservableField<>();
    public ObservableField<Boolean> isCanNext = new ObservableField<>(false);

    private final int practiceType;

    private final WrongPracticeBean wrongPracticeBean;

    public WrongPracticeItemViewModel(BaseViewModel viewModel, WrongPracticeBean.ErrorQuestionItem errorQuestionItem, int position, WrongPracticeBean wrongPracticeBean, int practiceType) {
        super(viewModel);
        this.wrongPracticeBean = wrongPracticeBean;
        this.practiceType = practiceType;
        itemData.set(errorQuestionItem);
        // position is 0-based, so the first item reads as the prefix followed by 1.
        name.set(AppTexts.getNamePrefix() + (position + 1));
        // Only questions with at least one error can open the detail view.
        isCanNext.set(Integer.valueOf(errorQuestionItem.errorCount) > 0);
        // Completed and unfinished items each get a fixed color pair, with the labels completed
        // and not completed.
        if (errorQuestionItem.completeStatus) {
            textColor.set(Color.parseColor("#89949D"));
            bgColor.set(Color.parseColor("#E6EAED"));
            this.text.set("已完成");
        } else {
            textColor.set(Color.parseColor("#FC6F6F"));
            bgColor.set(Color.parseColor("#FFDBD9"));
            this.text.set("未完成");
        }
    }


    /**
     * 点击数字跳转到详情页
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (isCanNext.get()) {
                Bundle bundle = new Bundle();
                // The title is the student's name, and detailType is fixed at 2 for this entry
                // point.
                bundle.putInt("detailType", 2);
                bundle.putString("title", wrongPracticeBean.stuName);
                // itemData was set in the constructor and is not cleared anywhere here, so get()
                // returns that question.
                bundle.putInt("errorPracticeLogId", itemData.get().errorPracticeLogId);
                bundle.putInt("practiceType", practiceType);
                bundle.putLong("studentId", wrongPracticeBean.stuId);
                viewModel.startActivity(ManageHomeworkAnswerDetailActivity2.class, bundle);
            }
        }
    });
}
