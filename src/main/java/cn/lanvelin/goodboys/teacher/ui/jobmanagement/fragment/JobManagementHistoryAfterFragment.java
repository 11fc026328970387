/*
 * Shows the historical after-class practice list using the JobManagementViewModelHistory owned by
 * the host JobManagementHistoryActivity, the same instance the history before-class tab uses.
 * initView fetches that model, binds the after-item data and attaches a TitleCheckViewModel whose
 * onCheck sets the after-class sort on the shared model and starts an auto refresh. refresh
 * restarts page2 at 1 and reloads; loadMore reloads without resetting it. setLoadMoreEnabled ends
 * the current refresh or load, then sets whether more pages can load.
 */
package cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.JobManagementHistoryBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementHistoryActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModelHistory;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class JobManagementHistoryAfterFragment extends BaseFragment<JobManagementHistoryBinding, JobManagementViewModelHistory> {
    private JobManagementViewModelHistory viewModel2;
    public static JobManagementHistoryAfterFragment newInstance() {
        Bundle args = new Bundle();
        JobManagementHistoryAfterFragment fragment = new JobManagementHistoryAfterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jobmanagement_class_after_history;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null){
            // The host must be JobManagementHistoryActivity; if the activity is null here,
            // viewModel2 stays null and later refresh or loadMore calls throw.
            viewModel2 = ((JobManagementHistoryActivity)getActivity()).getViewModel();
            viewModel2.bindAfterItemData();
            binding.setJobViewModel(viewModel2);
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
        viewModel2.getClassAfterPracticeList();
    }

    @Override
    public void refresh() {
        // page2 is this list's page counter on the shared history model; the history before-class
        // tab uses page1, so the two tabs page independently.
        viewModel2.page2 = 1;
        viewModel2.getClassAfterPracticeList();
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
                viewModel2.setSortAfterCheckCode(sort, type);
                refreshList();
            }
        }, 2,3);
        // Labels the time column as the deadline and hides the correction option, unlike the
        // current tabs, which show remaining time and the option.
        model.timeName.set("截止时间");
        model.isShowCorrect.set(false);
        binding.setTitleCheckViewModel(model);
    }
}
