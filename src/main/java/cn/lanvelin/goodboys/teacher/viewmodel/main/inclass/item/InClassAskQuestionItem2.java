/*
 * Builds the list row for one in-class question. The constructor picks the status label, text
 * colour and index badge from the view model's current question status, and wraps each child
 * question in a ChildQuestionItem for a nested list. A row click shows the ask dialog through the
 * view model when the status is 1 and no hand-raise is open. For other statuses it opens the Q&A
 * detail screen instead. A second handler flips whether the main stem is expanded and keeps the
 * button text and icon in step with it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.QADetailActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassAskQuestionFragmentViewModel;

public class InClassAskQuestionItem2 extends ViewModelHolder<InClassAskQuestionFragmentViewModel> {

    public ObservableField<ProblemInClassBean> item = new ObservableField<>();
    public ObservableField<String> index = new ObservableField<>();
    /**
     * Starts with the not-started colour, and the constructor overwrites it from the status.
     */
    public ObservableField<Integer> textColor = new ObservableField<>(ToastUtils.getColor(R.color.color_26E50));//字体颜色
    public ObservableField<Drawable> textBg = new ObservableField<>(ToastUtils.getDrawable(R.drawable.icon_bg_item_index));
    public ObservableField<Boolean> isShowProblem = new ObservableField<>(false);//显示隐藏主题干按钮
    public ObservableField<String> titleText = new ObservableField<>("展开");//显示隐藏主题干按钮


    public ObservableBoolean identityTypeVisible = new ObservableBoolean(false);//身份判断
    public ObservableField<String> answer = new ObservableField<>("");
    /**
     * Icon for the expand button, kept in step with isShowProblem by onTitleClassInfoEC.
     */
    public ObservableField<Integer> titleSrc = new ObservableField<>(R.mipmap.icon_close);

    //题目状态相关
    public ObservableField<Drawable> stateDrawableBg = new ObservableField<>(ToastUtils.getDrawable(R.drawable.shape_mask_110));
    public ObservableField<String> stateText = new ObservableField<>("未提问");//题目状态文案


    public ObservableList<ChildQuestionItem> items = new ObservableArrayList<>();
    public ItemBinding<ChildQuestionItem> itemBinding = ItemBinding.of(10, R.layout.item_question_and_answer);

    public InClassAskQuestionItem2(InClassAskQuestionFragmentViewModel viewModel, final ProblemInClassBean askQuestionItemBean) {
        super(viewModel);
        item.set(askQuestionItemBean);
        // Status is read from the view model's askQuestionItemBean, not from the bean passed in.
        // Values other than 1, 2 or 3 keep the defaults given on the fields.
        if (viewModel.askQuestionItemBean.status == 1) {//未开始
            stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.shape_mask_110));
            stateText.set("未提问");
        } else if (viewModel.askQuestionItemBean.status == 2) {//已开始
            stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.shape_mask_101));
            stateText.set("已提问");
        } else if (viewModel.askQuestionItemBean.status == 3) {//进行中
            stateDrawableBg.set(ToastUtils.getDrawable(R.drawable.shape_mask_122));
            stateText.set("进行中");
        }
        for (int i = 0; i < askQuestionItemBean.childrenQuestions.size(); i++) {
            ProblemInClassBean item = askQuestionItemBean.childrenQuestions.get(i);
            // Each child bean gets its zero-based position written into it before wrapping, so
            // ChildQuestionItem can build its label from it.
            item.index = i;
            items.add(new ChildQuestionItem(viewModel, item));
        }
        identityTypeVisible.set(viewModel.identityTypeVisible.get());
        // One-based badge text; for example, index 2 shows "3".
        index.set("" + (askQuestionItemBean.index + 1));
        // Only status 1 gets the coloured text and the first badge background. Statuses 2, 3 and
        // any other value get white text and the alternate background.
        textColor.set(viewModel.askQuestionItemBean.status == 1 ? ToastUtils.getColor(R.color.color_26E50) : ToastUtils.getColor(R.color.color_white));
        textBg.set(viewModel.askQuestionItemBean.status == 1 ? ToastUtils.getDrawable(R.drawable.icon_bg_item_index) : ToastUtils.getDrawable(R.drawable.icon_bg_item_index1));
    }

    //未开始时弹窗提问，否则进入问答详情
    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (viewModel.askQuestionItemBean.status == 1) {
                // While a hand-raise is open, asking is refused with a toast and no dialog is
                // shown.
                if (viewModel.isUpHands.get()) {
                    ToastUtils.showToast("您还在举手中，请先去关闭" + AppTexts.getHandUpText() + "举手~");
                } else {
                    // The dialog flag and the chosen question id are written to the view model,
                    // which does the asking; this item only records which question was picked.
                    viewModel.isShowDialog.setValue(true);
                    viewModel.questionId.set(item.get().id);
                }
            } else {
                openQADetail();
            }
        }
    });

    private void openQADetail() {
        Bundle bundle = new Bundle();
        // The detail screen is keyed by the task id and ask order from the view model's bean, not
        // by this item's question id.
        bundle.putLong("timetableTaskId", viewModel.askQuestionItemBean.timetableTaskId);
        bundle.putInt("askSort", viewModel.askQuestionItemBean.askSort);
        viewModel.startActivity(QADetailActivity2.class, bundle);
    }

    public GuardedCall onTitleClassInfoEC = new GuardedCall<>(new Action() {
        @Override
        public void call() {/*没选显示并选中 否则相反*/
            // Reads after the set see the new value, so the title text and icon follow the toggled
            // state.
            isShowProblem.set(!isShowProblem.get());
            titleText.set(isShowProblem.get() ? "收起" : "展开");
            titleSrc.set(isShowProblem.get() ? R.mipmap.icon_open : R.mipmap.icon_close);
        }
    });

}
