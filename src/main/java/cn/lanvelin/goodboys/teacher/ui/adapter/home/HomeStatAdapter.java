/*
 * Binds TeachingProgrammeImageItemViewModel items to RecyclerView rows through the binding
 * library's defaults, overriding nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeStatAdapter extends BindingRecyclerViewAdapter<TeachingProgrammeImageItemViewModel> {


}
