/*
 * Binds WatchNotesImageItemViewModel items to RecyclerView rows using the binding library's
 * default behaviour, with no overrides.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.WatchNotesImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NoteSummaryAdapter extends BindingRecyclerViewAdapter<WatchNotesImageItemViewModel> {


}
