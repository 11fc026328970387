/*
 * Binds HomeManageItemViewModel items to RecyclerView rows, with a per-row bind hook.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeCardAdapter extends BindingRecyclerViewAdapter<HomeManageItemViewModel> {
    /**
     * This only passes through to the library bind, which sets the item as the binding variable
     * for the row.
     */
    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, HomeManageItemViewModel item) {
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, item);
    }
}
