/*
 * Binds WorkTaskImageItemViewModel items to RecyclerView rows through the binding library's
 * defaults, with no overrides.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeWorkTaskAdapter extends BindingRecyclerViewAdapter<WorkTaskImageItemViewModel> {


}
