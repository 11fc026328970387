package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding2;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.CustomSelectViewModel_Achievement;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * This is a selection panel for achievement filters, inflated from custom_dialog_achievement.
 */
public class CustomSelectView_Achievement extends BaseCustomView<CustomSelectBinding2, CustomSelectViewModel_Achievement> {
    public CustomSelectView_Achievement(Context context) {
        super(context);
    }

    public CustomSelectView_Achievement(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(CustomSelectViewModel_Achievement customSelectViewModel) {
        // The view model is handed to the binding here, so the layout's bindings see its values.
        mBinding.setViewModel(customSelectViewModel);
    }

    /**
     * mBinding must already exist, so call this after the view is constructed.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
