/*
 * Builds one list row for a classroom question. The constructor stores the question bean, an
 * answer HTML string and a 1-based position. It also sets a status badge from the parent view
 * model's shared askQuestionItemBean, not from the bean itself. A row click also reads that shared
 * status: for status 1 it either warns that students still have hands raised, or flags the parent
 * to show its dialog and records this question's id. Any other status opens the detail screen. A
 * second click toggles the expanded state, its label and its arrow icon together.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.QADetailActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

public class InClassAskQuestionItem extends ViewModelHolder<InClassAskQuestionFragmentViewModel> {

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();

    public ObservableField<String> index = new ObservableField<>();

    public ObservableField<Boolean> isShowProblem = new ObservableField<>(false);
    public ObservableField<String> titleText = new ObservableField<>("展开");
    public ObservableField<String> answer = new ObservableField<>("");

    //状态：未提问、已提问、进行中
    public ObservableField<Drawable> stateDrawableBg = new ObservableField<>(ToastUtils.getDrawable(R.drawable.yuanjiao_shape));
    public ObservableField<String> stateText = new ObservableField<>("未提问");

    public InClassAskQuestionItem(InClassAskQuestionFragmentViewModel viewModel, ProblemInClassBean bean) {
        super(viewModel);
        item.set(bean);
        // Every row built from the same parent gets the same badge. A status other than 1, 2 or 3
        // keeps the field defaults (yuanjiao_shape, 未提问).
        int taskstatus = viewModel.askQuestionItemBean.status;
        if (taskstatus == 1) {//待提问
            this.stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.yuanjiao_shape));
            this.stateText.set("未提问");
        } else if (taskstatus == 2) {//已提问
            this.stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.yuanjiao_shape_71));
            this.stateText.set("已提问");
        } else if (taskstatus == 3) {
            this.stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.yuanjiao_shape_not_submit));
            this.stateText.set("进行中");
        }

        String answerTemp = bean.getAnswerHtml();
        answer.set(answerTemp);
        // The int addition happens before the string concatenation, so a zero-based bean.index of
        // 0 is shown as "1".
        index.set( bean.index + 1 + "");
    }

    public ObservableField<Integer> titleSrc = new ObservableField<>(R.drawable.xiajiantou);

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The status is read again at click time rather than taken from the constructor. A
            // status change in the parent therefore alters click behaviour even though the badge
            // stays as it was built.
            if (viewModel.askQuestionItemBean.status == 1) { //点击待提问出去提问
                if (viewModel.isUpHands.get()) {
                    ToastUtils.showToast("您还在举手中，请先去关闭" + AppTexts.studentTerm() + "举手~");
                    return;
                }
                // The parent owns the dialog. This row only raises the flag and supplies, through
                // questionId, which question the dialog is for.
                viewModel.isShowDialog.setValue(true);
                viewModel.questionId.set(item.get().id);
            } else { //其他状态直接进详情
                openDetail();
            }

        }
    });

    public GuardedCall onTitleClassInfoEC = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The flag is flipped first, and the label and icon are both derived from the new
            // value so the three stay consistent. isShowProblem starts as false, so get() is never
            // null here.
            isShowProblem.set(!isShowProblem.get());
            titleText.set(isShowProblem.get() ? "收起" : "展开");
            titleSrc.set(isShowProblem.get() ? R.drawable.shangjiantou : R.drawable.xiajiantou);
        }
    });

    private void openDetail() {
        Bundle bundle = new Bundle();
        // The detail screen is keyed by the parent task's timetableTaskId and askSort, not by this
        // row's question id.
        bundle.putLong("timetableTaskId", viewModel.askQuestionItemBean.timetableTaskId);
        bundle.putInt("askSort", viewModel.askQuestionItemBean.askSort);
        viewModel.startActivity(QADetailActivity2.class, bundle);
    }

}
