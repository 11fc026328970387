/*
 * Declares no view fields and only carries a bindable ClassDataKnowledgeItemViewModel, passing the
 * root view and local field count on to ViewDataBinding.
 */
package cn.lanvelin.goodboys.teacher.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgeItemViewModel;

public abstract class HomeFragmentBinding2 extends ViewDataBinding {
    @Bindable
    protected ClassDataKnowledgeItemViewModel viewModel;

    protected HomeFragmentBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
