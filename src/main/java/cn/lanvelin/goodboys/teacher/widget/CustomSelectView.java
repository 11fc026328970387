/*
 * Filter panel view built on BaseCustomView. getLayoutId names its layout, setDataToView binds a
 * CustomSelectViewModel into it, and setOkBtnClickListener lets the host react to the confirm
 * button.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomSelectBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.CustomSelectViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

public class CustomSelectView extends BaseCustomView<CustomSelectBinding,CustomSelectViewModel> {
    public CustomSelectView(Context context) {
        super(context);
    }

    public CustomSelectView(Context context, AttributeSet attrs) {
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
    protected void setDataToView(CustomSelectViewModel customSelectViewModel) {
        // This uses bindViewModel rather than the setViewModel used by the sibling panels, and the
        // layout's expressions read from the model given here.
        mBinding.bindViewModel(customSelectViewModel);
    }

    /**
     * Only one listener is kept on btnOk, so a new one replaces the old. mBinding must be non-null
     * when this is called.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
