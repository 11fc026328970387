package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

public class HomeCardAdapter extends b_2<HomeManageItemViewModel> {
    @Override
    public void d(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, HomeManageItemViewModel item) {
        super.d(viewDataBinding, variableId, layoutRes, position, item);
    }
}
