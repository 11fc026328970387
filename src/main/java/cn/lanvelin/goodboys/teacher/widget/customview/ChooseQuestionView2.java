/*
 * Shows one answered multiple-choice question with four options. setDataToView takes the
 * AnswerSetDataBean from the view model and writes its display fields: option labels, result color
 * and correct answer. It then restyles the option rows so that only the student's choice is
 * marked, and hands the view model to the binding. The bean is changed in place, so the derived
 * fields must be written before the binding reads them. Afterwards the show toggles decide which
 * parts appear.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailChoiceBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * 选择题布局
 */
public class ChooseQuestionView2 extends BaseCustomView<AnswerDetailChoiceBinding, BaseAnswerDetailCustomViewModel> {
    public ChooseQuestionView2(Context context) {
        super(context);
    }

    public ChooseQuestionView2(Context context, AttributeSet attrs) {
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
        return R.layout.answer_choose_view2;
    }

    /**
     * Maps the graded result to a color stored on the bean for setTextColor. A result of 0 gives
     * manage_color_70 and 1 gives manage_color_c4; null or any other value, for example 2, gives
     * manage_color_67. Null is turned into -1 first, so the int comparisons never unbox null.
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
     * All four option rows are shown or hidden together; there is no per-option toggle.
     */
    public void setChooseItemShow(boolean show) {
        binding.mChoseItem1.setVisibility(show ? VISIBLE : GONE);
        binding.mChoseItem2.setVisibility(show ? VISIBLE : GONE);
        binding.mChoseItem3.setVisibility(show ? VISIBLE : GONE);
        binding.mChoseItem4.setVisibility(show ? VISIBLE : GONE);
    }
    public void setCorrectAnswerShow(boolean show) {
        binding.mCorrectChoose.setVisibility(show ? VISIBLE : GONE);
    }
    /**
     * Also toggles the option rows, so setMyAnswerShow(false) undoes an earlier
     * setChooseItemShow(true).
     */
    public void setMyAnswerShow(boolean show) {
        setChooseItemShow(show);
        binding.mMyChoose.setVisibility(show ? VISIBLE : GONE);
    }
    /**
     * Puts every option back to the unselected icon and the default text color. Without this, a
     * view given a new bean would keep the previous selection.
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
    }
    /**
     * For example, chooseA "3" becomes "A、3", and a null option text becomes "A、null" through
     * string concatenation. setResultColor runs here so that mGapFillingItemColor is set before
     * setTextColor reads it.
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
     * Marks at most one option. The answer must equal "A" to "D" exactly, so a null, lowercase or
     * multi-letter answer leaves all four options reset.
     */
    private void setTextColor(AnswerSetDataBean bean) {
        resetItems();
        if (bean.answer == null) return;
        switch (bean.answer) {
            case "A": binding.mImgItemA.setImageResource(R.mipmap.answer_choice_selected); binding.mItemA.setTextColor(bean.mGapFillingItemColor); break;
            case "B": binding.mImgItemB.setImageResource(R.mipmap.answer_choice_selected); binding.mItemB.setTextColor(bean.mGapFillingItemColor); break;
            case "C": binding.mImgItemC.setImageResource(R.mipmap.answer_choice_selected); binding.mItemC.setTextColor(bean.mGapFillingItemColor); break;
            case "D": binding.mImgItemD.setImageResource(R.mipmap.answer_choice_selected); binding.mItemD.setTextColor(bean.mGapFillingItemColor); break;
        }
    }
    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        // The bean must be non-null, because setChooseData dereferences it at once.
        AnswerSetDataBean bean = viewModel.data.getValue();
        setChooseData(bean);
        setTextColor(bean);
        binding.setViewModel(viewModel);
        // Bound now, so that the show toggles called after setData (only the student's answer, only the
        // correct one) decide what shows rather than a later rebind.
        binding.executePendingBindings();
    }
}
