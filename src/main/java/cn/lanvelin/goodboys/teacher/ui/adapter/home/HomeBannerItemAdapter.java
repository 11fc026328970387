/*
 * Binds ClassDataKnowledgePointItemViewModel items to RecyclerView rows with the binding library's
 * default behaviour.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataKnowledgePointItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeBannerItemAdapter extends BindingRecyclerViewAdapter<ClassDataKnowledgePointItemViewModel> {
}
