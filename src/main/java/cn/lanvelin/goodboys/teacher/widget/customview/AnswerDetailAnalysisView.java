package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ResolutionWebBinding;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * Answer detail part: the question's analysis (resolution process) in a web view; the layout binds it from the view model's answer set.
 */
public class AnswerDetailAnalysisView extends BaseCustomView<ResolutionWebBinding, BaseAnswerDetailCustomViewModel> {
    public AnswerDetailAnalysisView(Context context) {
        super(context);
    }

    public AnswerDetailAnalysisView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.answer_detail_analysis;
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
