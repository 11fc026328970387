/*
 * Shows the master-teacher schedule as a list with pull-to-refresh and load-more, using
 * FragmentInClassViewModel and its listPageForMasterTeacher request, together with a filter popup
 * and a time range. Every refresh calls apiGetUserCurrency, ends each item's subscription and
 * requests page one. It also fetches the filter options until one fetch succeeds, and only then
 * builds the popup, whose confirm button copies the chosen codes into the view model and
 * refreshes. Each showRechargePointsEvent emission opens a new dialog with four balances from the
 * bean. Bus events trigger a full refresh, a currency reload only, or a status patch for one item.
 */
package cn.lanvelin.goodboys.teacher.ui.inclass;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.binding.FragmentInClassBinding;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.main.home.InClassListFilterBean;
import cn.lanvelin.goodboys.teacher.model.recharge.RechargePointsDetailBean;
import cn.lanvelin.goodboys.teacher.viewmodel.RechargePointsDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel3;
import cn.lanvelin.goodboys.teacher.widget.RechargePointsDialog;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_TimeTable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表(名师)的主Fragment
 */
public class MasterTeacherInClassFragment extends BaseFragment<FragmentInClassBinding, FragmentInClassViewModel> {

    //筛选组件
    private SelectDialog_TimeTable selectDialog;

    /**
     * Created once in showTimeTableDialog and reused, so the chosen filters persist between
     * openings. It is null until the filter options load, which makes the filter button a no-op
     * before then.
     */
    private BasePopupView popupView;

