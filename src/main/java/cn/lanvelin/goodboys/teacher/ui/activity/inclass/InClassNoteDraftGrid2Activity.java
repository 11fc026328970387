/*
 * Shows a grid of note and draft details for one practice question and student. initData copies
 * the query keys into the view model, including newQuestionId and sort. A pull to refresh calls
 * getNotesAndDraftDetails, and a RefreshNoteDraftGridEvent also reloads. Load-more is not enabled
 * here, and onLoadMore does nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGrid2Binding;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftGridEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid2ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InClassNoteDraftGrid2Activity extends BaseActivity<InClassNoteDraftGrid2Binding, InClassNoteDraftGrid2ViewModel> {

    private void initListener() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_note_draft_grid2;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        // When no extras are given, the view model keeps its defaults. dataType falls back to 1,
        // and missing long or int keys read as 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.dataType = extras.getInt("dataType", 1);
            viewModel.titleName.set(extras.getString("title"));
            viewModel.timetableTaskId = extras.getLong("timetableTaskId");
            viewModel.practiceId = extras.getLong("practiceId");
            viewModel.newQuestionId = extras.getLong("newQuestionId");
            viewModel.isShowLike = extras.getBoolean("isShowLike");
            viewModel.sort = extras.getInt("sort");
            viewModel.stuId = extras.getLong("stuId");
            viewModel.operationPermitted = extras.getBoolean("operationPermitted");
            viewModel.categoryType = extras.getInt("categoryType");
        }

        // The empty view takes the grid's place when the loaded list is empty.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        initListener();
    }

    private void getNotesAndDraftDetails() {
        // Reloads the whole detail list with no paging flag; the view model keeps the query keys
        // set in initData.
        viewModel.getNotesAndDraftDetails();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        getNotesAndDraftDetails();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {


    }

    /**
     * Lets another screen ask this grid to reload, the same path as a pull to refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoteDraftGridEvent2(RefreshNoteDraftGridEvent event) {
        onRefresh();
    }
}
