/*
 * Shows the historical before-class practice list using the JobManagementViewModelHistory owned by
 * the host JobManagementHistoryActivity, the same instance the history after-class tab uses.
 * initView fetches that model, binds the before-item data and attaches a TitleCheckViewModel whose
 * onCheck sets the before-class sort on the shared model and starts an auto refresh. refresh
 * restarts page1 at 1 and reloads; loadMore reloads without resetting it. setLoadMoreEnabled ends
 * the current refresh or load, then sets whether more pages can load.
 */
package cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.JobManagementBinding3;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementHistoryActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class JobManagementHistoryBeforeFragment extends BaseFragment<JobManagementBinding3, JobManagementViewModelHistory> {
    private JobManagementViewModelHistory viewModel3;
    public static JobManagementHistoryBeforeFragment newInstance() {
        Bundle args = new Bundle();
        JobManagementHistoryBeforeFragment fragment = new JobManagementHistoryBeforeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jobmanagement_class_before_history;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null){
            // The host must be JobManagementHistoryActivity; if the activity is null here,
            // viewModel3 stays null and later refresh or loadMore calls throw.
            viewModel3 = ((JobManagementHistoryActivity)getActivity()).getViewModel();
            viewModel3.bindBeforeItemData();
            binding.setJobManagementViewModel(viewModel3);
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
        viewModel3.getClassBeforePracticeList();
    }

    @Override
    public void refresh() {
        // page1 is this list's page counter on the shared history model; the history after-class
        // tab uses page2, so the two tabs page independently.
        viewModel3.page1 = 1;
        viewModel3.getClassBeforePracticeList();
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
                viewModel3.setSortBeforeCheckCode(sort, type);
                refreshList();
            }
        }, 1,3);
        // Labels the time column as the deadline and hides the correction option, as the history
        // after-class tab does; the current tabs show remaining time and the option.
        model.timeName.set("截止时间");
        model.isShowCorrect.set(false);
        binding.setTitleCheckViewModel(model);
    }
}
