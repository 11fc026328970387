/*
 * Abstract binding whose one exposed view is a RecyclerView. It also keeps a protected
 * ClassSelectViewModel, and subclasses must implement setViewModel to accept a new one.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ClassSelectViewModel;

public abstract class ClassSelectBinding extends ViewDataBinding {

    public final RecyclerView mRv;

    protected ClassSelectViewModel viewModel;

    protected ClassSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView mRv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mRv = mRv;
    }

    public abstract void setViewModel(ClassSelectViewModel viewModel);
}
