/*
 * Shows the before-class practice list using the JobManagementViewModel owned by the host
 * JobManagementActivity, the same instance the after-class tab uses. initView fetches that model,
 * binds the before-item data and attaches a TitleCheckViewModel whose onCheck sets the
 * before-class sort on the shared model and starts an auto refresh. refresh restarts page1 at 1
 * and reloads; loadMore reloads without resetting it. setLoadMoreEnabled ends the current refresh
 * or load, then sets whether more pages can load.
 */
package cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBeforeFragmentBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class JobManagementBeforeFragment extends BaseFragment<JobManagementBeforeFragmentBinding, JobManagementViewModel> {
    private JobManagementViewModel viewModel5;
    public static JobManagementBeforeFragment newInstance() {
        Bundle args = new Bundle();
        JobManagementBeforeFragment fragment = new JobManagementBeforeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jobmanagement_class_before;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null){
            // The host must be JobManagementActivity; if the activity is null here, viewModel5
            // stays null and later refresh or loadMore calls throw.
            viewModel5 = ((JobManagementActivity)getActivity()).getViewModel();
            viewModel5.bindBeforeItemData();
            binding.setJobManagementViewModel(viewModel5);
            setupTitleCheck();
        }

        binding.mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public int getVariableId() {
        return 0;
    }

    @Override
    public void initListener() {
        super.initListener();
    }

    @Override
    public void loadMore() {
        viewModel5.getClassBeforePracticeList();
    }

    @Override
    public void refresh() {
        // page1 is this list's page counter on the shared model; the after-class tab uses page2,
        // so the two tabs page independently.
        viewModel5.page1 = 1;
        viewModel5.getClassBeforePracticeList();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.mRefreshLayout;
    }

    public void refreshList() {
        binding.mRefreshLayout.autoRefresh();
    }

    public void fetchData() {
        // Only ends the layout's refresh and load-more states; no data is requested.
        finishRefreshAndLoad();

    }

    public void setLoadMoreEnabled(boolean enabled) {

        fetchData();
        binding.mRefreshLayout.setEnableLoadMore(enabled);
    }
    private void setupTitleCheck() {
        TitleCheckViewModel model = new TitleCheckViewModel(MyApplication.getInstance(), new TitleCheckViewModel.OnCheckListener() {
            @Override
            public void onCheck(int sort, int type) {
                viewModel5.setSortBeforeCheckCode(sort, type);
                refreshList();
            }
        },1,2);
        // Labels the time column as remaining time and shows the correction option, matching the
        // current after-class tab; the history tabs use a deadline label and hide it.
        model.timeName.set("剩余时间");
        model.isShowCorrect.set(true);
        binding.setTitleCheckViewModel(model);
    }
}
