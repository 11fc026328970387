/*
 * Shows the class practice list at the end of a class, loaded in pages. refresh asks the view
 * model's getPracticeInfoList for the first page and loadMore asks it for the next. initView
 * copies the task, identity, permission and category arguments to the view model, enables
 * load-more on the refresh layout that getRefreshLayout supplies, and binds data.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OverClassFragmentBinding6;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.fragment.OverClassFragment4ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 课程结束-课程测验
 */
public class OverClassFragment4 extends BaseFragment<OverClassFragmentBinding6, OverClassFragment4ViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.over_class_fragment4;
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
            viewModel.identityType.set(bundle.getInt("identityType"));
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
            viewModel.categoryType = bundle.getInt("categoryType");
        }

        binding.mRefreshLayout.setEnableLoadMore(true);
        // Unlike the other end-of-class pages, no getData call follows here; the list is filled
        // only through refresh and loadMore.
        viewModel.bindData();
    }


    @Override
    public void loadMore() {
        // true requests the next page and false, in refresh, requests the list from its start.
        viewModel.getPracticeInfoList(true);
    }

    @Override
    public void refresh() {
        viewModel.getPracticeInfoList(false);
    }
}
