/*
 * Shows a class bill screen. initData copies the grade, subject, course id and timetable task id
 * from the launching intent into the view model, runs the view model's own initData, then loads
 * data through onRefresh. onRefresh requests both the user's currency balance and the class bill.
 * A RechargeSuccessEvent reloads both, and loading more pages does nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.recharge;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassBillBinding;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassBillViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 账单
 */
public class InClassBillActivity extends BaseActivity<InClassBillBinding, InClassBillViewModel> {
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_bill;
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
        StatusBarUtils.setStatusBarColor(this, R.color.white, false, true);

        viewModel.setContext(this);
        // 从上个界面加载数据
        Bundle bundle = getIntent().getExtras();
        // With no extras the four view model fields keep whatever values the view model gave them.
        if (bundle != null) {
            viewModel.gradeName = bundle.getString("gradeName");
            viewModel.subjectName = bundle.getString("subjectName");
            // Bundle.getLong returns 0 when the key is absent, so a missing id reaches the view
            // model as 0.
            viewModel.onlineClassCourseId = bundle.getLong("onlineClassCourseId");
            viewModel.timeTableTaskId = bundle.getLong("timeTableTaskId");
        }

        initListener();
        viewModel.initData();
        // Runs after the extras are copied and the view model is set up, so the requests see the
        // course and task ids.
        onRefresh();
    }

    /** 初始化监听器 */
    private void initListener() {

    }

    @Override
    public void initViewObservable() {

    }

    /**
     * InClassRechargeActivity posts this event on every onResume and after an Alipay success, so
     * this screen reloads the balance and bill after each recharge visit.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent event) {
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.apiGetUserCurrency();
        viewModel.getClassBill();
    }

    @Override
    public void onLoadMore() {

    }
}
