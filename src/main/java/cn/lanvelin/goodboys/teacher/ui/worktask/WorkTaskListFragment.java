/*
 * Lists work tasks for a single task status, with pull-to-refresh, paging and two dropdown
 * filters: a time range and a completion state. initView reads taskStatus, sets the empty-list
 * text, initializes the view model, builds both filter option lists and binds the two filter
 * commands to popups. Choosing an option writes timeType or commitType into the view model,
 * updates the label and reloads through refresh. EventBus events either reload the list or clear
 * the "new" marker on the last clicked item. Tab counts from the view model are re-emitted through
 * tabCountEvent for the host to observe.
 */
package cn.lanvelin.goodboys.teacher.ui.worktask;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.WorkTaskListBinding;
import cn.lanvelin.goodboys.teacher.event.TaskStatusEvent;
import cn.lanvelin.goodboys.teacher.event.WrongTopicRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.TaskFilterBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.WorkTaskFilterDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListViewModel;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作业任务页面
 */
public class WorkTaskListFragment extends BaseFragment<WorkTaskListBinding, WorkTaskListViewModel> {

    /**
     * Each filter popup is rebuilt every time it opens, over its option list below. The option
     * objects are shared across openings, so their isSelected flags persist between them.
     */
    private WorkTaskFilterDialog timeFilterDialog;
    private WorkTaskFilterDialog commitFilterDialog;
    private List<TaskFilterBean> timeFilters = new ArrayList<>();
    private List<TaskFilterBean> commitFilters = new ArrayList<>();

    /**
     * Builds the option lists whose value becomes timeType or commitType; for example, choosing
     * "近一个月" sets timeType to 1. Both lists are cleared first, so a repeated call does not
     * duplicate options.
     */
    private void initFilters() {
        timeFilters.clear();
        TaskFilterBean bean1 = new TaskFilterBean();
        bean1.name = "近一周";
        bean1.value = 0;
        timeFilters.add(bean1);
        TaskFilterBean bean2 = new TaskFilterBean();
        bean2.name = "近一个月";
        bean2.value = 1;
        timeFilters.add(bean2);
        TaskFilterBean bean5 = new TaskFilterBean();
        bean5.name = "近三个月";
        bean5.value = 2;
        timeFilters.add(bean5);
        TaskFilterBean bean3 = new TaskFilterBean();
        bean3.name = "近半年";
        bean3.value = 3;
        timeFilters.add(bean3);
        TaskFilterBean bean4 = new TaskFilterBean();
        bean4.name = "近一年";
        bean4.value = 4;
        timeFilters.add(bean4);
        // The first option of each list starts selected, matching the view model's starting
        // filter, and the last is flagged isLast.
        timeFilters.get(0).isSelected = true;
        timeFilters.get(timeFilters.size() - 1).isLast = true;

        commitFilters.clear();
        TaskFilterBean bean11 = new TaskFilterBean();
        bean11.name = "全部";
        bean11.value = 0;
        commitFilters.add(bean11);

        TaskFilterBean bean22 = new TaskFilterBean();
        bean22.name = "未完成";
        bean22.value = 1;
        commitFilters.add(bean22);

        TaskFilterBean bean33 = new TaskFilterBean();
        bean33.name = "已完成";
        bean33.value = 2;
        commitFilters.add(bean33);
        commitFilters.get(0).isSelected = true;
        commitFilters.get(commitFilters.size() - 1).isLast = true;
    }

