/*
 * Binds TeachingDataItemViewModel items to RecyclerView rows, with a per-row bind hook.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeSectionAdapter extends BindingRecyclerViewAdapter<TeachingDataItemViewModel> {

    /**
     * Only defers to the library bind, which puts the item into the row's binding variable.
     */
    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TeachingDataItemViewModel item) {
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, item);
    }
}
