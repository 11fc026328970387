/*
 * Entry screen for reward management with a back action and two guarded buttons that open
 * SendRewardByConditionActivity or SendRewardChoosePpActivity.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.view.View;

import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardByConditionActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardChoosePpActivity;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;

/**
 * 奖励管理
 */
public class SendRewardViewModel extends BaseViewModel {
    /**
     * Back uses a plain click listener rather than GuardedCall and just finishes the screen.
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };
    /**
     * 快速奖励
     */
    public GuardedCall sendQuickly = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Both targets are started without a bundle, so they receive no arguments from this
            // screen.
            startActivity(SendRewardByConditionActivity.class);
        }
    });
    /**
     * 定制化奖励
     */
    public GuardedCall customerSend = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(SendRewardChoosePpActivity.class);
        }
    });

    public SendRewardViewModel(Application application) {
        super(application);
    }
}
