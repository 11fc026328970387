/*
 * Fills the recharge result screen from three plain fields, payType, money and result. Set them
 * first, then call initData to copy the matching texts, colour, image and visibility into the
 * observables. Until then the observables keep their success defaults. The three back commands
 * each return, and only onClickBack2 also announces the return on the EventBus.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.recharge.RechargeBackEvent;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值结果
 */

public class InClassRechargeResultViewModel extends BaseViewModel {
    public int payType;//2 微信，其他 支付宝
    public String money;
    public int result;//1 充值失败，其他 充值成功
    public AppCompatActivity activity;

    public ObservableField<String> titleStr=new ObservableField<>("充值成功"),
            resultStr=new ObservableField<>("充值成功"),
            moneyStr=new ObservableField<>(),
            moneyStr2=new ObservableField<>(),
            payTypeStr=new ObservableField<>(),
            chargeText=new ObservableField<>("继续充值");
    public ObservableInt resultTextColor=new ObservableInt(ToastUtils.getColor(R.color.text_praise)),
            resultImg=new ObservableInt(R.drawable.srimg_cg);
    public ObservableBoolean resultVisible=new ObservableBoolean(false);
    public GuardedCall onClickBack=new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    }),onClickBack2=new GuardedCall(new Action() {
        @Override
        public void call() {
            // The event is posted before leaving, so subscribers receive it while this screen is
            // still open.
            EventBus.getDefault().post(new RechargeBackEvent());
            onBackPressed();
        }
    }), onChargeClick=new GuardedCall(new Action() {
        @Override
        public void call() {
            // Does the same as onClickBack: returning to the previous screen is how
            // "continue/retry recharge" is reached.
            onBackPressed();
        }
    });



    public InClassRechargeResultViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Example: result 1, payType 2 and money "50" give "充值失败", the failure colour and image,
     * resultVisible true, "+50元", "50元", "微信支付" and "重新充值". Any other result gives the success
     * variants.
     */
    public void initData() {
        titleStr.set(result==1?"充值失败":"充值成功");
        resultStr.set(result==1?"充值失败":"充值成功");
        resultTextColor.set(ToastUtils.getColor(result==1?R.color.text_loser:R.color.text_praise));
        resultImg.set(result==1?R.drawable.srimg_sb:R.drawable.srimg_cg);
        resultVisible.set(result==1);
        moneyStr.set("+"+money+"元");
        moneyStr2.set(money+"元");
        payTypeStr.set(payType==2?"微信支付":"支付宝支付");
        chargeText.set(result==1?"重新充值":"继续充值");
    }

    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }
}
