/*
 * Binds ClassDataDetailQuestionItemViewModel items to RecyclerView rows through the binding
 * library's default behaviour, overriding nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataDetailQuestionItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class HomeFeedItemAdapter extends BindingRecyclerViewAdapter<ClassDataDetailQuestionItemViewModel> {


}
