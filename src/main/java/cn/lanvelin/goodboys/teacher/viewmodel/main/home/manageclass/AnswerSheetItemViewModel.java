/*
 * Backs one cell of an answer sheet grid. The constructor keeps the answer bean, its zero-based
 * position and a type, then sets the shown number, text colour and background from the bean's
 * results value. Tapping the cell opens AnswerDetailActivity with a Bundle. The Bundle carries the
 * parent's question id list, this position, the student id and the type.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassAnswerBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass.AnswerDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * @ClassName : AnswerSheetItemViewModel
 */
public class AnswerSheetItemViewModel extends ViewModelHolder<AnswerSheetsViewModel> {
    private ManageClassAnswerBean answerSheet;
    public MutableLiveData<String> num = new MutableLiveData<>();
    public MutableLiveData<Integer> textColor = new MutableLiveData<>();
    public MutableLiveData<Drawable> backSrc = new MutableLiveData<>();
    private int index;
    private int type;

    /**
     * questionIdArray is read from the parent when the cell is tapped, not when it is built, so it
     * sends the list as it stands at tap time; index is sent zero-based, unlike the one-based
     * number shown.
     */
    public GuardedCall onItemCLick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("questionIdList", viewModel.questionIdArray);
            bundle.putInt("index", index);
            bundle.putInt("stuId", answerSheet.stuId);
            bundle.putInt("type", type);
            viewModel.startActivity(AnswerDetailActivity.class, bundle);
        }
    });

    public AnswerSheetItemViewModel(AnswerSheetsViewModel viewModel, ManageClassAnswerBean bean, int index, int type) {
        super(viewModel);
        this.answerSheet = bean;
        this.index = index;
        this.type = type;
        // The shown number is one-based: index 0 displays "1".
        updateStatus(bean, index + 1);

    }

    private void updateStatus(ManageClassAnswerBean bean, int num) {
        this.num.setValue(String.valueOf(num));
        // results 0 or 1 gets white text and any other value gets the empty-text colour. Only 0
        // also gets the right background below, so 1 shows white text on the other background.
        textColor.setValue(bean.results == 0 || bean.results == 1 ?
                viewModel.getApplication().getResources().getColor(R.color.white) :
                viewModel.getApplication().getResources().getColor(R.color.manage_answer_sheet_text_empty));
        backSrc.setValue(bean.results == 0 ?
                viewModel.getApplication().getResources().getDrawable(R.drawable.manage_answer_sheet_right) :
                viewModel.getApplication().getResources().getDrawable(R.drawable.manage_answer_sheet_other));
    }
}
