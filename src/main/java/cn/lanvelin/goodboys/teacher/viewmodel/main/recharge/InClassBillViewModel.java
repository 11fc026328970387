/*
 * Builds the bill screen for one in-class session and shows the account balance. getClassBill
 * sends onlineClassCourseId and timeTableTaskId, keeps the returned bill in inClassBillBean and
 * formats it through bindBill into the observable strings the layout reads. apiGetUserCurrency
 * fills moneyStr on its own, separately from the bill. Callers set the two ids before
 * getClassBill, and gradeName and subjectName before initData.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.recharge;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ClassRequests2;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.model.recharge.InClassBillBean;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;

import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.NumberUtils;

/**
 * 课中缴费单
 */

public class InClassBillViewModel extends BaseViewModel {

    /**
     * Bound text for the layout; moneyStr starts at "0" until apiGetUserCurrency answers, and the
     * rest stay empty until bindBill or initData sets them.
     */
    public ObservableField<String> moneyStr=new ObservableField<>("0"),//账户余额
            classInfoStr=new ObservableField<>(),//课程信息
            priceUnitStr=new ObservableField<>(),//课程费单价
            personPredictStr=new ObservableField<>(),//预计人数
            personRealityStr=new ObservableField<>(),//实际人数
            hourPredictStr=new ObservableField<>(),//预计课时
            hourRealityStr=new ObservableField<>(),//实际课时
            priceTotalStr=new ObservableField<>(),//课程费
            standardStr=new ObservableField<>();//计价标准
    public ObservableInt moneyTextColor=new ObservableInt(ToastUtils.getColor(R.color.blue_4d88ff));
    public ObservableBoolean tipsVisible=new ObservableBoolean(false);
    public GuardedCall onClickBack=new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    }),onRechargeClick=new GuardedCall(new Action() {
        @Override
        public void call() {
            openRecharge();
        }
    }),onClickOk=new GuardedCall(new Action() {
        @Override
        public void call() {
            finish();
        }
    });

    public String gradeName,subjectName;
    public AppCompatActivity activity;
    public long onlineClassCourseId;
    public long timeTableTaskId;
    public InClassBillBean inClassBillBean;
    public InClassBillViewModel(@NonNull Application application) {
        super(application);
    }
    //充值
    private void openRecharge(){
        Bundle bundle=new Bundle();
        startActivity(InClassRechargeActivity.class,bundle);
    }

    /**
     * A null bill leaves every field as it was. Prices are divided by 100. For example,
     * currencyNumPrice 50 gives 0.5 per minute and 50*60/100 = 30 per hour.
     */
    private void bindBill(InClassBillBean bill){
        if (bill!=null){
            //课程费单价
            priceUnitStr.set("¥"+NumberUtils.format(bill.currencyNumPrice/100f)+"/分（¥"+NumberUtils.format(bill.currencyNumPrice*60/100f)+"/小时)");
            // The tips line is shown for every status except 2.
            tipsVisible.set(bill.status!=2);
            //预计人数
            personPredictStr.set(bill.predictCourseNum+"人");
            //实际人数
            personRealityStr.set(bill.realCourseNum+"人");
            //预计课时
            hourPredictStr.set(bill.predictCourseDuration/1000L/60L+"分钟");
            // Integer division turns the duration into whole minutes, dropping any remainder:
            // 150000 / 1000 / 60 = 2, so it shows "2分钟".
            hourRealityStr.set(bill.realCourseDuration/1000L/60L+"分钟");
            //课程费
            priceTotalStr.set("-"+NumberUtils.format(bill.realCurrencyNumPrice/100f));
            //计价标准
            standardStr.set(bill.serviceCostExplain);
        }
    }

    /**
     * 获取余额
     */
    public void apiGetUserCurrency(){
        // The balance arrives as a string and is parsed as a Float.
        TeacherRequests.getUserCurrency(new ApiListener<String>() {
            @Override
            public void onSuccess(String data) {
                Float money=Float.valueOf(data);
                if (money<0){
                    // A negative balance becomes a markup string showing the absolute amount. For
                    // example, -12.5 is shown as the owed amount 12.5 in red. Zero and positive
                    // balances keep the server's string unchanged.
                    moneyStr.set("<font color='#FF5D5D'>已欠费"+NumberUtils.format(Math.abs(money))+"</font>");
                }else {
                    moneyStr.set(data);
                }
            }
        });
    }

    /**
     * 获取课程缴费单
     */
    public void getClassBill(){
        // The dialog opened here is closed in both onError and onSuccess, so it stays up only
        // while the request runs.
        showDialog();
        ClassRequests2.saveCourseTask(new ApiListener<InClassBillBean>() {
            @Override
            public void onError(Object e) {
                dismissDialog();
                super.onError(e);
            }

            @Override
            public void onSuccess(InClassBillBean data) {
                dismissDialog();
                inClassBillBean=data;
                bindBill(inClassBillBean);
            }
        },onlineClassCourseId,timeTableTaskId);
    }

    public void initData() {
        // If either name was never set, string concatenation writes "null" into the text.
        classInfoStr.set(gradeName + " " + subjectName);
    }

    public void setContext(AppCompatActivity activity) {
        this.activity = activity;
    }
}
