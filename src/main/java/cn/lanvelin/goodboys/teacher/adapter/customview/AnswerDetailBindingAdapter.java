package cn.lanvelin.goodboys.teacher.adapter.customview;

import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * Binding adapter that hands an answer-detail view model to its custom view.
 */
public final class AnswerDetailBindingAdapter {

    public static <VM> void setAnswerData(BaseCustomView<?, VM> view, VM viewModel) {
        if (viewModel != null) {
            view.setData(viewModel);
        }
    }
}
