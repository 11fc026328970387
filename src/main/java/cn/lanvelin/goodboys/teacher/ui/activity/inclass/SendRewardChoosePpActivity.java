/*
 * Lists the students who meet one reward condition and lets the teacher check some and attach a
 * gift to them. initData reads the condition type and number from the extras, binds the view model
 * and starts its WebSocket listener, and only then sends a request over the shared WebSocket with
 * the room id, type and number, so replies have a listener waiting. The title's search button
 * opens SearchPpActivity with the full data, and the list is narrowed to the entries it returns.
 * Choosing a gift in RewardSendDialog stores the count and gift on the view model and refreshes
 * the list.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.binding.SendRewardCheckBindingBase;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.SendRewardCheckViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;

/**
 * 条件选择人员界面
 */
public class SendRewardChoosePpActivity extends BaseActivity<SendRewardCheckBindingBase, SendRewardCheckViewModel> {
    public static int CODE = 100;

    private RewardSendDialog rewardSendDialog;

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    ActivityResultLauncher<Boolean> launcher = registerForActivityResult(new ActivityResultContract<Boolean, ArrayList<Integer>>() {
        @Override
        public Intent createIntent(Context context, Boolean input) {
            Intent intent = new Intent(SendRewardChoosePpActivity.this, SearchPpActivity.class);
            // viewModel is read when launch runs, not at registration, so the data current at the
            // time of the click is passed.
            intent.putExtra("allData", viewModel.sendRewardResBean);
            return intent;
        }

        @Override
        public ArrayList<Integer> parseResult(int resultCode, Intent intent) {
            // Relies on the intent alone: SearchPpActivity attaches "data" only with RESULT_OK,
            // and leaving it by back yields no intent and so null.
            return intent == null ? null : intent.getIntegerArrayListExtra("data");
        }
    }, new ActivityResultCallback<ArrayList<Integer>>() {
        @Override
        public void onActivityResult(ArrayList<Integer> result) {
            // Null means the search screen was left without confirming, and the list then stays as
            // it was.
            if (result != null) {
                viewModel.searchData(result);
            }
        }
    });


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_send_reward_c;
    }

    @Override
    public int initVariableId() {
        return 10;
    }


    @Override
    public void initParam() {

    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "选择人员";
        titleBarBean.bgColor = getResources().getColor(R.color.white_xy);
        titleBarBean.textColor = getResources().getColor(R.color.black_xy);
        titleBarBean.backSrc = getResources().getDrawable(R.drawable.ic_icon_return);
        titleBarBean.rightText = "搜索";
        titleBarBean.isShowRight = true;
        titleBarBean.rightSrc = ToastUtils.getDrawable(R.drawable.ic_sousuo);
        binding.setVariable(8, titleBarBean);
    }

    private void initClick() {
        viewModel.addReward = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Sending needs at least one checked student; otherwise a toast asks for one.
                if (viewModel.checkStu.size() == 0) {
                    ToastUtils.showToast("请选择" + AppTexts.getStudentTerm());
                    return;
                }
                showRewardSendDialog();
            }
        });
        binding.mCheckAll.setOnClickListener(v -> {
            // The flag is flipped first so that checkAllData reads the new value, e.g. false
            // becomes true before it runs.
            viewModel.checkAll.set(!viewModel.checkAll.get());
            viewModel.checkAllData();
        });
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The true argument only fills the contract's input type; createIntent ignores it.
                launcher.launch(true);
            }
        };

    }

    @Override
    public void initData() {
        // Without extras, type and number stay unset, and postRewardsGetStu then leaves
        // PostRewardsBean's own defaults in place.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.type.set(bundle.getInt("type"));
            viewModel.number.set(bundle.getInt("number"));
        }
        initTitleView();
        initClick();
        viewModel.bindData();
        // The view model gets this activity as its context before its WebSocket listener starts.
        viewModel.setContext(this);
        viewModel.initWebSocketListener();
        postRewardsGetStu();
    }

    @Override
    public void initViewObservable() {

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

    /**
     * Only forwards to the base class; the search result arrives through launcher instead.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发送发奖请求，获取符合条件的学生
     */
    private void postRewardsGetStu() {
        // Without a stored room id no request is sent at all.
        if (TextUtils.isEmpty(TeacherConfigHelper.getInstance().getString("roomId"))) {
            return;
        }
        PostRewardsBean postRewardsBean = new PostRewardsBean();
        if (viewModel.number.get() != null) {
            postRewardsBean.number = viewModel.number.get();
        }
        if (viewModel.type.get() != null) {
            postRewardsBean.type = viewModel.type.get();
        }
        postRewardsBean.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        MessageBean messageBean = new MessageBean(10001020, postRewardsBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    private void showRewardSendDialog() {
        // A new dialog view model is built on every press from the gift list in
        // TeacherGiftConfigHolder, with the application rather than the activity as its context.
        RewardSendViewModel rewardSendViewModel2 = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        rewardSendDialog = new RewardSendDialog.RewardSendBuilder(this, rewardSendViewModel2)
                .setListener(new RewardSendDialog.OnRewardSendListener() {
                    @Override
                    public void onSend(String num, TeacherGiftConfigRes giftBean) {
                        // The count comes back as text and is stored as given; refreshCheckText
                        // and reFreshDataList then update the screen with the chosen gift.
                        viewModel.flowerCount.set(num);
                        viewModel.gift.set(giftBean);
                        viewModel.isAlreadyAddRewards.set(true);
                        viewModel.refreshCheckText();
                        viewModel.reFreshDataList();
                    }
                })
                .setRightText("确定")
                .show()
                .build();
    }
}
