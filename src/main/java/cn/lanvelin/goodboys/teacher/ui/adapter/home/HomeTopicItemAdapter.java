/*
 * Binds ClassDataExcellentItemViewModel items to RecyclerView rows through the binding library's
 * defaults, with no overrides.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataExcellentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeTopicItemAdapter extends BindingRecyclerViewAdapter<ClassDataExcellentItemViewModel> {


}
