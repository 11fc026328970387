/*
 * Shows a pageable list of achievement claim records filtered by a status code read from the
 * fragment arguments. Pull-to-refresh and load-more both go through requestRecords, which asks the
 * view model for the first load or the next page, and a count the view model publishes is relayed
 * outward through tabCountEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.achievement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimRecordBinding3;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.livedata2.SingleLiveEvent;

/**
 * 成果认领记录
 */
public class AchievementClaimRecordFragment extends BaseFragment<AchievementClaimRecordBinding3, AchievementClaimRecordViewModel> {
    /**
     * Public relay for the record count, so a host can observe it without reaching into the view
     * model; it only receives values once initListener has registered the observer.
     */
    public SingleLiveEvent<Integer> tabCountEvent = new SingleLiveEvent<>();

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_achievement_claim_record;
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initView() {
        super.initView();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments the view model's status keeps whatever default it already has.
            viewModel.status = bundle.getInt("status");
        }

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void loadMore() {
        requestRecords(true);
    }

    @Override
    public void refresh() {
        requestRecords(false);
    }

    private void requestRecords(boolean isLoadMore) {
        viewModel.claimRecord(isLoadMore);
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.getUC().getCountEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer count) {
                tabCountEvent.setValue(count);
            }
        });
    }
}
