/*
 * Good-news filter dialog content on BaseCustomView. It shows custom_select_view_goodnews_all,
 * binds a CustomSelectViewModel_GoodNews into it, and exposes separate hooks for the confirm
 * button and the close icon.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectDialogBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.CustomSelectViewModel_GoodNews;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class CustomSelectView_GoodNews extends BaseCustomView<CustomSelectDialogBinding, CustomSelectViewModel_GoodNews> {
    public CustomSelectView_GoodNews(Context context) {
        super(context);
    }

    public CustomSelectView_GoodNews(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view_goodnews_all;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(CustomSelectViewModel_GoodNews customSelectViewModel) {
        // Layout expressions read from this model, and each call replaces the previous one.
        mBinding.setViewModel(customSelectViewModel);
    }

    /**
     * Both setters replace whatever listener their view had and need mBinding to be set. Closing
     * and confirming are left entirely to the host's listeners.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
    public void setCloseClickListener(OnClickListener clickListener){
        mBinding.ivClose.setOnClickListener(clickListener);
    }
}
