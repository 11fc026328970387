/*
 * Shows the after-class practice list using the JobManagementViewModel owned by the host
 * JobManagementActivity rather than a model owned by this fragment, so the before-class tab works
 * on the same instance. initView fetches that model, binds the after-item data and attaches a
 * TitleCheckViewModel whose onCheck sets the sort on the shared model and starts an auto refresh.
 * refresh restarts page2 at 1 and reloads; loadMore reloads without resetting it.
 * setLoadMoreEnabled ends the current refresh or load, then sets whether more pages can load.
 */
package cn.lanvelin.goodboys.teacher.ui.jobmanagement.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.JobManagementAfterFragmentBinding;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.ui.activity.job.management.JobManagementActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.TitleCheckViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

public class JobManagementAfterFragment extends BaseFragment<JobManagementAfterFragmentBinding, JobManagementViewModel> {
    private JobManagementViewModel viewModel4;
    public static JobManagementAfterFragment newInstance() {
        Bundle args = new Bundle();
        JobManagementAfterFragment fragment = new JobManagementAfterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_jobmanagement_class_after;
    }

    @Override
    public void initView() {
        super.initView();
        if (getActivity() != null){
            // The host must be JobManagementActivity; if the activity is null here, viewModel4
            // stays null and later refresh or loadMore calls throw.
            viewModel4 = ((JobManagementActivity)getActivity()).getViewModel();
            viewModel4.bindAfterItemData();
            binding.setJobManagementViewModel(viewModel4);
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
        viewModel4.getClassAfterPracticeList();
    }

    @Override
    public void refresh() {
        // page2 is this list's page counter on the shared model; the before-class tab uses page1,
        // so the two tabs page independently.
        viewModel4.page2 = 1;
        viewModel4.getClassAfterPracticeList();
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
                viewModel4.setSortAfterCheckCode(sort, type);
                refreshList();
            }
        }, 2,2);
        // Labels the time column as remaining time and shows the correction option; the history
        // tabs use a deadline label and hide that option.
        model.timeName.set("剩余时间");
        model.isShowCorrect.set(true);
        binding.setTitleCheckViewModel(model);
    }
}
