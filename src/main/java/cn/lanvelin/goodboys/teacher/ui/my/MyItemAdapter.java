package cn.lanvelin.goodboys.teacher.ui.my;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Row adapter for MyItemViewModel. It adds nothing to BindingRecyclerViewAdapter.
 */
public class MyItemAdapter extends BindingRecyclerViewAdapter<MyItemViewModel> {
}
