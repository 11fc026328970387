/*
 * Shows one answered multiple-choice question with four options and highlights the student's
 * choice by filling its whole row. setDataToView reads the AnswerSetDataBean from the view model
 * and writes the option labels, result color and correct answer into it. It then restyles the rows
 * and passes the view model to the binding. The chosen row gets the result color as its background
 * and white text, while the other rows keep a fixed background color.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class ChooseQuestionView3 extends BaseCustomView<BaseAnswerDetailBinding, BaseAnswerDetailCustomViewModel> {
    public ChooseQuestionView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    public void initView(View mContentView) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_choose_view3;
    }

    public ChooseQuestionView3(Context context) {
        super(context);
    }
    /**
     * A result of 0 picks manage_color_70, 1 picks manage_color_c4, and null or anything else
     * picks manage_color_67. Here the color becomes the chosen row's background rather than its
     * text color.
     */
    private void setResultColor(AnswerSetDataBean data) {
        Integer result = data.results;
        if (result == null) result = -1;
        int itemColor = 0;
        if (result == 0) {
            itemColor = getContext().getResources().getColor(R.color.manage_color_70);
        } else if (result == 1) {
            itemColor = getContext().getResources().getColor(R.color.manage_color_c4);
        } else {
            itemColor = getContext().getResources().getColor(R.color.manage_color_67);
        }
        data.mGapFillingItemColor = itemColor;
    }
    /**
     * Clears the icon, the text color and the row background of all four options, because
     * setTextColor paints only the one chosen row.
     */
    private void resetItems() {
        binding.mImgItemA.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemA.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));
        binding.mImgItemB.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemB.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));
        binding.mImgItemC.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemC.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));
        binding.mImgItemD.setImageResource(R.mipmap.answer_choice_unselected);
        binding.mItemD.setTextColor(getContext().getResources().getColor(R.color.answer_choice_text));
        binding.mItem1Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
        binding.mItem2Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
        binding.mItem3Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
        binding.mItem4Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
    }
    /**
     * setResultColor has to run here, before setTextColor, so that the row color exists when it is
     * painted.
     */
    private void setChooseData(AnswerSetDataBean bean) {
        bean.mChooseA = "A、" + bean.chooseA;
        bean.mChooseB = "B、" + bean.chooseB;
        bean.mChooseC = "C、" + bean.chooseC;
        bean.mChooseD = "D、" + bean.chooseD;
        setResultColor(bean);
        bean.mCorrectAnswer = bean.chooseResult;
    }
    /**
     * Matches "A" to "D" exactly. The text turns white because the row behind it is now filled
     * with the result color. Any other answer, or null, leaves every row reset.
     */
    private void setTextColor(AnswerSetDataBean bean) {
        resetItems();
        if (bean.answer == null) return;
        switch (bean.answer) {
            case "A": binding.mImgItemA.setImageResource(R.mipmap.answer_choice_selected); binding.mItemA.setTextColor(Color.parseColor("#FFFFFF")); binding.mItem1Ll.setBackgroundColor(bean.mGapFillingItemColor); break;
            case "B": binding.mImgItemB.setImageResource(R.mipmap.answer_choice_selected); binding.mItemB.setTextColor(Color.parseColor("#FFFFFF")); binding.mItem2Ll.setBackgroundColor(bean.mGapFillingItemColor); break;
            case "C": binding.mImgItemC.setImageResource(R.mipmap.answer_choice_selected); binding.mItemC.setTextColor(Color.parseColor("#FFFFFF")); binding.mItem3Ll.setBackgroundColor(bean.mGapFillingItemColor); break;
            case "D": binding.mImgItemD.setImageResource(R.mipmap.answer_choice_selected); binding.mItemD.setTextColor(Color.parseColor("#FFFFFF")); binding.mItem4Ll.setBackgroundColor(bean.mGapFillingItemColor); break;
        }
    }
    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        // The bean is edited in place before setViewModel, so the binding sees the prefixed option
        // strings and the correct answer.
        AnswerSetDataBean bean = viewModel.data.getValue();
        setChooseData(bean);
        setTextColor(bean);
        binding.setViewModel(viewModel);
    }
}
