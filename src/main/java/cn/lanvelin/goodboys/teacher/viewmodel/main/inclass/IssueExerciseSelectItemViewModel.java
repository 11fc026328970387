/*
 * Row for one question on the question-selection page. Toggling selection adds or removes a paired
 * entry in the parent's checkList and checkScoreList, then asks the parent to recount. Three state
 * buttons choose an upload mode from 1 to 3. The choice highlights one button, is kept locally in
 * uploadDraftParam, and is written into this question's checkList entry if one exists. Selection
 * only changes while the parent's converting or isFirst flag is true.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseSelectBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ChangeScoreBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

/**
 * 选择试题页面的题目item
 */
public class IssueExerciseSelectItemViewModel extends ViewModelHolder<IssueExerciseSelectViewModel> {

    public IssueExerciseSelectBean bean;

    //===================binding=========================
    //序号
    public ObservableField<String> numberStr = new ObservableField<>();
    //选中状态图片资源
    public ObservableField<Drawable> selectImg = new ObservableField<>(ToastUtils.getDrawable(R.mipmap.inclass_select_unchecked));
    /**
     * Starts at 1, matching the initial colours, where button 1 is the highlighted one.
     */
    public ObservableField<Integer> uploadDraftParam = new ObservableField<>(1);
    /**
     * Initial colours show button 1 active (white on solid blue) and buttons 2 and 3 dimmed.
     * setItemState keeps this one-active pattern.
     */
    public ObservableField<Integer> item1TextColor = new ObservableField<>(Color.parseColor("#FFFFFF"));
    public ObservableField<Integer> item1BgColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Integer> item2TextColor = new ObservableField<>(Color.parseColor("#800081F4"));
    public ObservableField<Integer> item2BgColor = new ObservableField<>(Color.parseColor("#1a0081F4"));
    public ObservableField<Integer> item3TextColor = new ObservableField<>(Color.parseColor("#800081F4"));
    public ObservableField<Integer> item3BgColor = new ObservableField<>(Color.parseColor("#1a0081F4"));
    //分数
    public ObservableField<String> score = new ObservableField<>("0");

    //===================binding=========================
    //点击事件是否开启
    public boolean clickEnable = true;


    public IssueExerciseSelectItemViewModel(@androidx.annotation.NonNull IssueExerciseSelectViewModel viewModel, IssueExerciseSelectBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindData();
    }

    /**
     * Changes only entries that already exist. If the question is not selected, nothing matches,
     * and the value is instead taken from uploadDraftParam when it is next selected.
     */
    private void updateUploadParam(int p) {
        //获取当前选择列表的题目对象
        List<PostPracticeReq.ClassQuestionInfo> list = viewModel.checkList;
        for (PostPracticeReq.ClassQuestionInfo data : list) {
            if (data.questionId == bean.questionId) {//该题目
                data.uploadDraftParam = p;
            }
        }
    }

    /**
     * All three buttons are dimmed first and then the given pair is highlighted. Reversing the
     * order would dim the chosen button too.
     */
    private void setItemState(ObservableField<Integer> x, ObservableField<Integer> y) {
        item1TextColor.set(Color.parseColor("#800081F4"));
        item1BgColor.set(Color.parseColor("#1a0081F4"));
        item2TextColor.set(Color.parseColor("#800081F4"));
        item2BgColor.set(Color.parseColor("#1a0081F4"));
        item3TextColor.set(Color.parseColor("#800081F4"));
        item3BgColor.set(Color.parseColor("#1a0081F4"));
        x.set(Color.parseColor("#FFFFFF"));
        y.set(Color.parseColor("#0081F4"));
    }

    public void bindData() {
        if (bean == null) {
            return;
        }

        //分数
        score.set(String.valueOf(bean.questionScore));

        updateNumber();
        updateSelectImg();
    }

    public void updateNumber() {
        numberStr.set(bean.pos + ".");
    }

    public void updateSelectImg() {
        selectImg.set(ToastUtils.getDrawable(bean.selected ? R.mipmap.inclass_select_checked : R.mipmap.inclass_select_unchecked));
    }


    /**
     * 选中列表
     */
    public void toggleSelect(int sort) {
        // Returns without any change unless the parent is converting or in its first state.
        if (!viewModel.converting.get() && !viewModel.isFirst.get()) {
            return;
        }
        bean.selected = !bean.selected;
        updateSelectImg();

        if (bean.selected) {//选中
            // The upload mode chosen before selection is copied in here, so choosing button 2 and
            // then selecting stores 2.
            PostPracticeReq.ClassQuestionInfo data = new PostPracticeReq.ClassQuestionInfo();
            data.questionId = bean.questionId;
            data.score = bean.questionScore + "";
            data.sort = sort;
            data.uploadDraftParam = uploadDraftParam.get();
            viewModel.checkList.add(data);

            ChangeScoreBean data2 = new ChangeScoreBean();
            data2.questionId = bean.questionId;
            data2.star = bean.star;
            // Appended in step with checkList, so the two lists hold entries in the same order and
            // length.
            viewModel.checkScoreList.add(data2);
        } else {//取消选中
            PostPracticeReq.ClassQuestionInfo data = null;
            ChangeScoreBean data2 = null;

            // The same index is used for both lists, which relies on them being appended and
            // removed in pairs. Each list keeps the last match it finds for this questionId.
            for (int i = 0; i < viewModel.checkList.size(); i++) {
                if (viewModel.checkList.get(i).questionId == bean.questionId) {
                    data = viewModel.checkList.get(i);
                }
                if (viewModel.checkScoreList.get(i).questionId == bean.questionId) {
                    data2 = viewModel.checkScoreList.get(i);
                }
            }

            // Removal is by object, so only the matched entry goes even if other entries share
            // fields.
            if (data != null) {
                viewModel.checkList.remove(data);
            }

            if (data2 != null) {
                viewModel.checkScoreList.remove(data2);
            }
        }

        // Runs after both branches so the parent's count matches the lists.
        viewModel.refreshCheckCount();
    }

    public GuardedCall onItemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            // The sort value is this row's 1-based position in the parent list, 0 if it is absent.
            int index = viewModel.items.indexOf(IssueExerciseSelectItemViewModel.this);
            // For example, the third row has index 2 and gets sort 3.
            toggleSelect(index + 1);
        }
    });

    public GuardedCall onClickQuestion = new GuardedCall(new Action() {
        @Override
        public void call() {
            //展示查看题目对话框
            viewModel.showQuestionDialogEvent.setValue(bean);
        }
    });

    public GuardedCall onItemState1 = new GuardedCall(new Action() {
        @Override
        public void call() {
            setItemState(item1TextColor, item1BgColor);
            uploadDraftParam.set(1);
            // Keeps an existing selected entry in step with the newly highlighted button.
            updateUploadParam(1);
        }
    });

    public GuardedCall onItemState2 = new GuardedCall(new Action() {
        @Override
        public void call() {
            setItemState(item2TextColor, item2BgColor);
            uploadDraftParam.set(2);
            updateUploadParam(2);
        }
    });

    public GuardedCall onItemState3 = new GuardedCall(new Action() {
        @Override
        public void call() {
            setItemState(item3TextColor, item3BgColor);
            uploadDraftParam.set(3);
            updateUploadParam(3);
        }
    });
}
