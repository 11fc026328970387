package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailPracticeItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Binds TeachingDataDetailPracticeItemViewModel items and adds no behaviour of its own.
 */
public class HomeShortcutAdapter extends b_2<TeachingDataDetailPracticeItemViewModel> {


}
