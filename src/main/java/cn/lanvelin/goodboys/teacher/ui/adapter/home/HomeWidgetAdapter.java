package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel2;

import me.tatarka.bindingcollectionadapter2.b_2;

public class HomeWidgetAdapter extends b_2<TeachingProgrammeItemViewModel2> {
    @Override
    public void d(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TeachingProgrammeItemViewModel2 item) {
        super.d(viewDataBinding, variableId, layoutRes, position, item);
    }
}
