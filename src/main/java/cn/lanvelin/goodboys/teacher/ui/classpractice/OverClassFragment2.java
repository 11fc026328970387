/*
 * Shows a second end-of-class summary page for one timetable task. initView sets the view model's
 * timetableTaskId from the arguments; when there are no arguments, the field keeps its current
 * value. It then calls bindData and getData once. No refresh layout is supplied and both load
 * hooks are empty, so the data is fetched only during initView and nothing reloads it later.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment2ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 课程结束
 */
public class OverClassFragment2 extends BaseFragment<OverClassFragmentBinding3, OverClassFragment2ViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.over_class_fragment2;
    }

    @Override
    public int getVariableId() {
        // id of the binding variable
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            viewModel.timetableTaskId.set(bundle.getLong("timetableTaskId"));
        }

        viewModel.bindData();
        viewModel.getData();
    }


    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {

    }
}
