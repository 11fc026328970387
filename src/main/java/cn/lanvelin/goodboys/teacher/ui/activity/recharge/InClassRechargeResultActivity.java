/*
 * Shows the result of a recharge. initData copies payType, result and money from the intent into
 * the view model and then calls the view model's initData, which builds the screen. Refresh, load
 * more and the listener setup do nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.recharge;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassRechargeResultBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassRechargeResultViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

/**
 * Description: 充值结果
 */
public class InClassRechargeResultActivity extends
        BaseActivity<InClassRechargeResultBinding, InClassRechargeResultViewModel> {

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // This screen has no pull-to-refresh layout.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_recharge_result;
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
        // Bundle.getInt returns 0 for a missing key. 0 is also the success code sent by
        // InClassRechargeActivity, so a missing "result" reads as success.
        if (bundle != null) {
            viewModel.payType = bundle.getInt("payType");
            viewModel.result = bundle.getInt("result");
            // money stays the raw input string, for example "10.50", as the recharge screen saved
            // it.
            viewModel.money = bundle.getString("money");
        }

        initListener();
        viewModel.initData();

    }

    /** 初始化监听器 */
    private void initListener() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void initViewObservable() {

    }
}
