/*
 * Shows a paged list of issued exercises backed by a refresh layout with load more turned on.
 * Pull-to-refresh calls the view model's getData with false and load more calls it with true, so
 * the flag tells the view model which of the two triggered the request. initData gives the view
 * model this context, sets the empty view and turns on the loading indicator.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.IssueExerciseListBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.IssueExerciseListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

public class IssueExerciseListActivity extends BaseActivity<IssueExerciseListBinding, IssueExerciseListViewModel> {

    private void getData(boolean isLoadMore) {
        viewModel.getData(isLoadMore);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_issue_exercise_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        viewModel.setContext(this);
        getIntent().getExtras();

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Load more has to be enabled on the refresh layout for onLoadMore to be triggered by
        // scrolling to the end.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        setShowLoading(true);
    }

    @Override
    public void onRefresh() {
        getData(false);
    }

    @Override
    public void onLoadMore() {
        getData(true);
    }

    @Override
    public void initViewObservable() {

    }

}
