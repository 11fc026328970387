/*
 * Shows one paged list of practices, whose filters, empty-state text and first query all come from
 * the arguments the fragment was created with. initView copies publishBy, timetableTaskId,
 * identityType and status into the view model, decides which filter controls are visible, picks
 * the empty text and then calls apiSearchInfo. refresh and loadMore both call apiPracticeList;
 * only refresh resets curPage to 1 first. The two event handlers reload the list after a practice
 * is published or saved elsewhere.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.FragmentOneKeyTestBinding;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.SavePracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.OneKeyTestHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe: 按发布方（人工/系统）展示的练习列表
 */
public class PracticeListFragment extends BaseFragment<FragmentOneKeyTestBinding, OneKeyTestHomeViewModel> {

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_one_key_test_home;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        // getArguments() is used without a null check, so this fragment must be created with
        // arguments, as PracticeTabFragment does; a missing publishBy reads as 0, which matches
        // neither PUBLISH_BY_TEACHER (1) nor PUBLISH_BY_SYSTEM (2).
        Bundle bundle = getArguments();
        viewModel.publishBy = bundle.getInt("publishBy", 0);
        viewModel.timetableTaskId = bundle.getLong("timetableTaskId");

        viewModel.identityType = bundle.getInt("identityType");
        // isTeacher is true only for the TEACHER and TEACHER_AND_ASSISTANT identity values.
        viewModel.isTeacher.set(viewModel.identityType == IdentityTypeEnum.TEACHER_AND_ASSISTANT.value || viewModel.identityType == IdentityTypeEnum.TEACHER.value);

        int status = bundle.getInt("status");
        viewModel.status.set(status);
        // A timetableTaskId of 0 means the list is not tied to a timetable task, so both the
        // filter box and its search are shown; with a task id, unpublished lists keep the box
        // without search, and other statuses hide the box and leave showFilterSearch unchanged.
        if (viewModel.timetableTaskId == 0) {
            viewModel.showFilterBox.set(true);
            viewModel.showFilterSearch.set(true);
        } else {
            if (status == OneKeyTestHomeActivity.STATE_UNPUBLISH) {
                viewModel.showFilterBox.set(true);
                viewModel.showFilterSearch.set(false);
            } else {
                viewModel.showFilterBox.set(false);
            }
        }

        String teacherEmptyViewText = "你还没有发布过" + AppTexts.getPracticeName() + "哦~";

        String systemEmptyViewText;
        if (viewModel.publishBy == PracticeTabFragment.PUBLISH_BY_SYSTEM) {
            systemEmptyViewText = "系统暂未发布" + AppTexts.getPracticeName() + "哦~";
        } else {
            systemEmptyViewText = teacherEmptyViewText;
        }

        // The unpublished status takes priority over publishBy: for example, status
        // STATE_UNPUBLISH with publishBy 2 still shows the pending-practice text, while a
        // published system list (publishBy 2) gets the system text.
        String emptyViewText;
        if (status == OneKeyTestHomeActivity.STATE_UNPUBLISH) {
            emptyViewText = "你还没有待发布的" + AppTexts.getPracticeName() + "哦~";
        } else {
            emptyViewText = systemEmptyViewText;
        }

        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText(emptyViewText);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        // apiSearchInfo receives 2 for unpublished lists and 1 for every other status.
        viewModel.apiSearchInfo(status == OneKeyTestHomeActivity.STATE_UNPUBLISH ? 2 : 1);
    }

    @Override
    public void refresh() {
        // Refresh starts again from page 1, so earlier pages are replaced instead of appended to.
        viewModel.curPage = 1;
        viewModel.apiPracticeList();
    }

    @Override
    public void loadMore() {
        // No page reset here, so the next page depends on the curPage value the view model keeps.
        viewModel.apiPracticeList();
    }

    public void showFilterDialog() {
        viewModel.showFilterDialog();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent event) {
        // Clears any sticky copy of the publish event, so subscribers that register later are not
        // given it again.
        EventBus.getDefault().removeStickyEvent(event);
        refresh();
    }

    /**
     * Because this subscription is sticky, a save posted before this fragment registered still
     * triggers a reload on registration; the event is not removed, so later sticky registrations
     * receive it too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onSavePracticeSuccessEvent(SavePracticeSuccessEvent event) {
        refresh();
    }
}
