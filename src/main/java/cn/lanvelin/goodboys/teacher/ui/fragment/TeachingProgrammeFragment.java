/*
 * Shows a teaching-programme page inside a pull-to-refresh list, with a description and an info
 * block rendered from two view-model strings as HTML. The binding and view model come from
 * BaseFragment, and getRefreshLayout hands it the SmartRefreshLayout whose gestures lead to
 * refresh() and loadMore(). Refresh restarts through viewModel.init(), while load-more calls
 * apiTeachingProgramme(true). A ClassChangeEvent reloads the page the same way and then broadcasts
 * a LoginSuccessEvent.
 */
package cn.lanvelin.goodboys.teacher.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingProgrammeBinding;
import cn.lanvelin.goodboys.teacher.event.ClassChangeEvent;
import cn.lanvelin.goodboys.teacher.event.LoginSuccessEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingProgrammeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeachingProgrammeFragment  extends BaseFragment<TeachingProgrammeBinding, TeachingProgrammeViewModel> {
    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int getLayoutId(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_teaching_programme;
    }

    @Override
    public void initView() {
        super.initView();
        // With no items the list shows llEmptyView, whose text says the teacher's work is
        // excellent, no reform plan is needed, and to keep it up.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText(
                "您的" + AppTexts.getTeachingText() + "工作优秀，\n" +
                "无需提交教改方案，请继续保持！"
        );

        // Without this the layout never asks for more, so loadMore() would not run.
        binding.smartRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingProgrammeEvent(ClassChangeEvent classChangeEvent){
        viewModel.init();
        EventBus.getDefault().post(new LoginSuccessEvent());
    }

    @Override
    public int getVariableId() {
        return 10;
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each time the LiveData changes while the fragment is active, the new string is parsed as
        // HTML into tvProgrammeDes; the info observer below does the same for tvProgrammeInfo.
        viewModel.programmeDes.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String programmeDes) {
                ToastUtils.setHtml(binding.tvProgrammeDes, programmeDes);
            }
        });

        viewModel.programmeInfo.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String programmeInfo) {
                ToastUtils.setHtml(binding.tvProgrammeInfo, programmeInfo);
            }
        });
    }

    @Override
    public void loadMore() {
        // Passes true to apiTeachingProgramme, whereas refresh() goes through init() instead.
        viewModel.apiTeachingProgramme(true);
    }

    @Override
    public void refresh() {
        // If the view model is not yet set, the refresh is skipped rather than throwing.
        if (viewModel == null)  return;
        viewModel.init();
    }



}
