/*
 * Binds DoNotesImageItemViewModel items to RecyclerView rows through the binding library's default
 * behaviour, overriding nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.adapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

public class NoteItemAdapter extends BindingRecyclerViewAdapter<DoNotesImageItemViewModel> {


}
