/*
 * Shows a true/false answer with the chosen row filled in a result colour instead of coloured
 * text. setDataToView calls resolveResult, which stores the highlighted row, its colour and
 * mCorrectAnswer on the bean. setTextColor then paints the two rows from those bean fields, and
 * the view model is bound last. The row and colour rules match the other true/false views; only
 * the styling of the rows differs.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailOptionBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * 判断题
 */
public class TrueOrFalseQuestionView3 extends BaseCustomView<AnswerDetailOptionBinding, BaseAnswerDetailCustomViewModel> {
    public TrueOrFalseQuestionView3(Context context) {
        super(context);
    }

    public TrueOrFalseQuestionView3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View view) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.true_or_false_view3;
    }

    @Override
    public void setViewConfig() {
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {

        // viewModel.data must hold a bean, because resolveResult dereferences it directly.
        AnswerSetDataBean bean = viewModel.data.getValue();

        //对啊或者错啊赋值
        resolveResult(bean);

        setTextColor(bean);

        binding.setViewModel(viewModel);
    }

    //根据作答结果确定选中项、颜色和正确答案
    private void resolveResult(AnswerSetDataBean bean) {
        // Null becomes -1 so the int comparisons below work; -1 takes the same paths as any value
        // other than 0.
        Integer results = bean.results;
        if(results == null) {
            results = -1;
        }

        // flagResult selects the highlighted row below and then the correct answer: 0 gives
        // flagTrue, any other value flagFalse.
        int flagResult = bean.flagResult;

        // For results 0 the row equals flagResult's choice (0 gives row 0, non-zero gives row 1);
        // otherwise it is flipped, so results 1 with flagResult 1 gives row 0.
        if(results == 0 ? flagResult != 0 : flagResult == 0) {
            bean.mMyTrueOrFalseItem = 1;
        } else {
            bean.mMyTrueOrFalseItem = 0;
        }

        //颜色解析
        if (results == 0) {
            // results 0 gives colorPrimary, 1 gives mainColor, and anything else, including a
            // missing result, gives colorAccent.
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
     * The selected row gets the result colour as its background, white text and the ic_correct1
     * icon; the other row gets a fixed background, gray text and ic_game_choice_no. Both
     * backgrounds are set in each branch, so a reused view never keeps a highlight from its
     * previous bean.
     */
    private void setTextColor(AnswerSetDataBean bean) {
        if(bean.mMyTrueOrFalseItem == 0) {
            binding.mItemTrue.setTextColor(Color.parseColor("#FFFFFF"));
            binding.mImgItemTrue.setImageResource(R.mipmap.ic_correct1);

            binding.item1Ll.setBackgroundColor(bean.mGapFillingItemColor);
            binding.mItemFalse.setTextColor(getContext().getResources().getColor(R.color.grayTextColor));
            binding.mImgItemFalse.setImageResource(R.mipmap.ic_game_choice_no);
            binding.item2Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
        } else {
            binding.mItemFalse.setTextColor(Color.parseColor("#FFFFFF"));
            binding.mImgItemFalse.setImageResource(R.mipmap.ic_correct1);
            binding.item1Ll.setBackgroundColor(Color.parseColor("#F5F6FA"));
            binding.item2Ll.setBackgroundColor(bean.mGapFillingItemColor);

            binding.mItemTrue.setTextColor(getContext().getResources().getColor(R.color.grayTextColor));
            binding.mImgItemTrue.setImageResource(R.mipmap.ic_game_choice_no);
        }
    }



}
