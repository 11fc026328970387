package cn.lanvelin.goodboys.teacher.ui.my;

import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Row adapter for MyItemViewModel. It adds nothing to b_2.
 */
public class MyItemAdapter extends b_2<MyItemViewModel> {
}
