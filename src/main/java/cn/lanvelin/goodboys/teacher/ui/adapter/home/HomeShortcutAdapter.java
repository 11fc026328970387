/*
 * Binds TeachingDataDetailPracticeItemViewModel items to RecyclerView rows through the binding
 * library's defaults, overriding nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailPracticeItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeShortcutAdapter extends BindingRecyclerViewAdapter<TeachingDataDetailPracticeItemViewModel> {


}
