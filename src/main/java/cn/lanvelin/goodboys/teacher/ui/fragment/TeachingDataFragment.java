/*
 * Shows teaching data: a list with an empty view, two HTML-coloured practice counters and a
 * date-range label. The view model drives the content. The fragment observes the counter values
 * and the datePick trigger; the latter opens a calendar dialog whose chosen range is stored in the
 * view model before the data is fetched again. Pull-to-refresh re-inits the view model, and
 * load-more asks it for more data. A WorkTaskRefreshEvent refreshes the screen and then posts a
 * LoginSuccessEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataBinding;
import cn.lanvelin.goodboys.teacher.event.LoginSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.WorkTaskRefreshEvent;
import cn.lanvelin.goodboys.teacher.ui.dialog.CalendarChooseDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  教情
 */
public class TeachingDataFragment extends BaseFragment<TeachingDataBinding, TeachingDataViewModel> {
    private final int requestCode = 1001;

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_teaching_data;
    }

    @Override
    public void initView() {
        super.initView();
        // Loading is enabled before the first fetch, and the empty view appears when the list has
        // no rows.
        setLoadingEnabled(true);
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂时没有教情数据~");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingDataDetailEvent(WorkTaskRefreshEvent event) {
        refresh();
        // A LoginSuccessEvent is posted after the refresh has been started, so any other
        // subscribers to it react as well.
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Load-more is switched on here, in the listener setup, rather than in initView.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        viewModel.practiceUncheck.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The count is placed in a red font tag and rendered as HTML into the counter text
                // view.
                String content = "未查看" + AppTexts.getPracticeText() +"数：<font color='#FF494F'>" + s + "</font>";
                ToastUtils.setHtml(binding.tvPracticeUncheck, content);
            }
        });
        viewModel.practiceTotal.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                String content = "总" + AppTexts.getPracticeText() + "数：<font color='#0B8CFA'>" + s + "</font>";
                ToastUtils.setHtml(binding.tvPracticeTotal, content);
            }
        });
        viewModel.datePick.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                new CalendarChooseDialog.Builder(getActivity(), viewModel.startTime.get(), viewModel.endTime.get())
                        .setRangeListener(new CalendarChooseDialog.RangeDateListener() {

                            @Override
                            public void onRangeSelected(String startTime, String endTime) {
                                // The full timestamps are stored first, so the next dialog opens
                                // on this range.
                                viewModel.startTime.set(startTime);
                                viewModel.endTime.set(endTime);
                                startTime = startTime.replace("00:00:00", "").replace("23:59:59", "").trim();
                                endTime = endTime.replace("00:00:00", "").replace("23:59:59", "").trim();
                                // The time parts are stripped and dashes become slashes, so the
                                // label shows only the two dates.
                                binding.tvTimePeriod.setText(startTime.replaceAll("-", "/") +
                                        "-" +
                                        endTime.replaceAll("-", "/"));
                                // The refetch uses the flags (false, true), while load-more below
                                // uses (true, false).
                                viewModel.apiTeachingData(false, true);
                            }
                        })
                        .show()
                        .build();

            }
        });
    }

    @Override
    public void loadMore() {
        if (viewModel == null) {
            return;
        }
        viewModel.apiTeachingData(true, false);
    }

    @Override
    public void refresh() {
        if (viewModel == null) {
            return;
        }
        // Refresh goes through init instead of calling apiTeachingData directly.
        viewModel.init();
    }
}
