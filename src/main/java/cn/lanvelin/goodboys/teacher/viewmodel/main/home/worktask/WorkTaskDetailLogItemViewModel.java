/*
 * Wraps one class log entry in the task detail screen's class list. On click it reopens the detail
 * activity for that class, forwarding the parent's task id, status, unread flag and publish
 * target, plus the entry's class id.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskInfoBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.worktask.WorkTaskDetailActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

//班级列表item
public class WorkTaskDetailLogItemViewModel extends ViewModelHolder<WorkTaskDetailViewModel> {
    public WorkTaskInfoBean.WorkTaskClassLogBean bean;

    public WorkTaskDetailLogItemViewModel(WorkTaskDetailViewModel viewModel, WorkTaskInfoBean.WorkTaskClassLogBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        initialize();
    }

    private void initialize() {

    }

    /**
     * Copies the parent view model's state at click time, so the new screen gets whatever
     * workTaskId, taskStatus, isNew and publishObject hold then; only classId comes from this row.
     */
    public GuardedCall onItemCLick = new GuardedCall(new Action() {
        @Override
        public void call() {
            viewModel.detailItems.indexOf(WorkTaskDetailLogItemViewModel.this);
            Bundle bundle = new Bundle();
            bundle.putLong("workTaskId", viewModel.workTaskId);
            bundle.putInt("taskStatus", viewModel.taskStatus);
            bundle.putBoolean("isNew", viewModel.isNew);
            bundle.putInt("publishObject", viewModel.publishObject);
            bundle.putLong("classId", bean.classId);
            viewModel.startActivity(WorkTaskDetailActivity.class, bundle);
        }
    });


}
