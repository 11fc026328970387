/*
 * Shows which students watched a practice's videos, in a watched tab and a not-watched tab.
 * refresh calls loadVideoStatistics, which passes practiceId and sortType to
 * viewModel.previewVideoStatistics. On success the two counts are set, and fillVideoLists rebuilds
 * items4 and items5 and copies the one chosen by videoStatisticType into items3, the list the
 * screen shows. The reply is not paged, so loadMore does nothing. The sort event flips sortType
 * and fetches again, and the tab actions switch the list, the colors, the empty text and the sort
 * visibility.
 */
package cn.lanvelin.goodboys.teacher.ui.afterclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.BeforeClassBinding2;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BeforeStatisticBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassStatisticViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.command.ValueConsumer;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

public class VideoStatisticsFragment extends BaseFragment<BeforeClassBinding2, BeforeClassViewModel> {
    private long practiceId;
    /**
     * 1 when the sort event says descending and 2 otherwise; it starts at 2.
     */
    private int sortType ;

    public VideoStatisticsFragment() {
        this.sortType = 2;
    }

    private void loadVideoStatistics() {
        super.viewModel.previewVideoStatistics(new ApiListener() {
            @Override
            public void onSuccess(Object model) {
                finishRefreshAndLoad();
                final BeforeStatisticBean listBean = (BeforeStatisticBean) model;
                if (listBean != null) {
                    // The counts are set on every reply because each reply holds the whole result.
                    viewModel.lookCount.set(listBean.watchStuNum);
                    viewModel.unLookCount.set(listBean.notWatchStuNum);
                    fillVideoLists(listBean);
                }
            }

            @Override
            public void onError(Object model) {
                finishRefreshAndLoad();
                super.onError(model);
            }
        }, practiceId, sortType);
    }

    /**
     * Both tabs turn black first; then 1 turns the not-watched tab green, and any other value,
     * such as 0, turns the watched tab green.
     */
    private void updateTabColors(int i){
        viewModel.lookColor.set(ToastUtils.getColor(R.color.black));
        viewModel.unLookColor.set(ToastUtils.getColor(R.color.black));
        (i == 1 ? viewModel.unLookColor : viewModel.lookColor).set(ToastUtils.getColor(R.color.text_green));
    }

    private void fillVideoLists(BeforeStatisticBean data) {

        if (data == null) {
            return;
        }

        // Both lists are cleared and rebuilt, so each reply replaces what the previous reply put
        // there.
        viewModel.items4.clear();
        final List<VideoStatisticBean> videoStatisticsList = data.videoStatisticsList;
        if (videoStatisticsList != null && videoStatisticsList.size() > 0) {
            for (final VideoStatisticBean stamp : videoStatisticsList) {
                BeforeClassStatisticViewModel beforeClassVideoItemViewModel = new BeforeClassStatisticViewModel(viewModel, stamp, getActivity());
                viewModel.items4.add(beforeClassVideoItemViewModel);
            }
        }

        viewModel.items5.clear();
        final List<VideoStatisticBean> notWatchStuList = data.notWatchStuList;
        if (notWatchStuList != null && notWatchStuList.size() > 0) {
            for (final VideoStatisticBean stamp : notWatchStuList) {
                // Entries from notWatchStuList use a different item view model type from those of
                // videoStatisticsList.
                BeforeClassStatisticViewModel2 beforeClassVideoItemViewModel = new BeforeClassStatisticViewModel2(viewModel, stamp, getActivity());
                viewModel.items5.add(beforeClassVideoItemViewModel);
            }
        }
        // A videoStatisticType of 1 shows items5 and any other value shows items4, matching the
        // tab last tapped.
        if(viewModel.videoStatisticType.get() == 1){
            viewModel.items3.removeAll();
            super.viewModel.items3.insertList(viewModel.items5);
        }else{
            viewModel.items3.removeAll();
            super.viewModel.items3.insertList(viewModel.items4);
        }
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_video_statistic;
    }

    @Override
    public void initView() {
        super.initView();
        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Missing arguments leave practiceId at 0, which is still sent with each request.
            practiceId = arguments.getLong("practiceId");
        }
        //recyclerView
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Empty-state text for the watched tab, which is the tab shown first.
        binding.recyclerView.setEmptyDataText("还没有"+ AppTexts.getStudentLabel() +"看视频哦~");
    }

    @Override
    public int getVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.videoSortImgEvent.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isDesc) {
                // true maps to sortType 1 and false to 2, and the arrow on tvVideoSort follows the
                // same choice.
                if (isDesc) {
                    sortType = 1;
                    binding.tvVideoSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.panel_top, 0);
                } else {
                    sortType = 2;
                    binding.tvVideoSort.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.panel_default, 0);
                }
                // Shows the loading view and fetches the whole result again with the new sortType.
                setLoadingEnabled(true);
                showLoading();
                refresh();
            }
        });

        viewModel.lookClick =  new GuardedCall<>(new Action() {
            @Override
            public void call() {
                binding.recyclerView.setEmptyDataText("还没有"+ AppTexts.getStudentLabel() +"看视频哦~");
                // Sorting is shown on the watched tab and hidden on the not-watched tab.
                viewModel.sortVisible.set(true);
                updateTabColors(0);
                // Set before the copy so that the next reply handled by fillVideoLists fills this
                // same tab.
                viewModel.videoStatisticType.set(0);
                viewModel.items3.removeAll();
                VideoStatisticsFragment.super.viewModel.items3.insertList(viewModel.items4);
            }
        });

        viewModel.unLookClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                binding.recyclerView.setEmptyDataText(""+ AppTexts.getStudentLabel() +"都有观看视频，表现优秀请继续保持");
                viewModel.sortVisible.set(false);
                updateTabColors(1);
                viewModel.videoStatisticType.set(1);
                viewModel.items3.removeAll();
                VideoStatisticsFragment.super.viewModel.items3.insertList(viewModel.items5);
            }
        });

        new GuardedCall<>((ValueConsumer<String>) value -> {

        });
    }

    /**
     * Nothing to load here, because each reply already holds the whole result.
     */
    @Override
    public void loadMore() {

    }

    @Override
    public void refresh() {
        loadVideoStatistics();
    }
}
