package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassHeaderItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Row adapter for ManageClassHeaderItemViewModel. It adds nothing to BindingRecyclerViewAdapter.
 */
public class ManageClassHeaderAdapter extends BindingRecyclerViewAdapter<ManageClassHeaderItemViewModel> {
}
