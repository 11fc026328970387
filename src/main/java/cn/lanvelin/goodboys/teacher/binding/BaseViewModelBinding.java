/*
 * Abstract data-binding base that holds a HorizontalSelectItemViewModel for subclasses and passes
 * the binding component, root view and observed-field count unchanged to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectItemViewModel;

public abstract class BaseViewModelBinding extends ViewDataBinding {
    protected HorizontalSelectItemViewModel viewModel;

    protected BaseViewModelBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
