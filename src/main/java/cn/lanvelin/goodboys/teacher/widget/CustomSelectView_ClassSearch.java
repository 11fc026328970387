/*
 * Class-search filter panel on BaseCustomView. It shows custom_select_view_class_search, binds a
 * CustomSelectViewModel_ClassSearch into the layout, and exposes the confirm button to the host.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.PaperTrainHigherBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.CustomSelectViewModel_ClassSearch;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

/**
 * The binding type here is PaperTrainHigherBinding, so that layout must declare this binding
 * class, or the generic type will not match what gets inflated.
 */
public class CustomSelectView_ClassSearch extends BaseCustomView<PaperTrainHigherBinding, CustomSelectViewModel_ClassSearch> {
    public CustomSelectView_ClassSearch(Context context) {
        super(context);
    }

    public CustomSelectView_ClassSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_select_view_class_search;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(CustomSelectViewModel_ClassSearch customSelectViewModel) {
        // Layout expressions read from the model given here, and each call swaps in the new model.
        mBinding.setViewModel(customSelectViewModel);
    }

    /**
     * Replaces any earlier listener on btnOk. mBinding must already be set.
     */
    public void setOkBtnClickListener(OnClickListener clickListener){
        mBinding.btnOk.setOnClickListener(clickListener);
    }
}