    private void showTimeFilter() {
        // The popup is not shown when there are no options.
        if (CollectionUtils.isEmpty(timeFilters)) {
            return;
        }
        int[] location = new int[2];
        // The decor view's on-screen position is handed to the dialog together with the options.
        getActivity().getWindow().getDecorView().getLocationOnScreen(location);
        timeFilterDialog = new WorkTaskFilterDialog(getContext(), location, timeFilters, new WorkTaskFilterDialog.OnFilterSelectListener() {
            @Override
            public void onSelect(TaskFilterBean bean) {
                // The value is stored before refresh(), so the reload uses the new time filter.
                viewModel.timeType = bean.value;
                binding.tvTaskFilter.setText(bean.name);
                refresh();
            }
        });
        // The popup is anchored below llTaskFilter, horizontally centered, with no shadow or
        // animation.
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .atView(binding.llTaskFilter)
                .isCenterHorizontal(true)
                .hasShadowBg(Boolean.FALSE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView basePopupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView basePopupView) {
                        // Returning false leaves back-press handling to the popup itself.
                        return false;
                    }

                    @Override
                    public void beforeShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        //旋转下拉箭头动画
                        Animation rotateUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.task_arrow_rotate_down);
                        // On dismiss the arrow plays the rotate-down animation, undoing the
                        // rotate-up played when the popup opened.
                        binding.ivTaskFilterArrow.startAnimation(rotateUpAnim);
                    }

                    @Override
                    public void onShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(timeFilterDialog)
                .show();
        //旋转下拉箭头动画
        Animation rotateDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.task_arrow_rotate_up);
        // The arrow rotates up right after the popup is shown.
        binding.ivTaskFilterArrow.startAnimation(rotateDownAnim);
    }

    private void showCommitFilter() {
        if (CollectionUtils.isEmpty(commitFilters)) {
            return;
        }
        int[] location = new int[2];
        getActivity().getWindow().getDecorView().getLocationOnScreen(location);
        commitFilterDialog = new WorkTaskFilterDialog(getContext(), location, commitFilters, new WorkTaskFilterDialog.OnFilterSelectListener() {
            @Override
            public void onSelect(TaskFilterBean bean) {
                // Stores the completion filter before reloading, just as the time filter does.
                viewModel.commitType = bean.value;
                binding.tvTaskFilter2.setText(bean.name);
                refresh();
            }
        });
        // This popup is anchored to the same llTaskFilter view as the time popup, but it animates
        // the second arrow.
        new XPopup.Builder(getContext())
                .popupPosition(PopupPosition.Bottom) //手动指定弹窗的位置
                .atView(binding.llTaskFilter)
                .isCenterHorizontal(true)
                .hasShadowBg(Boolean.FALSE)
                .popupAnimation(PopupAnimation.NoAnimation)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onCreated(BasePopupView basePopupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView basePopupView) {
                        return false;
                    }

                    @Override
                    public void beforeShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView basePopupView, int i, float v, boolean b) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView basePopupView, int i) {

                    }

                    @Override
                    public void onDismiss(BasePopupView basePopupView) {
                        //旋转下拉箭头动画
                        Animation rotateUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.task_arrow_rotate_down);
                        binding.ivTaskFilterArrow2.startAnimation(rotateUpAnim);
                    }

                    @Override
                    public void onShow(BasePopupView basePopupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView basePopupView) {

                    }
                })
                .asCustom(commitFilterDialog)
                .show();
        //旋转下拉箭头动画
        Animation rotateDownAnim = AnimationUtils.loadAnimation(getContext(), R.anim.task_arrow_rotate_up);
        binding.ivTaskFilterArrow2.startAnimation(rotateDownAnim);
    }

    /**
     * Public event that a host observes for this list's task count, fed from the view model in
     * initListener.
     */
    public SingleLiveEvent<Integer> tabCountEvent = new SingleLiveEvent<>();

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_work_task_list;
    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (arguments != null) {
            // taskStatus selects which list this fragment shows and is matched against incoming
            // TaskStatusEvent values.
            viewModel.taskStatus = arguments.getInt("taskStatus");
        }
        //给RecyclerView设置数据为空时显示的布局
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Status 1 gets the ended-tasks empty text, and any other status gets the to-do empty
        // text.
        if (viewModel.taskStatus == 1) {
            binding.recyclerView.setEmptyDataText("最近没有已结束的任务~");
        } else {
            binding.recyclerView.setEmptyDataText("暂时没有任务需要完成~");
        }
        // init() runs before the filter commands are assigned below.
        viewModel.init();
        binding.smartRefreshLayout.setEnableLoadMore(true);
        initFilters();
        // Each filter command is wrapped in a GuardedCall around the action that opens its popup.
        viewModel.taskFilter = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //弹出时间筛选弹窗
                showTimeFilter();
            }
        });
        viewModel.taskFilter2 = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                //弹出完成状态筛选弹窗
                showCommitFilter();
            }
        });
    }

    /**
     * Any WrongTopicRefreshEvent reloads the list on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkTaskListEvent(WrongTopicRefreshEvent event) {
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshWorkTaskNewEvent(TaskStatusEvent event) {
        // Only the list whose status matches reacts. It marks the item at viewModel.clickPos as
        // read, clears its "new" flag and recomputes the red dot, so clickPos must still index
        // into items.
        if (event.taskStatus == viewModel.taskStatus) {
            //去除阅读状态提示
            viewModel.items.get(viewModel.clickPos).bean.get().readStatus = 1;
            viewModel.items.get(viewModel.clickPos).isNew.set(false);
            viewModel.refreshRedPoint();
        }
    }


    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        //将数量事件转发给 tabCountEvent
        viewModel.getUC().getTabCountEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Forwards each count unchanged, so observers of tabCountEvent need not know about
                // the view model.
                tabCountEvent.setValue(integer);
            }
        });
    }

    @Override
    public void loadMore() {
        // Both paging calls return quietly when the view model is not set. loadMore passes true to
        // apiWorkTask, and refresh passes false.
        if (viewModel == null) return;
        viewModel.apiWorkTask(true);
    }

    @Override
    public void refresh() {
        if (viewModel == null) return;
        viewModel.apiWorkTask(false);
    }
}
