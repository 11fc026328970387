/*
 * Binds ClassDataErrorItemViewModel items to RecyclerView rows using the binding library's default
 * behaviour.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeNoticeItemAdapter extends BindingRecyclerViewAdapter<ClassDataErrorItemViewModel> {


}
