/*
 * Represents one task row in the task list. It derives the unread dot, dates and unfinished flag
 * from a WorkTaskBean once at construction. On click it records its position in the parent and
 * opens either the per-class list or the detail screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.worktask.WorkTaskDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.home.worktask.WorkTaskDetailListActivity;

import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

public class WorkTaskListItemViewModel extends ViewModelHolder<WorkTaskListViewModel> {
    public ObservableField<WorkTaskBean> bean = new ObservableField<>();
    /**
     * Starts true but is overwritten by refreshFields whenever a bean is present; readStatus 0
     * means unread.
     */
    public ObservableBoolean isNew = new ObservableBoolean(true);//红点
    public ObservableField<String> startTime = new ObservableField<>();//开始日期
    public ObservableField<String> endTime = new ObservableField<>();//结束时间
    public ObservableBoolean unfinished = new ObservableBoolean(false);

    public WorkTaskListItemViewModel(WorkTaskListViewModel viewModel, WorkTaskBean workTaskBean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean.set(workTaskBean);
        refreshFields();
    }

    /**
     * Runs only from the constructor, so setting bean later does not update these fields.
     */
    private void refreshFields() {
        if (bean != null && bean.get() != null) {
            isNew.set(bean.get().readStatus == 0);
            startTime.set(bean.get().releaseTime);
            endTime.set(bean.get().endTime);
            unfinished.set(bean.get().commitStatus == 0);
        }
    }

    public GuardedCall itemClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            if (bean != null && bean.get() != null) {
                Bundle bundle = new Bundle();
                bundle.putLong("workTaskId", bean.get().id);
                bundle.putInt("taskStatus", viewModel.taskStatus);
                bundle.putBoolean("isNew", bean.get().readStatus == 0);//0未读
                bundle.putInt("publishObject", bean.get().publishObject);

                // clickPos is stored on the parent before leaving the screen; indexOf yields -1 if
                // this row is no longer in items.
                viewModel.clickPos = viewModel.items.indexOf(WorkTaskListItemViewModel.this);//标记下点击的是哪个item
                // publishObject 1 opens WorkTaskDetailListActivity and any other value opens
                // WorkTaskDetailActivity, both with the same bundle.
                if (bean.get().publishObject == 1) {
                    viewModel.startActivity(WorkTaskDetailListActivity.class, bundle);
                } else {
                    viewModel.startActivity(WorkTaskDetailActivity.class, bundle);
                }
            }
        }
    });
}
