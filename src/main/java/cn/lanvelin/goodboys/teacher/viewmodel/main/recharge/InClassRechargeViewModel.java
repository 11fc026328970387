/*
 * Backs the recharge screen: it holds the balance text and the chosen pay method, and offers the
 * requests made around a payment. apiBeforePay sends the pre-payment order check and
 * apiGetUserCurrency fetches the balance. Both hand their results to the caller's listener and
 * keep no answer here. The right-hand action opens the integral record screen with the current
 * balance.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.ClassRequests2;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassIntegralRecordActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class InClassRechargeViewModel extends BaseViewModel {
    public ObservableField<String> balanceStr=new ObservableField<>("0");
    public GuardedCall onClickBack=new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    }),onRightClick=new GuardedCall(new Action() {
        @Override
        public void call() {
            openIntegralRecord();
        }
    }),onAlipayClick, onWeixinClick,
            onClickOk;

    public AppCompatActivity activity;
    /**
     * Starts at 2; apiBeforePay takes its own payType argument, which shadows this field, and
     * sends that instead.
     */
    public int payType=2;
    public InClassRechargeViewModel(@NonNull Application application) {
        super(application);
    }
    //积分记录
    private void openIntegralRecord(){
        Bundle bundle=new Bundle();
        // The record screen receives the balance text as it is now, under the key "balance".
        bundle.putString("balance",balanceStr.get());
        startActivity(InClassIntegralRecordActivity.class,bundle);

    }


    /**
     * 支付前订单校验
     * @param listener
     * @param payType
     * @param posAmount
     */
    public void apiBeforePay(ApiListener listener, int payType, String posAmount){
        UserInfo user=UserSession.getInstance().getCurrentUser();
        // With no signed-in user it returns without sending anything, so the listener is never
        // called.
        if (user==null){
            return;
        }
        Map<String,Object> map=new HashMap<>();
        map.put("userId",user.getTeacherId());
        map.put("payType",payType);
        // The amount goes out as the string it came in as, with no parsing here.
        map.put("shouldPayMoney",posAmount);
        ClassRequests2.saveData(listener,map);
    }
    /**
     * 获取余额
     */
    public void apiGetUserCurrency(ApiListener listener){
        TeacherRequests.getUserCurrency(listener);
    }
    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }
}
