/*
 * Custom view that inflates answer_detail_headline through BaseCustomView and passes the given
 * BaseAnswerDetailCustomViewModel straight to the layout binding. It needs no extra setup and
 * builds no child views of its own.
 */
package cn.lanvelin.goodboys.teacher.widget.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BaseAnswerDetailCustomBinding3;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class AnswerDetailHeadlineView extends BaseCustomView<BaseAnswerDetailCustomBinding3, BaseAnswerDetailCustomViewModel> {
    public AnswerDetailHeadlineView(Context context) {
        super(context);
    }

    public AnswerDetailHeadlineView(Context context, AttributeSet attrs) {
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
        return R.layout.answer_detail_headline;
    }

    @Override
    protected void setDataToView(BaseAnswerDetailCustomViewModel data) {
        // Nothing is derived here; every value shown comes from expressions in the layout that
        // read this view model.
        binding.setViewModel(data);
    }
}
