package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Row adapter for ManageClassItemViewModel. It adds nothing to b_2.
 */
public class ManageClassAdapter extends b_2<ManageClassItemViewModel> {
}
