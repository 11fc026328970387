/*
 * Binds TeachingProgrammeItemViewModel2 items to RecyclerView rows, keeping a per-row bind hook.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel2;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeWidgetAdapter extends BindingRecyclerViewAdapter<TeachingProgrammeItemViewModel2> {
    /**
     * Only defers to the library bind, which sets the item as the row's binding variable.
     */
    @Override
    public void onBindBinding(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TeachingProgrammeItemViewModel2 item) {
        super.onBindBinding(viewDataBinding, variableId, layoutRes, position, item);
    }
}
