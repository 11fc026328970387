/*
 * Shows an answer by passing the view model to one of three child views, chosen by the question
 * type stored in the view model's current AnswerSetDataBean. It then binds the same view model to
 * its own layout.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class AnswerDetailMyChooseView extends BaseCustomView<AnswerDetailBinding, BaseAnswerDetailCustomViewModel> {
    public AnswerDetailMyChooseView(Context context) {
        super(context);
    }

    public AnswerDetailMyChooseView(Context context, AttributeSet attrs) {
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
        return R.layout.answer_detail_my_choose;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // Reads the current value once; when it is null, no child view is given data.
        AnswerSetDataBean answerDetailBean = data.data.getValue();
        if(answerDetailBean != null) {
            int ansType = answerDetailBean.ansType;
            // ansType 0 feeds mChooseQuestionView, 1 feeds mTrueOrFalseView and 2 feeds
            // mGapFillingView. Any other value feeds none, and the children that are not chosen
            // keep whatever data they had before.
            if (ansType == 0) {
                binding.mChooseQuestionView.setData(data);
            } else if (ansType == 1) {
                binding.mTrueOrFalseView.setData(data);
            } else if (ansType == 2) {
                binding.mGapFillingView.setData(data);
            }
        }

        // Runs even when the bean is null, so the layout bindings always receive the view model.
        binding.setViewModel(data);
    }
}
