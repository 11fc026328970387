package cn.lanvelin.goodboys.teacher.ui.adapter.home;

import androidx.databinding.ViewDataBinding;

import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeItemViewModel;

import me.tatarka.bindingcollectionadapter2.b_2;

public class HomeTipAdapter extends b_2<TeachingProgrammeItemViewModel> {
    @Override
    public void d(ViewDataBinding viewDataBinding, int variableId, int layoutRes, int position, TeachingProgrammeItemViewModel item) {
        super.d(viewDataBinding, variableId, layoutRes, position, item);
    }
}
