/*
 * Shows a third end-of-class page for one timetable task, using a refresh-list binding. initView
 * copies timetableTaskId from the arguments when there are any, then calls the view model's
 * bindData followed by getData. getRefreshLayout returns null and refresh and loadMore are empty,
 * so the single fetch in initView is the only load this page makes.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RefreshListBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment3ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 课程结束
 */
public class OverClassFragment3 extends BaseFragment<RefreshListBinding, OverClassFragment3ViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return null;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.over_class_fragment3;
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
