package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

public class HomeSectionAdapter extends b_2<TeachingDataItemViewModel> {

    @Override
    public void d(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TeachingDataItemViewModel item) {
        super.d(viewDataBinding, variableId, layoutRes, position, item);
    }
}
