/*
 * Refund reminder list screen. initData builds the title bar in code, adds 20dp spacing between
 * list items and then refreshes. onRefresh asks the view model to load refund notices. The
 * observer set in initViewObservable ends the refresh state on both success and error. Loading
 * more does nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.RefundReminderBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.model.recharge.RefundReminderBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.recharge.RefundReminderViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

/**
 * Description: 退费提醒
 */
public class RefundReminderActivity extends BaseActivity<RefundReminderBinding, RefundReminderViewModel> {
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_refund_reminder;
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
        // The title bar is bound from code through a TitleBarBean, not set in the layout.
        initTitleView();

        // DensityUtils converts 20dp to pixels so the spacing looks the same across screen
        // densities.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(20.0F)));

        onRefresh();

    }

    /**
     * Builds a white title bar with dark text and a black back arrow. Tapping the arrow finishes
     * the activity.
     */
    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName = "退费提醒";
        titleBean.bgColor = getResources().getColor(R.color.c_fff);
        titleBean.textColor = getResources().getColor(R.color.c_333);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.icon_left_arrow_black);
        titleBean.onBackListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        // Binds the bean to the layout's titleBean variable so the title bar draws from it.
        binding.setVariable(BR.titleBean, titleBean);
    }

    @Override
    public void initViewObservable() {
        ((RefundReminderViewModel) viewModel).refundReminderLiveData
                .observe(this, new StateDataObserver<List<RefundReminderBean>>() {

            @Override
            public boolean onError(Throwable throwable) {
                finishRefreshAndLoad();
                // Ends the refresh state first, then returns the base observer's decision on how
                // to handle the error.
                return super.onError(throwable);
            }

            @Override
            protected void onSuccess(List<RefundReminderBean> list) {
                // Stops the refresh state once the notice list arrives.
                finishRefreshAndLoad();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Results arrive through refundReminderLiveData, which is observed in initViewObservable.
        viewModel.apiRefundNotice();
    }

    @Override
    public void onLoadMore() {

    }
}
