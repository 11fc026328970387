/*
 * Shows a work task's details on a list screen with pull-to-refresh. initData stores the task id,
 * status, isNew flag and publish object in the view model. Each refresh, and each delivered
 * WrongTopicRefreshEvent, requests the task info with a class id of 0, and the returned content is
 * rendered as HTML.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskDetailBindingBase;
import cn.lanvelin.goodboys.teacher.event.WrongTopicRefreshEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WorkTaskDetailListActivity extends BaseActivity<WorkTaskDetailBindingBase, WorkTaskDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_work_task_detail_list;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Unlike the other screens here, which return null, this one hands the base class its
        // refresh layout.
        return binding.smartRefreshLayout;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void onRefresh() {
        // Requests the task info with whatever ids and flags the view model currently holds.
        apiWorkTaskInfo();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Without extras these fields keep their view-model defaults, and later requests use
            // those defaults.
            viewModel.workTaskId = bundle.getLong("workTaskId");
            viewModel.taskStatus = bundle.getInt("taskStatus");
            viewModel.isNew = bundle.getBoolean("isNew");
            viewModel.publishObject = bundle.getInt("publishObject");
        }
    }

    @Override
    public void initViewObservable() {
        viewModel.taskDetailContentEvent.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ToastUtils.setHtml(binding.tvTaskDetailListContent,s);
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkTaskListEvent(WrongTopicRefreshEvent event) {
        // isNew is cleared before the refresh, so the request made after such an event always
        // sends false.
        viewModel.isNew = false;
        onRefresh();
    }

    private void apiWorkTaskInfo() {
       // The class id is fixed at 0L here, while the detail screen passes its classId extra
       // instead.
       viewModel.apiWorkTaskInfo(viewModel.workTaskId, viewModel.isNew, viewModel.publishObject, 0L);
    }

}
