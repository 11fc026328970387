/*
 * Share panel view on BaseCustomView. It shows the custom_share_view layout and binds a share view
 * model into it, and it has no click hooks of its own.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.CustomShareBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.CustomShareViewModel;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseCustomView;

import com.norbelix.app.library.base.BaseViewModel;

/**
 * The model type is declared as BaseViewModel, so setDataToView has to narrow it with a cast.
 */
public class CustomShareView extends BaseCustomView<CustomShareBinding, BaseViewModel> {
    public CustomShareView(Context context) {
        super(context);
    }

    public CustomShareView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void initView(View rootView) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.custom_share_view;
    }

    @Override
    public void setViewConfig() {

    }

    @Override
    protected void setDataToView(BaseViewModel o) {
        // Any BaseViewModel that is not a CustomShareViewModel throws ClassCastException here,
        // while null passes the cast.
        mBinding.setViewModel( (CustomShareViewModel)o);
    }
}
