/*
 * Shows a leaderboard for a timetable task, fetched by the view model's getData on every refresh.
 * initView passes the type, task, teacher, permission and category arguments to the view model and
 * gives it the activity as context. It then sets up the empty view and its text and turns off
 * change animations. The view model's isEmpty value hides the empty view once rows exist. loadMore
 * does nothing, so the whole ranking is fetched at once.
 */
package cn.lanvelin.goodboys.teacher.ui.classpractice;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.SimpleItemAnimator;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassRankBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassRankFragmentViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;

/**
 * 排行榜
 */
public class InClassRankFragment extends BaseFragment<InClassRankBinding, InClassRankFragmentViewModel> {

    private void loadRankData() {
        viewModel.getData();
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_in_class_rank;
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
            int type = bundle.getInt("type");
            viewModel.type.set(type);
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.teacherId = bundle.getLong("teacherId");
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
            viewModel.categoryType = bundle.getInt("categoryType");
        }

        viewModel.setContext(getActivity());

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // This text is shown in the empty view when the leaderboard has no rows.
        binding.recyclerView.setEmptyDataText("暂时还没有排行榜数据哦~");

        // Change animations are switched off and their duration set to zero, so rows updated in
        // place are redrawn without a fade. The cast expects the list's animator to be a
        // SimpleItemAnimator.
        SimpleItemAnimator itemAnimator = (SimpleItemAnimator) binding.recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setSupportsChangeAnimations(false);
            itemAnimator.setChangeDuration(0L);
        }

        viewModel.isEmpty.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isEmpty) {
                // Only a false value is acted on. This observer hides the empty view but never
                // shows it; showing it is left to the list's own empty handling.
                if (!isEmpty) {
                    binding.recyclerView.setEmptyViewVisible(false);
                }
            }
        });
    }

    @Override
    public void loadMore() {
    }

    @Override
    public void refresh() {
        loadRankData();
    }

}
