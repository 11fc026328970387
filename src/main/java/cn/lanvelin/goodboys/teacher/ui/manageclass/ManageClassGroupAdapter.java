package cn.lanvelin.goodboys.teacher.ui.manageclass;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ManageClassGroupItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Row adapter for ManageClassGroupItemViewModel. It adds nothing to b_2.
 */
public class ManageClassGroupAdapter extends b_2<ManageClassGroupItemViewModel> {
}
