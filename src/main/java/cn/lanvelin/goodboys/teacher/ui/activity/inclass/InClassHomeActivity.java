package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeBinding2;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.InClassFloatingService;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketClosedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketOpenedEvent;
import cn.lanvelin.goodboys.teacher.websocket.event.WebsocketSendMessageFailedEvent;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The in-class home screen (layout activity_in_class_home) over InClassHomeViewModel: the view
 * model that ProblemInClass, PostPractice, the ask-question fragment and the class items return
 * to. It carries the course (InClassTimeTableBean) and the room user (ClassRoomUser) in its
 * extras, as InClassHomeActivity2 does; the socket pushes reach the view model through
 * ResMessageBean events.
 */
public class InClassHomeActivity extends BaseActivity<InClassHomeBinding2, InClassHomeViewModel> {
    private InClassTimeTableBean inClassTimeTableBean;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_home;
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
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        viewModel.initWebSocketListener();
        viewModel.setContext(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        linearLayoutManager.setStackFromEnd(true);
        viewModel.managerFactory2.set(linearLayoutManager);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.getSerializable("InClassTimeTableBean") != null) {
            inClassTimeTableBean = (InClassTimeTableBean) bundle.getSerializable("InClassTimeTableBean");
            ClassRoomUser classRoomUser = (ClassRoomUser) bundle.getSerializable("ClassRoomUser");
            viewModel.setData(inClassTimeTableBean, classRoomUser);
            viewModel.className.set(bundle.getString("className"));
            viewModel.timeStamp.set(bundle.getLong("timeStamp"));
            viewModel.identityType.set(inClassTimeTableBean.identityType);
            viewModel.getRoomInfo();
        }
        viewModel.bindData();
    }

    @Override
    public void initViewObservable() {
        binding.mFunctionOpenOrClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isShowFunction.set(!viewModel.isShowFunction.get());
            }
        });
        binding.mBulletScreenOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewModel.isBulletScreenOpen.set(!viewModel.isBulletScreenOpen.get());
                viewModel.isShowText1.set(false);
                viewModel.bulletScreenOpenText.set(viewModel.isBulletScreenOpen.get() ? "收起" : "展开");
            }
        });
        viewModel.barrageOfTeacher.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String barrage) {
                if (!viewModel.isBulletScreenOpen.get()) {
                    return;
                }
                binding.mBarrageOfTeacher1.setText(barrage);
                viewModel.isShowText1.set(true);
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        viewModel.onRank = false;
    }

    @Override
    public void onBackPressed() {
        viewModel.exitRoom();
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new PositionStatusEvent(-1));
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        WebSocketManager.getInstance().clearListeners();
        WebSocketManager.getInstance().requestClose();
        stopService(new Intent(this, InClassFloatingService.class));
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(ResMessageBean bean) {
        viewModel.switchCode(bean);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketOpenedEvent(WebsocketOpenedEvent event) {
        viewModel.joinRoom();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketClosedEvent(WebsocketClosedEvent event) {
        ToastUtils.showToast("直播网络已断开");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWebsocketSendMessageFailedEvent(WebsocketSendMessageFailedEvent event) {
        ToastUtils.showToast("发送失败");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        viewModel.bindData();
    }
}
