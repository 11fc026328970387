/*
 * Renders a four-option choice question from an AnswerSetDataBean. setDataToView first writes
 * display fields into the bean (labelled option texts, result color and correct answer), then
 * resets every option to unselected and marks the chosen option using that color. The bean is
 * mutated in place, so other views bound to the same bean also see these derived fields.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailOptionBinding2;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class ChooseQuestionView extends BaseCustomView<AnswerDetailOptionBinding2, BaseAnswerDetailCustomViewModel> {
    public ChooseQuestionView(Context context) {
        super(context);
    }

    public ChooseQuestionView(Context context, AttributeSet attrs) {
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
        return R.layout.answer_choose_view;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // The bean is used without a null check, so it must be present when this view is given
        // data.
        AnswerSetDataBean answerDetailBean = data.data.getValue();
        // Must run before setTextColor, which reads the mGapFillingItemColor that setChooseData
        // sets through applyResultColor.
        setChooseData(answerDetailBean);
        setTextColor(answerDetailBean);
        binding.setViewModel(data);
    }


    /** 设置答案结果颜色 */
    private void applyResultColor(AnswerSetDataBean answerDetailBean) {
        // results is a nullable Integer; null is mapped to -1 so that the comparisons below do not
        // unbox null.
        Integer result = answerDetailBean.results;
        if (result == null) {
            result = -1;
        }

        // 0 selects manage_color_70, 1 selects manage_color_c4, and null or any other value, for
        // example 2 or -1, falls back to manage_color_67.
        if (result == 0) {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_70);
        } else if (result == 1) {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_c4);
        } else {
            answerDetailBean.mGapFillingItemColor = getContext().getResources().getColor(R.color.manage_color_67);
        }
    }

    /** 重置选项样式 */
    private void resetOptionStyles() {
        // Every option is set back to the unselected icon and default text color, so a marker left
        // by an earlier bean does not remain.
        binding.mImgItemA.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemA.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));

        binding.mImgItemB.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemB.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));

        binding.mImgItemC.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemC.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));

        binding.mImgItemD.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemD.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));
    }

    /** 设置选项数据 */
    private void setChooseData(AnswerSetDataBean answerDetailBean) {
        // Adds a letter prefix to each option. If chooseA is null, the string concatenation gives
        // "A、null" and does not throw.
        answerDetailBean.mChooseA = "A、" + answerDetailBean.chooseA;
        answerDetailBean.mChooseB = "B、" + answerDetailBean.chooseB;
        answerDetailBean.mChooseC = "C、" + answerDetailBean.chooseC;
        answerDetailBean.mChooseD = "D、" + answerDetailBean.chooseD;

        applyResultColor(answerDetailBean);

        // Copied as it is, with no parsing or check against the answer.
        answerDetailBean.mCorrectAnswer = answerDetailBean.chooseResult;
    }

    /** 设置选项文本颜色 */
    private void setTextColor(AnswerSetDataBean answerDetailBean) {
        // 重置所有选项样式
        resetOptionStyles();

        // 如果选项为空，直接返回
        String choose = answerDetailBean.answer;
        // With no answer, all four options stay in the reset style.
        if (choose == null) return;

        // 根据选项设置样式
        switch (choose) {
            case "A":
                binding.mImgItemA.setImageResource(R.mipmap.answer_choice_selected);
                // The text takes the result color, so a selected option is drawn in
                // manage_color_70 when results is 0 and manage_color_c4 when results is 1.
                binding.mItemA.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "B":
                binding.mImgItemB.setImageResource(R.mipmap.answer_choice_selected);
                binding.mItemB.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "C":
                binding.mImgItemC.setImageResource(R.mipmap.answer_choice_selected);
                binding.mItemC.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            case "D":
                binding.mImgItemD.setImageResource(R.mipmap.answer_choice_selected);
                binding.mItemD.setTextColor(answerDetailBean.mGapFillingItemColor);
                break;
            default:
                break;
        }
    }
}
