/*
 * Shows an answer by passing the view model to one of three child views according to ansType, and
 * keeps the bean so the visibility setters can check it later. setCorrectAnswerShow and
 * setMyAnswerShow forward their flag to the children. They are best called after setDataToView,
 * because only then has answerData been set.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailViewsBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class AnswerDetailMyChooseView2 extends BaseCustomView<AnswerDetailViewsBinding, BaseAnswerDetailCustomViewModel> {
    /**
     * Holds the bean from the last setDataToView call; it is null before the first call or when
     * the view model held no value.
     */
    private AnswerSetDataBean answerData;

    public AnswerDetailMyChooseView2(Context context) {
        super(context);
    }

    public AnswerDetailMyChooseView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_detail_my_choose2;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        AnswerSetDataBean answerDetailBean = data.data.getValue();
        // Stored before the null check, so a null value also clears a bean kept from an earlier
        // call.
        this.answerData = answerDetailBean;

        if (answerDetailBean != null) {
            int ansType = answerDetailBean.ansType;
            // ansType 0, 1 and 2 select the choice, true/false and gap-filling child; any other
            // value selects none.
            if (ansType == 0) {
                binding.mChooseQuestionView.setData(data);
            } else if (ansType == 1) {
                binding.mTrueOrFalseView.setData(data);
            } else if (ansType == 2) {
                binding.mGapFillingView.setData(data);
            }
        }

        binding.setViewModel(data);
    }

    /**
     * Forwards isInTime to all three children, and for a bean whose isStuDetail is false also
     * turns on the choice items.
     */
    public void setCorrectAnswerShow(boolean isInTime) {
        binding.mChooseQuestionView.setCorrectAnswerShow(isInTime);

        // Reads the stored bean; skipped when setDataToView has not stored non-null data.
        if (answerData != null && !answerData.isStuDetail){
            binding.mChooseQuestionView.setChooseItemShow(true);
        }

        binding.mTrueOrFalseView.setCorrectAnswerShow(isInTime);
        binding.mGapFillingView.setCorrectAnswerShow(isInTime);
    }

    /**
     * Forwards isInTime to the choice and gap-filling children. The true/false child always gets
     * false from its correct-answer setter, whatever isInTime is.
     */
    public void setMyAnswerShow(boolean isInTime) {
        binding.mChooseQuestionView.setMyAnswerShow(isInTime);
        binding.mGapFillingView.setMyAnswerShow(isInTime);
        binding.mTrueOrFalseView.setCorrectAnswerShow(false);
    }
}
