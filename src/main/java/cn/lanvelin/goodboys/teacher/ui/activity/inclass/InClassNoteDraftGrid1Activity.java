/*
 * Shows a paged grid of note drafts. initData copies the query keys from the Intent extras into
 * the view model, attaches the empty view and enables load-more. A pull to refresh calls
 * getSecondList with false, a load-more calls it with true, and a RefreshNoteDraftGridEvent
 * reloads the grid the same way as a pull to refresh.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassNoteDraftGridBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RefreshNoteDraftGridEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassNoteDraftGrid1ViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InClassNoteDraftGrid1Activity extends BaseActivity<InClassNoteDraftGridBinding, InClassNoteDraftGrid1ViewModel> {

    private void initListener() {

    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_note_draft_grid1;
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
        // When no extras are given, the view model keeps its own defaults. dataType falls back to
        // 1, and missing long or int keys read as 0.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.dataType = extras.getInt("dataType", 1);
            viewModel.titleName.set(extras.getString("title"));
            viewModel.timetableTaskId = extras.getLong("timetableTaskId");
            viewModel.practiceId = extras.getLong("practiceId");
            viewModel.stuId = extras.getLong("stuId");
            viewModel.isShowLike = extras.getBoolean("isShowLike");
            viewModel.operationPermitted = extras.getBoolean("operationPermitted");
            viewModel.categoryType = extras.getInt("categoryType");
        }

        // The empty view is tied to the recycler view, so it stands in for the grid when there are
        // no items.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(true);
        initListener();
    }

    private void getSecondList(boolean isLoadMore) {
        // The isLoadMore flag goes to the view model unchanged, and the view model decides which
        // page to request.
        viewModel.getSecondList(isLoadMore);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onRefresh() {
        getSecondList(false);
    }

    @Override
    public void onLoadMore() {
        getSecondList(true);
    }

    @Override
    public void initViewObservable() {


    }

    /**
     * Another screen can post this event to make the grid reload, just as a pull to refresh would.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshNoteDraftGridEvent2(RefreshNoteDraftGridEvent event) {
        onRefresh();
    }
}
