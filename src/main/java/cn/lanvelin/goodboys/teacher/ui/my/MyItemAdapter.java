package cn.lanvelin.goodboys.teacher.ui.my;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Row adapter for the feedback screen's image items. It adds nothing to BindingRecyclerViewAdapter.
 */
public class MyItemAdapter extends BindingRecyclerViewAdapter<ImageItemViewModel> {
}
