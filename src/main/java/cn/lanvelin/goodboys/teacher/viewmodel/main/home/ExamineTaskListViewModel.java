/*
 * Backs an exam task list screen that shows its rows through a merged observable list: the task
 * item view models, plus one footer once there are more than four of them. The screen must call
 * init before any response arrives, because init creates the footer. It must also call bindData so
 * the merged list holds the task list. apiExamineTaskList picks one of three requests by examType.
 * Each success rebuilds or extends the task list, updates the footer and raises
 * contentVisibleEvent; for examType 2 it also advances page for the next call.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ClassRequests;
import cn.lanvelin.goodboys.teacher.model.PageBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.viewmodel.FooterViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.util.CollectionUtils;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

public class ExamineTaskListViewModel extends BaseViewModel {
    /**
     * Latest paged response, stored on each examType 2 success.
     */
    public PageBaseBean<ExamineTaskListBean> pageBaseBean;

    private FooterViewModel footerViewModel;

    /**
     * Chooses the request in apiExamineTaskList: 0, 1 and 2 each map to one call, and any other
     * value sends nothing.
     */
    public int examType = 0;

    /**
     * Next page to request for examType 2; it starts at 1, and only the paged branch moves it.
     */
    public int page = 1;

    public int limit = 10;

    /**
     * Task row view models; bindData inserts this list into items, so changes here show up in the
     * merged list.
     */
    public final ObservableList<ExamineTaskListItemViewModel> item = new ObservableArrayList<>();

    /**
     * Matches on the exact runtime class with equals, not instanceof; both layouts bind under the
     * same variable id.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (ExamineTaskListItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_examine_task_list);
            } else if (FooterViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.item_of_footer);
            }
        }
    };

    public SingleLiveEvent<Boolean> contentVisibleEvent = new SingleLiveEvent<>();

    /**
     * Asks the view to scroll to the first row; raised after every non-paged success, and after a
     * paged success only for page 1.
     */
    public SingleLiveEvent<Boolean> scrollToPageOneEvent = new SingleLiveEvent<>();

    /**
     * Adapter-facing list: the task list followed by the footer view model when it is shown.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    private Application application;

    public ExamineTaskListViewModel(Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Must run before the first response, since the list helpers read footerViewModel.
     */
    public void init() {
        footerViewModel = new FooterViewModel(this);
        contentVisibleEvent.setValue(true);
    }

    public void apiExamineTaskList() {
        // teacherId comes from the shared HTTP client headers; when it is missing or empty no
        // request is sent and the list keeps its rows.
        String teacherId = (String) RetrofitClient.getInstance().getHeaders().get("teacherId");
        if (TextUtils.isEmpty(teacherId)) return;

        if (examType == 1) {
            ApiListener<List<ExamineTaskListBean>> listener = new ApiListener<List<ExamineTaskListBean>>() {
                @Override
                public void onSuccess(List<ExamineTaskListBean> tasks) {
                    ExamineTaskListViewModel.this.dismissDialog();
                    // With false the list is cleared before adding, so each result replaces the
                    // previous one.
                    replaceExamineTasks(false, tasks);
                    scrollToPageOneEvent.setValue(true); // the list is new: from its top
                }

                @Override
                public void onError(Object tag) {
                    ExamineTaskListViewModel.this.dismissDialog();
                    super.onError(tag);
                }
            };
            ClassRequests.getClassByCode(listener, teacherId);
        } else if (examType == 0) {
            ApiListener<List<ExamineTaskListBean>> listener = new ApiListener<List<ExamineTaskListBean>>() {
                @Override
                public void onSuccess(List<ExamineTaskListBean> tasks) {
                    ExamineTaskListViewModel.this.dismissDialog();
                    // Same full replacement as the examType 1 branch, because isLoadPage is false.
                    appendExamineTasks(false, tasks);
                    scrollToPageOneEvent.setValue(true); // the list is new: from its top
                }

                @Override
                public void onError(Object tag) {
                    ExamineTaskListViewModel.this.dismissDialog();
                    super.onError(tag);
                }
            };
            ClassRequests.getClassInfo(listener, teacherId);
        } else if (examType == 2) {
            ApiListener<PageBaseBean<ExamineTaskListBean>> listener = new ApiListener<PageBaseBean<ExamineTaskListBean>>() {
                @Override
                public void onSuccess(PageBaseBean<ExamineTaskListBean> task) {
                    pageBaseBean = task;
                    ExamineTaskListViewModel.this.dismissDialog();
                    // Reads page before the increment below, so page 1 clears the list and later
                    // pages append to it.
                    appendPagedExamineTasks(task);
                    if (page == 1) {
                        scrollToPageOneEvent.setValue(true);
                    }
                    // Advances when the server reports more pages or this page had rows. For
                    // example, page 1 returning 10 rows with hasNextPage true makes page 2; an
                    // empty page with hasNextPage false leaves page unchanged, so the next call
                    // asks for it again.
                    if (task.hasNextPage || !CollectionUtils.isEmpty(task.list)) {
                        page++;
                    }
                }

                @Override
                public void onError(Object tag) {
                    ExamineTaskListViewModel.this.dismissDialog();
                    super.onError(tag);
                }
            };
            // Only page is sent with this request.
            ClassRequests.listClassMembers(listener, page);
        }
    }

    /**
     * Call once, after init, so items holds the task list; each call inserts the list again.
     */
    public void bindData() {
        items.insertList(item);
    }

    /**
     * isLoadPage false clears the rows first, and true keeps them. A null or empty tasks list adds
     * nothing, but the footer check still runs.
     */
    private void appendExamineTasks(boolean isLoadPage, List<ExamineTaskListBean> tasks) {
        if (!isLoadPage) item.clear();
        if (tasks != null && tasks.size() > 0) {
            for (ExamineTaskListBean task : tasks) {
                ExamineTaskListItemViewModel item = new ExamineTaskListItemViewModel(this, task, examType);
                this.item.add(item);
            }
        }

        /*
         * 页脚布局添加
         * 规则：当汇总数据大于4条才会显示页脚布局
         */
        if (item.size() > 4) {
            // The footer is added only when the last merged element is not already a footer, so
            // repeated updates add at most one. With more than four tasks the merged list holds at
            // least five elements, so reading its last one is in range.
            if (!items.get(items.size() - 1).getClass().equals(FooterViewModel.class)) {
                items.insertItem(footerViewModel);
            }
        } else {
            // Four or fewer tasks take the footer out, e.g. when a refresh shrinks the list from 8
            // rows to 3.
            items.removeItem(footerViewModel);
        }

        contentVisibleEvent.setValue(true);
    }

    /**
     * Same steps as appendExamineTasks: clear unless isLoadPage, add one view model per task in
     * order, then show or hide the footer.
     */
    private void replaceExamineTasks(boolean isLoadPage, List<ExamineTaskListBean> tasks) {
        if (!isLoadPage) item.clear();
        if (tasks != null && tasks.size() > 0) {
            for (ExamineTaskListBean task : tasks) {
                ExamineTaskListItemViewModel item = new ExamineTaskListItemViewModel(this, task, examType);
                this.item.add(item);
            }
        }

        /*
         * 页脚布局添加
         * 规则：当汇总数据大于4条才会显示页脚布局
         */
        if (item.size() > 4) {
            if (!items.get(items.size() - 1).getClass().equals(FooterViewModel.class)) {
                items.insertItem(footerViewModel);
            }
        } else {
            items.removeItem(footerViewModel);
        }

        contentVisibleEvent.setValue(true);
    }

    /**
     * page 1 clears the list, and later pages append to it.
     */
    private void appendPagedExamineTasks(PageBaseBean<ExamineTaskListBean> base) {
        if (page == 1) item.clear();
        if (!CollectionUtils.isEmpty(base.list)) {
            for (ExamineTaskListBean task : base.list) {
                ExamineTaskListItemViewModel item = new ExamineTaskListItemViewModel(this, task, examType);
                this.item.add(item);
            }
        }

        /*
         * 页脚布局添加
         * 规则：当汇总数据大于4条才会显示页脚布局
         */
        if (item.size() > 4) {
            if (!items.get(items.size() - 1).getClass().equals(FooterViewModel.class)) {
                items.insertItem(footerViewModel);
            }
        } else {
            items.removeItem(footerViewModel);
        }
        // Set on every call, even while the footer is hidden, so the text is already right when
        // the footer appears.
        footerViewModel.footerText.set(base.hasNextPage ? "上划加载更多" : "没有更多啦");
        contentVisibleEvent.setValue(true);
    }
}
