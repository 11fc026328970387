package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassStudentItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Row adapter for ManageClassStudentItemViewModel. It adds nothing to b_2.
 */
public class ManageClassStudentAdapter extends b_2<ManageClassStudentItemViewModel> {
}
