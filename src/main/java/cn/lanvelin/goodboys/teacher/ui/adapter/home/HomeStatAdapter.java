package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeImageItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Binds TeachingProgrammeImageItemViewModel items and adds no behaviour of its own.
 */
public class HomeStatAdapter extends b_2<TeachingProgrammeImageItemViewModel> {


}
