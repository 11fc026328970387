package cn.lanvelin.goodboys.teacher.widget.customview.base;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the app's data-bound custom views: inflates the layout of getLayoutId() into itself,
 * keeps its binding, and hands the view model given to setData to setDataToView.
 * Subclasses read the binding as binding or mBinding (both are the same object).
 */
public abstract class BaseCustomView<B extends ViewDataBinding, VM> extends FrameLayout {
    protected B binding;
    protected B mBinding;
    protected VM viewModel;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), getLayoutId(), this, true);
        mBinding = binding;
        initView(binding.getRoot());
        setViewConfig();
    }

    public abstract int getLayoutId();

    public abstract void initView(View rootView);

    public abstract void setViewConfig();

    protected abstract void setDataToView(VM viewModel);

    public void setData(VM viewModel) {
        this.viewModel = viewModel;
        setDataToView(viewModel);
    }

    public VM getViewModel() {
        return viewModel;
    }
}
