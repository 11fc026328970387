/*
 * Custom view on BaseCustomView with a generated binding and AdmissionFilterViewModel. It supplies
 * its layout id and puts the view model on the binding; initView and setViewConfig do nothing.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AdmissionSelectBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.main.contact.AdmissionFilterViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * 准入班级筛选
 */
public class AdmissionSelectView extends BaseCustomView<AdmissionSelectBinding3, AdmissionFilterViewModel> {

    public AdmissionSelectView(Context context) {
        super(context);
    }

    public AdmissionSelectView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.admission_select_view;
    }

    @Override
    protected void setDataToView(AdmissionFilterViewModel viewModel) {
        // Hands the view model to the binding so the layout's binding expressions read from it.
        binding.setViewModel(viewModel);
    }

    @Override
    public void setViewConfig() {

    }

    /**
     * binding is a base-class field, so this assumes it is already set when called; otherwise the
     * call throws.
     */
    public void setOkBtnClickListener(OnClickListener listener){
        binding.btnOk.setOnClickListener(listener);

    }
}
