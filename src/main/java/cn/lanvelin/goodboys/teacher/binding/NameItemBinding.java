package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.NameItemViewModel;

/**
 * Base of a student's name row of the bind-class screen (item_of_bind_class_stu,
 * ManageClassItemBindingImpl): no views of its own, the row's NameItemViewModel.
 */
public abstract class NameItemBinding extends ViewDataBinding {

    protected NameItemViewModel viewModel;

    protected NameItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setItem(NameItemViewModel item);

    public NameItemViewModel getItem() {
        return viewModel;
    }
}
