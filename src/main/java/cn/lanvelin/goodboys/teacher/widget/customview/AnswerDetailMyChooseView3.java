/*
 * Shows an answer by handing the view model to the choice, true/false or gap-filling child view,
 * picked by the bean's ansType. It then binds the view model to answer_detail_my_choose3.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailMyChooseView3Binding;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class AnswerDetailMyChooseView3 extends BaseCustomView<AnswerDetailMyChooseView3Binding, BaseAnswerDetailCustomViewModel> {
    public AnswerDetailMyChooseView3(Context context) {
        super(context);
    }

    public AnswerDetailMyChooseView3(Context context, AttributeSet attrs) {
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
        return R.layout.answer_detail_my_choose3;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // A null value skips the dispatch, so no child view is updated.
        AnswerSetDataBean answerDetailBean = data.data.getValue();
        if(answerDetailBean != null) {
            int ansType = answerDetailBean.ansType;
            // ansType 0, 1 and 2 each feed exactly one child; any other value leaves all three
            // children unchanged.
            if (ansType == 0) {
                binding.mChooseQuestionView.setData(data);
            } else if (ansType == 1) {
                binding.mTrueOrFalseView.setData(data);
            } else if (ansType == 2) {
                binding.mGapFillingView.setData(data);
            }
        }

        // Runs whether or not a child was fed, so the layout always sees the current view model.
        binding.setViewModel(data);
    }
}
