/*
 * Lists the practices published in a class session, with pull-to-refresh loading the first page
 * and load-more loading the next, both through the view model's getPracticeInfoList. initData
 * copies class and identity settings from the extras into the view model, styles the send-test
 * button and chooses the empty-state text. It then starts the view model's websocket listener,
 * which onDestroy removes. Two EventBus subscriptions refresh the list: a sticky ClassRoomUser
 * event, and a CanSendTestEvent that also restyles the send button.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ClassPracticeDetail1Binding;
import cn.lanvelin.goodboys.teacher.event.inclass.CanSendTestEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.ClassPracticeDetailViewModel1;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassPracticeDetailActivity1 extends BaseActivity<ClassPracticeDetail1Binding, ClassPracticeDetailViewModel1> {

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_class_practice_detail1;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void onRefresh() {
        // false requests the first page; onLoadMore passes true to append the next one.
        getPracticeInfoList(false);
    }

    @Override
    public void onLoadMore() {
        getPracticeInfoList(true);
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        // The context is handed over before the websocket listener is started at the end of this
        // method.
        this.viewModel.setContext(ClassPracticeDetailActivity1.this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
            viewModel.teacherId = bundle.getLong("teacherId");
            viewModel.classModel = bundle.getInt("classModel");
            viewModel.identityType = bundle.getInt("identityType");
            viewModel.isCanSendTest = bundle.getBoolean("isCanSendTest");
            viewModel.operationPermitted = bundle.getBoolean("operationPermitted");
            viewModel.categoryType = bundle.getInt("categoryType");
            // Restyled only inside the extras check, so without extras this call is skipped.
            setSentTestButtonState();
        }

        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // classModel 3 combined with identityType 1 hides the send option, names the publisher in
        // the empty text and hides the tips; every other combination shows the send option.
        if (viewModel.classModel == 3 && viewModel.identityType == 1) {
            viewModel.isShowSendPractice.set(false);
            binding.recyclerView.setEmptyDataText(AppTexts.getPublisherTitle() + "还没有发布过" + AppTexts.getPracticeTitle() + "哦~");
            binding.tvTips.setVisibility(View.GONE);
        } else {
            viewModel.isShowSendPractice.set(true);
            binding.recyclerView.setEmptyDataText("您还没有发布过" + AppTexts.getPracticeTitle() + "哦~");
        }
        binding.smartRefreshLayout.setEnableLoadMore(true);
        setShowLoading(true);
        initListener();
        viewModel.initWebSocketListener();
    }

    @Override
    public void initViewObservable() {

    }

    private void initListener() {
    }

    private void getPracticeInfoList(boolean isLoadMore) {
        viewModel.getPracticeInfoList(isLoadMore);
    }

    private void setSentTestButtonState() {
        // The first color and icon apply when sending is not allowed, the second pair when it is.
        binding.tvSendText.setTextColor(Color.parseColor(!viewModel.isCanSendTest ? "#A9B2C8" : "#0081F4"));
        binding.ivSendText.setImageResource(!viewModel.isCanSendTest ? R.mipmap.inclass_art_00b4 : R.mipmap.inclass_art_00b3);
    }


    /**
     * Sticky, so a ClassRoomUser event posted before this subscriber registered is still delivered
     * and triggers a refresh.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(ClassRoomUser classRoomUser) {
        onRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCanSendTestEvent(CanSendTestEvent canSendTestEvent) {
        // The event's value replaces the one read from the extras before the button is restyled
        // and the list reloaded.
        viewModel.isCanSendTest = canSendTestEvent.isCanSendTest;
        setSentTestButtonState();
        onRefresh();
    }

    @Override
    public void onDestroy() {
        // The websocket response listener is removed before the base class tears down.
        viewModel.removeResponseMessageListener();
        super.onDestroy();
    }
}
