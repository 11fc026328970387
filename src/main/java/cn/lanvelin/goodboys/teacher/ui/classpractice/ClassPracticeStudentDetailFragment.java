/*
 * Shows each student's results for one class practice, fetched by the view model's
 * stuInfoByPractice on every refresh. initView copies the task, practice, category and permission
 * arguments into the view model, shows the loading state and installs the sort command. The sort
 * command flips the view model's rankUp flag, sets the matching sortType and icon, and reloads
 * through refresh, so the new sortType is in place before the fetch starts. loadMore does nothing,
 * so the list arrives in one piece.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeListBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeStudentDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 课堂测验学生详情
 */
public class ClassPracticeStudentDetailFragment extends BaseFragment<ClassPracticeListBinding, ClassPracticeStudentDetailViewModel> {

    private void initRankSort() {
        // The command is stored on the view model rather than the fragment, and it only exists
        // once initView has run initRankSort.
        viewModel.rankSort = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Each tap reverses the order. Starting from false, the first tap sets rankUp to
                // true, sortType to 1 and the rank_sort_down icon. The second tap sets sortType to
                // 2 and the rank_sort_up icon.
                viewModel.rankUp = !viewModel.rankUp;
                if (viewModel.rankUp) {
                    viewModel.sortType = 1;
                    viewModel.sortImg.set(R.mipmap.rank_sort_down);
                } else {
                    viewModel.sortType = 2;
                    viewModel.sortImg.set(R.mipmap.rank_sort_up);
                }

                // The loading state is shown before refresh so the reload under the new sortType
                // is visible; refresh itself only calls the view model.
                setLoadingEnabled(true);
                showLoading();
                refresh();
            }
        });
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_class_practice_detial2;
    }

    @Override
    public int getVariableId() {
        // id of the binding variable
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing key falls back to the Bundle default, which is 0 for the ids and
            // categoryType and false for the flags (isOneKeyTest states its default outright).
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.practiceId = bundle.getLong("practiceId");
            viewModel.isOneKeyTest = bundle.getBoolean("isOneKeyTest", false);
            viewModel.categoryType = bundle.getInt("categoryType");
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
        }

        binding.recyclerView.setEmptyView(binding.llEmptyView);

        // Loading is turned on here but this method starts no fetch; the only path to
        // loadStudentInfo is refresh.
        setLoadingEnabled(true);
        showLoading();

        initRankSort();
    }

    private void loadStudentInfo() {
        viewModel.stuInfoByPractice();
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        loadStudentInfo();
    }

}
