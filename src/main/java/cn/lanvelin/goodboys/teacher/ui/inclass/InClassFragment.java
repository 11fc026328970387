/*
 * Shows a schedule as a list with pull-to-refresh and load-more, using FragmentInClassViewModel2,
 * and lets the user narrow it with a filter popup and a time range. Every refresh ends each item's
 * subscription and requests page one. It also fetches the filter options until one fetch succeeds.
 * The filter popup is built only after those options arrive, and its confirm button copies the
 * chosen codes into the view model before refreshing. Each inClassEvent emission stops the refresh
 * or load animation, and PositionStatusEvent either reloads everything or patches one item's
 * status.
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
import cn.lanvelin.goodboys.teacher.binding.InClassFragmentBinding;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.HomeBannerBean;
import cn.lanvelin.goodboys.teacher.model.main.home.InClassListFilterBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.CustomSelectViewModel_TimeTable;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel4;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_TimeTable;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课程表的主Fragment
 */
public class InClassFragment extends BaseFragment<InClassFragmentBinding, FragmentInClassViewModel2> {

    //筛选组件
    private SelectDialog_TimeTable selectDialog;

    /**
     * Built once in showTimeTableDialog and then reused, so the popup keeps its selections between
     * openings. It stays null until the filter options load, so the filter button does nothing
     * before then.
     */
    private BasePopupView popupView;

    /**
     * 列表筛选选项, 为null时刷新会重新拉取
     */
    private InClassListFilterBean filterBean;

    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_in_class_2;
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
        // Only the click handler is bound here; the popup it opens is created later, when
        // loadFilter succeeds.
        bindCheckTypeClick();
    }

    @Override
    public void initListener() {
        super.initListener();
        viewModel.inClassEvent.observe(this, new Observer<List<HomeBannerBean>>() {
            @Override
            public void onChanged(@Nullable List<HomeBannerBean> homeBannerBeans) {
                // Any emission, even a null or empty list, stops both the refresh and load-more
                // indicators; the list itself is not read here.
                finishRefreshAndLoad();
            }
        });
    }

    @Override
    public void loadMore() {
        loadList(true);
    }

    @Override
    public void refresh() {
        // Subscriptions held by the items about to be replaced are ended before the reload.
        disposeSubscriptions();
        // filterBean is set only on a successful fetch, so a failed fetch is retried on the next
        // refresh, and after success the popup is never rebuilt.
        if(filterBean == null){
            loadFilter();
        }
        // Runs without waiting for loadFilter, so this request uses the mode, status and grade
        // codes the view model already holds.
        loadList(false);
    }

    /**
     * 释放条目的订阅
     */
    private void disposeSubscriptions() {
        try {
            for (InClassItemViewModel4 itemViewModel : viewModel.items) {
                if(itemViewModel.subscribe != null && !itemViewModel.subscribe.isDisposed()){
                    itemViewModel.subscribe.dispose();
                }
            }
        }catch (Exception e){
            // Any exception is only printed, so refresh and onDestroy carry on; items after the
            // failing one are not visited.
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

                // Only builds the popup; it opens from the mCheckType click.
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

                // The codes are read from the dialog's view model at confirm time and overwrite
                // the previous selection before the reload.
                viewModel.modeStr = customSelectViewModel_timeTable.getModeCode();
                viewModel.statusStr = customSelectViewModel_timeTable.getStatusCode();
                viewModel.gradeIds = customSelectViewModel_timeTable.getGradeCode();

                //刷新相应页面的数据
                setLoadingEnabled(true);
                showLoading();
                // filterBean is already set by now, so this refresh reloads only the list and
                // keeps the same popup.
                refresh();//重新拉取数据
            }
        }, true);
        // dismissOnTouchOutside(false) keeps the popup open on outside taps, so it closes through
        // an explicit dismiss such as the confirm click above.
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
        viewModel.listPage(loadMore);
    }

    /**
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @param dis       标题上展示的时间文本
     */
    public void setTimeRange(String startTime, String endTime, String dis) {
        // The title and range are stored before refresh so the new list request uses them.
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
        // The subscriptions of the last loaded items are ended together with the fragment, as they
        // are on every refresh.
        disposeSubscriptions();
        super.onDestroy();
    }

    /**
     * Delivered on the main thread, so the list and item views can be changed directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTimeTableEvent(PositionStatusEvent event) {
        // pos -1 asks for a full reload. Any other position below the item count is patched in
        // place: with 10 items, pos 3 updates item 3's bean status and tag, while pos 12 is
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
