/*
 * Diploma filter panel on BaseCustomView. It supplies the custom_select_view_diploma_all layout,
 * binds a CustomSelectViewModel_Diploma into it, and lets the host handle the confirm button.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectDiplomaBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.CustomSelectViewModel_Diploma;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class CustomSelectView_Diploma extends BaseCustomView<CustomSelectDiplomaBinding, CustomSelectViewModel_Diploma> {
    public CustomSelectView_Diploma(Context context) {
        super(context);
    }

    public CustomSelectView_Diploma(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view_diploma_all;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(CustomSelectViewModel_Diploma customSelectViewModel) {
        // The layout's bound expressions follow this model, and a later call replaces it.
        mBinding.setViewModel(customSelectViewModel);
    }

    /**
     * Sets the only listener on btnOk, replacing any earlier one. It needs mBinding to be
     * non-null.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
