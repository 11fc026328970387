package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AnswerDetailWebBinding2;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * Answer detail part: the question's analysis in a web view (second layout); the layout binds it from the view model's answer set.
 */
public class AnswerDetailAnalysisView2 extends BaseCustomView<AnswerDetailWebBinding2, BaseAnswerDetailCustomViewModel> {
    public AnswerDetailAnalysisView2(Context context) {
        super(context);
    }

    public AnswerDetailAnalysisView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_detail_analysis2;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void setViewConfig() {
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
