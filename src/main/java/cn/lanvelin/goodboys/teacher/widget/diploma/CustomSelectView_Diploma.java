package cn.lanvelin.goodboys.teacher.widget.diploma;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.DiplomaSearchBaseBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.fragment_viewmodel.DiplomaSearchViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * The filter panel of the diploma home's tabs (time, subject or practice type, grade, class type,
 * status), bound to a DiplomaSearchViewModel.
 */
public class CustomSelectView_Diploma extends BaseCustomView<DiplomaSearchBaseBinding, DiplomaSearchViewModel> {

    public CustomSelectView_Diploma(Context context) {
        super(context);
    }

    public CustomSelectView_Diploma(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_diplomal;
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public void setViewConfig() {
    }

    @Override
    protected void setDataToView(DiplomaSearchViewModel searchViewModel) {
        mBinding.setModel(searchViewModel);
    }

    public void setOkBtnClickListener(OnClickListener clickListener) {
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
