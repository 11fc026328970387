package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * Row adapter for ManageClassStudentItemViewModel. It adds nothing to BindingRecyclerViewAdapter.
 */
public class ManageClassGroupAdapter extends BindingRecyclerViewAdapter<ManageClassStudentItemViewModel> {
}
