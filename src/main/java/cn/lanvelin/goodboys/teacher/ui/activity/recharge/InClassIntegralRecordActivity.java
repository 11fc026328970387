/*
 * Shows a points record list. initData puts the balance string from the intent into the view
 * model, sets an empty-state view and message for the list, and turns on pull-up loading.
 * onRefresh resets the view model's curPage to 1 before fetching. onLoadMore fetches without
 * resetting it, so the next page depends on how the view model moves curPage.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.recharge;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityInClassIntegralRecordBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.InClassIntegralRecordViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

/**
 * Description: 积分记录
 */
public class InClassIntegralRecordActivity extends BaseActivity<ActivityInClassIntegralRecordBinding,
        InClassIntegralRecordViewModel> {

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_integral_record;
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
        StatusBarUtils.setStatusBarColor(this, R.color.titleBarMain, false, true);

        viewModel.setContext(this);
        // 从上个界面加载数据
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String balance = bundle.getString("balance");
            // A missing "balance" extra gives null, which is stored as it is.
            viewModel.balanceStr.set(balance);
        }

        // The empty view appears in place of the list when it has no items.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂无积分记录~");

        // 支持上拉加载更多
        binding.smartRefreshLayout.setEnableLoadMore(true);

        initListener();

    }

    /** 初始化监听器 */
    private void initListener() {

    }


    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {
        ((InClassIntegralRecordViewModel) viewModel).curPage = 1;
        // Setting curPage to 1 first makes a pull-down refresh start again from the first page.
        viewModel.getIntegralRecord();
    }

    @Override
    public void onLoadMore() {
        // Leaves curPage as the view model set it after the last fetch.
        viewModel.getIntegralRecord();
    }
}
