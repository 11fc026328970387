/*
 * Shows a true/false answer by highlighting one of two rows, and can swap those rows for the
 * correct-answer text. setDataToView first calls resolveResult, which stores the highlighted row,
 * its colour and mCorrectAnswer on the bean. setTextColor then styles the rows from those fields,
 * and binding the view model comes last. setCorrectAnswerShow is a separate public switch that
 * changes only visibility.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TrueOrFalseQuestionView2Binding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * 判断题
 */
public class TrueOrFalseQuestionView2 extends BaseCustomView<TrueOrFalseQuestionView2Binding, BaseAnswerDetailCustomViewModel> {
    public TrueOrFalseQuestionView2(Context context) {
        super(context);
    }

    public TrueOrFalseQuestionView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.true_or_false_view2;
    }

    @Override
    public void setViewConfig() {
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {

        // viewModel.data must hold a bean, since resolveResult reads its fields without a null
        // check.
        AnswerSetDataBean bean = viewModel.data.getValue();

        //对啊或者错啊赋值
        resolveResult(bean);

        setTextColor(bean);

        binding.setViewModel(viewModel);
    }

    /**
     * Passing true shows mCorrectAnswer and hides both choice rows as GONE; false does the
     * reverse. It changes only visibility, so the row colours set by setDataToView stay as they
     * were.
     */
    public void setCorrectAnswerShow(boolean isCorrectShow) {
        binding.mCorrectAnswer.setVisibility(isCorrectShow ? View.VISIBLE : View.GONE);
        binding.mChooseItem1.setVisibility(isCorrectShow ? View.GONE : View.VISIBLE);
        binding.mChooseItem2.setVisibility(isCorrectShow ? View.GONE : View.VISIBLE);
    }

    //根据作答结果确定选中项、颜色和正确答案
    private void resolveResult(AnswerSetDataBean bean) {
        // A null results is turned into -1 so it can be compared as an int; it then behaves like
        // any result other than 0.
        Integer results = bean.results;
        if(results == null) {
            results = -1;
        }

        // flagResult is used twice: once to choose the highlighted row, and at the end to choose
        // flagTrue when it is 0 or flagFalse otherwise as mCorrectAnswer.
        int flagResult = bean.flagResult;

        // With results 0 the highlighted row follows flagResult directly (0 gives row 0, non-zero
        // gives row 1); any other results inverts it, so a null result with flagResult 0 gives row
        // 1.
        if(results == 0 ? flagResult != 0 : flagResult == 0) {
            bean.mMyTrueOrFalseItem = 1;
        } else {
            bean.mMyTrueOrFalseItem = 0;
        }

        //颜色解析
        if (results == 0) {
            // 0 maps to colorPrimary, 1 to mainColor, and everything else, including a missing
            // result, to colorAccent.
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.colorPrimary);
        } else if(results == 1) {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.mainColor);
        } else {
            bean.mGapFillingItemColor = getContext().getResources().getColor(R.color.colorAccent);
        }

        //正确答案解析
        bean.mCorrectAnswer = flagResult == 0 ? bean.flagTrue: bean.flagFalse;


    }



    /**
     * Row 0 gives the true row the result colour and the ic_correct1 icon while the false row
     * turns gray with ic_game_choice_no; row 1 swaps them. Both rows are set in each branch, so
     * nothing carries over from an earlier bind.
     */
    private void setTextColor(AnswerSetDataBean bean) {
        if(bean.mMyTrueOrFalseItem == 0) {
            binding.mItemTrue.setTextColor(bean.mGapFillingItemColor);
            binding.mImgItemTrue.setImageResource(R.mipmap.ic_correct1);

            binding.mItemFalse.setTextColor(getContext().getResources().getColor(R.color.grayTextColor));
            binding.mImgItemFalse.setImageResource(R.mipmap.ic_game_choice_no);
        } else {
            binding.mItemFalse.setTextColor(bean.mGapFillingItemColor);
            binding.mImgItemFalse.setImageResource(R.mipmap.ic_correct1);

            binding.mItemTrue.setTextColor(getContext().getResources().getColor(R.color.grayTextColor));
            binding.mImgItemTrue.setImageResource(R.mipmap.ic_game_choice_no);
        }
    }



}