    /**
     * 列表筛选选项, 为null时刷新会重新拉取
     */
    private InClassListFilterBean filterBean;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_in_class_1;
    }

    @Override
    public int getVariableId() {
        return 10;
    }



    @Override
    public void initView() {
        super.initView();
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        binding.recyclerView.setEmptyDataText("暂无计划"+ AppTexts.getPlanName()+"，" + "快去" + AppTexts.getActionName() + "吧~");
        binding.smartRefreshLayout.setEnableLoadMore(true);
        viewModel.setActivity(getActivity());
        setLoadingEnabled(true);
        // Only the click handler is attached here; the popup it opens exists only after loadFilter
        // succeeds.
        bindCheckTypeClick();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.inClassEvent.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(@Nullable List<HomeBannerBean> homeBannerBeans) {
                // Stops both refresh and load-more indicators on every emission, whatever the list
                // holds.
                finishRefreshAndLoad();
            }
        });
        // Each emission builds and shows a fresh recharge dialog; nothing is cached between
        // emissions.
        viewModel.showRechargePointsEvent.observe(this, new Observer<RechargePointsDetailBean>() {
            @Override
            public void onChanged(@Nullable RechargePointsDetailBean rechargePointsDetailBean) {
                showRechargePointsDialog(rechargePointsDetailBean);
            }
        });
    }

    @Override
    public void loadMore() {
        loadList(true);
    }

    @Override
    public void refresh() {
        // Called on every refresh, including refreshes triggered by filter confirm, setTimeRange
        // and the bus events below.
        viewModel.apiGetUserCurrency();
        // Subscriptions of items that the reload will replace are ended first.
        disposeSubscriptions();
        // A failed filter fetch leaves filterBean null, so the next refresh tries again; once it
        // succeeds the popup is built exactly once.
        if(filterBean == null){
            loadFilter();
        }
        // Sent without waiting for loadFilter, so the request carries whatever filter codes the
        // view model already holds.
        loadList(false);
    }

    /**
     * 释放条目的订阅
     */
    private void disposeSubscriptions() {
        try {
            for (InClassItemViewModel3 itemViewModel : viewModel.items) {
                if(itemViewModel.subscribe != null && !itemViewModel.subscribe.isDisposed()){
                    itemViewModel.subscribe.dispose();
                }
            }
        }catch (Exception e){
            // Exceptions are printed and swallowed so callers continue; items after the one that
            // threw are not visited.
            e.printStackTrace();;
        }
    }

    /**
     * 拉取筛选项目
     */
    private void loadFilter() {
        viewModel.queryParam(new ApiListener<InClassListFilterBean>() {
            @Override
            public void onError(Object errMsg) {
                super.onError(errMsg);
            }

            @Override
            public void onSuccess(InClassListFilterBean dto) {
                filterBean = dto;
                // Builds the popup without opening it; the mCheckType click opens it.
                showTimeTableDialog(dto);
            }

        });
    }

    /**
     * 创建筛选弹框
     *
     * @param filterBean 列表筛选选项
     */
    private void showTimeTableDialog(InClassListFilterBean filterBean) {
        CustomSelectViewModel_TimeTable customSelectViewModel_timeTable = new CustomSelectViewModel_TimeTable(MyApplication.getInstance(), filterBean);
        selectDialog = new SelectDialog_TimeTable(getActivity(), customSelectViewModel_timeTable, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击筛选后 小窗口立刻消失
                if (popupView != null) {
                    popupView.dismiss();
                }

                // Read from the dialog's view model when confirm is clicked, replacing the earlier
                // codes before the reload.
                viewModel.modeStr = customSelectViewModel_timeTable.getModeCode();
                viewModel.statusStr = customSelectViewModel_timeTable.getStatusCode();
                viewModel.gradeIds = customSelectViewModel_timeTable.getGradeCode();

                //刷新相应页面的数据
                setLoadingEnabled(true);
                showLoading();
                // filterBean is non-null here, so this refresh reloads the currency and list but
                // does not recreate the popup.
                refresh();//重新拉取数据
            }
        }, false);
        // Outside taps do not close the popup, so it closes through an explicit dismiss such as
        // the confirm handler above.
        popupView = new XPopup.Builder(getActivity()).dismissOnTouchOutside(false).asCustom(selectDialog);


    }

    private void bindCheckTypeClick() {
        binding.mCheckType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //整个弹出框活了在同一个popupView对象上
                if (popupView != null) {
                    popupView.show();
                }
            }
        });
    }

    private void loadList(boolean loadMore){
        viewModel.listPageForMasterTeacher(loadMore);
    }

    /**
     * 展示充值点数弹框
     * @param rechargePointsDetailBean 充值点数详情
     */
    private void showRechargePointsDialog(RechargePointsDetailBean rechargePointsDetailBean) {
        RechargePointsDialogViewModel rechargePointsDialogViewModel = new RechargePointsDialogViewModel(MyApplication.getInstance());
        // The four balances are copied from the bean into the dialog's view model before the
        // dialog is created from it.
        rechargePointsDialogViewModel.totalPoints.set(rechargePointsDetailBean.totalBalance);
        rechargePointsDialogViewModel.givePoints.set(rechargePointsDetailBean.giveBalance);
        rechargePointsDialogViewModel.rechargePoints.set(rechargePointsDetailBean.rechargeBalance);
        rechargePointsDialogViewModel.rewardBalance.set(rechargePointsDetailBean.rewardBalance);


        RechargePointsDialog rechargePointsDialog = new RechargePointsDialog(getContext(), rechargePointsDialogViewModel);


        // A new popup is built and shown each time; like the filter popup, outside taps do not
        // dismiss it.
        new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asCustom(rechargePointsDialog).show();
    }

    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param dis       标题上展示的时间文本
     */
    public void setTimeRange(String startTime, String endTime, String dis) {
        // Title text and range are stored before refresh so the list request sees the new range.
        viewModel.titleTimeText.set(dis);
        viewModel.startTime.set(startTime);
        viewModel.endTime.set(endTime);

        //刷新相应页面的数据
        setLoadingEnabled(true);
        showLoading();
        refresh();//重新拉取数据
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onDestroy() {
        // Ends the last loaded items' subscriptions with the fragment, as every refresh does.
        disposeSubscriptions();
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublishPracticeSuccessEvent(PublishPracticeSuccessEvent event) {
        // Removing the event from EventBus's sticky store keeps it from being delivered again,
        // which would trigger another refresh.
        EventBus.getDefault().removeStickyEvent(event);//粘性移除
        refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRechargeSuccessEvent(RechargeSuccessEvent rechargeSuccessEvent) {
        // Only the currency is reloaded; the list and filters stay as they are.
        viewModel.apiGetUserCurrency();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTimeTableEvent(PositionStatusEvent event) {

        // pos -1 means reload everything. Otherwise a position below the item count is patched in
        // place: with 5 items, pos 2 gets the new status and its tag redrawn, and pos 7 is
        // ignored.
        if (event.pos == -1) {
            refresh();
        } else {
            if (event.pos < viewModel.items.size()) {
                viewModel.items.get(event.pos).bean.status = event.status;
                //刷新对应的条目
                viewModel.items.get(event.pos).updateStatusTag();
            }
        }


    }


}
