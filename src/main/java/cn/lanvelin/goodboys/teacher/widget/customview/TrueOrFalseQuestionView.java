/*
 * Shows a true/false answer by highlighting one of two rows and storing the correct answer text on
 * the bean. setDataToView first calls resolveResult, which works out the highlighted row, its
 * colour and mCorrectAnswer from results and flagResult and writes them to the bean. setTextColor
 * then reads those fields, so it must run after resolveResult and before the view model is bound.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding5;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * 判断题
 */
public class TrueOrFalseQuestionView extends BaseCustomView<AnswerDetailBinding5, BaseAnswerDetailCustomViewModel> {
    public TrueOrFalseQuestionView(Context context) {
        super(context);
    }

    public TrueOrFalseQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.true_or_false_view;
    }

    @Override
    public void setViewConfig() {
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {

        // viewModel.data must hold a bean, since this method has no null check.
        AnswerSetDataBean bean = viewModel.data.getValue();

        //对啊或者错啊赋值
        resolveResult(bean);

        setTextColor(bean);

        binding.setViewModel(viewModel);
    }

    //根据作答结果确定选中项、颜色和正确答案
    private void resolveResult(AnswerSetDataBean bean) {
        // A null results becomes -1 so the comparisons below can unbox it; from then on it follows
        // the same paths as any value other than 0.
        Integer results = bean.results;
        if(results == null) {
            results = -1;
        }

        // flagResult also picks mCorrectAnswer at the end: 0 selects flagTrue, and anything else
        // selects flagFalse.
        int flagResult = bean.flagResult;

        // When results is 0, the highlighted row matches flagResult (0 gives row 0, non-zero gives
        // row 1); for any other results it is the opposite, so results 1 with flagResult 0 gives
        // row 1.
        if(results == 0 ? flagResult != 0 : flagResult == 0) {
            bean.mMyTrueOrFalseItem = 1;
        } else {
            bean.mMyTrueOrFalseItem = 0;
        }

        //颜色解析
        if (results == 0) {
            // A missing result, now -1, falls to colorAccent here rather than gray.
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
     * Row 0 highlights the true row with the result colour and the ic_correct1 icon and greys the
     * false row; any other value does the reverse. Each branch sets both rows, so a rebound view
     * keeps no colours from its previous bean.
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
