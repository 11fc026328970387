/*
 * Shows the favorites inside one folder and lets the user filter them by ability and star.
 * initData copies favoriteNumber, favoriteName and folderId from the intent extras into the view
 * model, sets the titles, turns off load-more and asks WrongTopicApi for the filter conditions.
 * The filter popup is built only when those conditions arrive, and the filter button shows it only
 * after that. Confirming the popup copies the chosen ability code and star into the list view
 * model and reloads the first page. A refresh, a confirmed filter and a HomeRefreshEvent all call
 * favoriteList(false).
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.MyApplication;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.WrongTopicApi;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionListBaseBinding;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.wrongtopic.WrongTopicSearchAllBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionListViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.fragment.CustomSelectViewModel_WrongTopic;
import cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.DensityUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionListActivity extends BaseActivity<MyCollectionListBaseBinding, MyCollectionListViewModel> {

    /**
     * 获取条件选择数据
     */
    private void getSearchData() {
        // getSearchCondition is called with null, so no condition narrows the filter data.
        WrongTopicApi wrongTopicApi = ApiFactory.getApi2(WrongTopicApi.class);
        RxScheduler.doFlowableRequest(wrongTopicApi.getSearchCondition(null), new ApiListener<WrongTopicSearchAllBean>() {
            @Override
            public void onError(Object error) {
                // Errors go to the default ApiListener handling only; the popup is never built, so
                // the filter button does nothing.
                super.onError(error);
            }

            @Override
            public void onSuccess(WrongTopicSearchAllBean wrongTopicSearchAllBean) {
                initDialog(wrongTopicSearchAllBean);
            }
        });
    }

    private BasePopupView basePopupView;

    private void initDialog(WrongTopicSearchAllBean allBean) {
        // The filter view model is stored on the list view model so the confirm handler below can
        // read the user's choice from it.
        viewModel.customSelectViewModel_wrongTopic = new CustomSelectViewModel_WrongTopic(MyApplication.getInstance(), allBean, 0, baseActivity);
        viewModel.customSelectViewModel_wrongTopic.setHidTimeChoose(true);
        SelectDialog_WrongTopic selectDialog = new SelectDialog_WrongTopic(baseActivity, viewModel.customSelectViewModel_wrongTopic, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is closed first, then the selection is applied and the list is fetched
                // again.
                if (basePopupView != null)
                    basePopupView.dismiss();

                // These two fields are what the next favoriteList request filters on.
                viewModel.abilityCode = viewModel.customSelectViewModel_wrongTopic.getAbilityCode();
                viewModel.star = viewModel.customSelectViewModel_wrongTopic.getStarCode();
                // false starts a fresh first-page load instead of appending.
                favoriteList(false);
            }
        }, DensityUtils.getScreenHeight() / 2);


        // The popup is built but not shown; the filter button shows it, and touching outside does
        // not close it.
        basePopupView = new XPopup.Builder(baseActivity)
                .dismissOnTouchOutside(false)
                .asCustom(selectDialog);

    }

    /**
     * 条件筛选
     */
    private void initListener() {
        binding.tvFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null until the filter conditions load, so early taps are ignored.
                if (basePopupView != null)
                    basePopupView.show();
            }
        });
    }


    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection_list;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        viewModel.setContext(this);
        Bundle bundle = getIntent().getExtras();
        // Without extras the three fields keep the view model's defaults, and the titles are still
        // set from favoriteNumber.
        if (bundle != null) {
            viewModel.favoriteNumber = bundle.getInt("favoriteNumber");
            viewModel.favoriteName = bundle.getString("favoriteName");
            viewModel.folderId = bundle.getLong("folderId");
        }
        viewModel.setTitles(viewModel.favoriteNumber);
        binding.recyclerView.setEmptyView(binding.llEmptyView);// 空列表视图
        // Load-more is switched off at start, although onLoadMore still maps to an appending
        // fetch.
        binding.smartRefreshLayout.setEnableLoadMore(false);
        getSearchData();
        initListener();
    }

    @Override
    public void onRefresh() {
        favoriteList(false);
    }

    @Override
    public void onLoadMore() {
        // true asks the view model to append the next page to the current list.
        favoriteList(true);
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 获取我的收藏列表
     */
    private void favoriteList(boolean isLoadMore) {
        // Every load path comes through here, so the view model alone tracks paging and filter
        // state.
        viewModel.favoriteList(isLoadMore);
    }

    /**
     * 刷新收藏夹列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCollectionEvent(HomeRefreshEvent event) {
        // Runs on the main thread and reloads from the first page, keeping the current filter
        // fields.
        onRefresh();
    }

}
