package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassHeaderItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Row adapter for ManageClassHeaderItemViewModel. It adds nothing to b_2.
 */
public class ManageClassHeaderAdapter extends b_2<ManageClassHeaderItemViewModel> {
}
