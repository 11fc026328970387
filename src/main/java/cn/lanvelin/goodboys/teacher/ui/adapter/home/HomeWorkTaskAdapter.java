package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Binds WorkTaskImageItemViewModel items and adds no behaviour of its own.
 */
public class HomeWorkTaskAdapter extends b_2<WorkTaskImageItemViewModel> {


}
