package cn.lanvelin.goodboys.teacher.ui.adapter;

import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.notes.DoNotesImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Binds DoNotesImageItemViewModel items and adds no behaviour of its own.
 */
public class NoteItemAdapter extends b_2<DoNotesImageItemViewModel> {


}
