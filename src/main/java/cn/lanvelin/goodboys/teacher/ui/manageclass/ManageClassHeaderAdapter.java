package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Row adapter for ManageClassItemViewModel. It adds nothing to BindingRecyclerViewAdapter.
 */
public class ManageClassHeaderAdapter extends BindingRecyclerViewAdapter<ManageClassItemViewModel> {
}
