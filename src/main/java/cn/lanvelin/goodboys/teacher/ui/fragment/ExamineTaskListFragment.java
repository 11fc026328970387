/*
 * Shows a paged list of questions awaiting review. The question type comes from the fragment
 * arguments and is passed to the view model before it is initialised. Pull-to-refresh resets the
 * page to 1 before fetching, while load-more fetches again without changing the page. An
 * ExamRefreshEvent on the main thread also triggers a refresh. The observed contentVisibleEvent
 * keeps the "共N道题" count label in step with the loaded data.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExamineTaskListBinding3;
import cn.lanvelin.goodboys.teacher.event.ExamRefreshEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.ExamineTaskListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExamineTaskListFragment extends BaseFragment<ExamineTaskListBinding3, ExamineTaskListViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_examine_task_list;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when "examType" is absent. With no bundle at all, the view
            // model keeps its own default.
            int examType = bundle.getInt("examType");
            // This runs before bindData/init, so the first fetch and the label logic in
            // initListener see the chosen type.
            viewModel.examType = examType;
        }
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂时还没有需要审核的题目~");
        viewModel.bindData();
        viewModel.init();
        binding.smartRefreshLayout.setEnableLoadMore(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshExamineTaskListEvent(ExamRefreshEvent event) {
        refresh();
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.contentVisibleEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // For type 2 the label shows the server total, and for other types the number of
                // items loaded so far. Example: with 35 on the server and 20 loaded, type 2 shows
                // 共35道题 and the others show 共20道题. A null pageBaseBean counts as 0.
                if (viewModel.examType == 2) {
                    binding.tvLabel.setText("共" + (viewModel.pageBaseBean == null ? 0 : viewModel.pageBaseBean.total) + "道题");
                } else {
                    binding.tvLabel.setText("共" + viewModel.item.size() + "道题");
                }
                // The label is hidden whenever nothing is loaded, even if a type-2 total is above
                // zero.
                binding.tvLabel.setVisibility(viewModel.item.size() > 0 ? View.VISIBLE : View.GONE);
            }
        });
        viewModel.scrollToPageOneEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                binding.recyclerView.scrollToPosition(0);
            }
        });
    }

    @Override
    public void loadMore() {
        // Both handlers can be called before the view model exists, so they return early in that
        // case.
        if (viewModel == null) {
            return;
        }
        // The page is not touched here. Moving to the next page is left to the view model after
        // each fetch.
        viewModel.apiExamineTaskList();
    }

    @Override
    public void refresh() {
        if (viewModel == null) {
            return;
        }
        // Resetting to page 1 makes the next fetch start the list over instead of appending.
        viewModel.page = 1;
        viewModel.apiExamineTaskList();
    }
}
