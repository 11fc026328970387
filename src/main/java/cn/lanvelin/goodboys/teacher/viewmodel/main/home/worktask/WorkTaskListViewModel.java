/*
 * Loads pages of work tasks for the list screen using the status, time and commit filters, and
 * wraps each task as a row. After each load it tells the base class whether any row is unread, for
 * a red dot. apiWorkTask(false) refreshes from page 1 and clears the rows; apiWorkTask(true)
 * appends the next page.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ReportRequests2;
import cn.lanvelin.goodboys.teacher.model.main.home.WorkTaskBean;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class WorkTaskListViewModel extends BaseViewModel {
    public int taskStatus = 0;
    /**
     * The next page to request; it is reset to 1 on refresh and advanced only when a page comes
     * back non-empty.
     */
    private int page = 1;
    private int limit = 10;
    public int commitType;//筛选
    public int timeType;//筛选，时间
    //列表数据
    public final ObservableList<WorkTaskListItemViewModel> items = new ObservableArrayList<>();
    public final ItemBinding<WorkTaskListItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_work_task_list);
    //筛选事件
    public GuardedCall taskFilter;
    public GuardedCall taskFilter2;
    //标识点击的是哪个item
    public int clickPos = 0;
    private Application application;

    public WorkTaskListViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    public void init() {

    }

    /**
     * Example: a refresh returns ten tasks and page goes from 1 to 2; a later load-more that
     * returns nothing keeps page at 2 and keeps the rows. A refresh with an empty result clears
     * the list.
     */
    private void onWorkTasksLoaded(boolean load, List<WorkTaskBean> beans) {
        if (!load) {
            items.clear();
        }
        if (beans != null && beans.size() > 0) {
            page++;
            for (WorkTaskBean bean : beans) {
                WorkTaskListItemViewModel itemViewModel = new WorkTaskListItemViewModel(this, bean);
                items.add(itemViewModel);
            }
        }
        refreshRedPoint();
    }

    /**
     * 改变页面上的红点
     */
    public void refreshRedPoint() {
        int hasNew = 0;
        for (WorkTaskListItemViewModel itemViewModel : items) {
            // Stops at the first unread row; an empty list reports 0.
            if (itemViewModel.bean.get().readStatus == 0) {
                hasNew = 1;
                break;
            }
        }
        getUC().getRedPointEvent().setValue(hasNew);
    }


    public void apiWorkTask(boolean load) {
        if (!load) {
            page = 1;
        }
        // The filters and page are read when the request is made, so taskStatus, timeType and
        // commitType must be set before calling.
        ReportRequests2.queryReports(new ApiListener<List<WorkTaskBean>>() {
            @Override
            public void onError(Object data) {
                dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(List<WorkTaskBean> bean) {
                dismissDialog();
                onWorkTasksLoaded(load, bean);
            }
        }, taskStatus, page, limit, timeType, commitType);
    }
}
