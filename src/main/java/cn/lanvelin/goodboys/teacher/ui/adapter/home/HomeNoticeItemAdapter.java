package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ClassDataErrorItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

/**
 * Binds ClassDataErrorItemViewModel items and adds no behaviour of its own.
 */
public class HomeNoticeItemAdapter extends b_2<ClassDataErrorItemViewModel> {


}
