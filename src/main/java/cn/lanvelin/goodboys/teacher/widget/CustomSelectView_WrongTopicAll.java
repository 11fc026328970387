/*
 * Filter panel for the full wrong-topic list, built on BaseCustomView. It supplies
 * custom_select_view_wrong_topic_all, binds a CustomSelectViewModel_WrongTopic through
 * WrongTopicSelectBinding3, and lets the host handle the confirm button.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WrongTopicSelectBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class CustomSelectView_WrongTopicAll extends BaseCustomView<WrongTopicSelectBinding3, CustomSelectViewModel_WrongTopic> {
    public CustomSelectView_WrongTopicAll(Context context) {
        super(context);
    }

    public CustomSelectView_WrongTopicAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view_wrong_topic_all;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(CustomSelectViewModel_WrongTopic customSelectViewModel) {
        // The model becomes the layout's binding variable, and a new call replaces it.
        mBinding.setViewModel(customSelectViewModel);
    }

    /**
     * btnOk holds one listener at a time. Calling this before mBinding is set throws
     * NullPointerException.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
