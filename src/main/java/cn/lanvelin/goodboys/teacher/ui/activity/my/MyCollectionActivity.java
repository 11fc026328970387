/*
 * Lists the teacher's favorite folders in a refreshable RecyclerView with an empty-state view.
 * Every reload goes through viewModel.favoritesList(), started either by the refresh layout or by
 * a HomeRefreshEvent delivered on the main thread. The view model reports the list size through
 * listSizeEvent, and the activity restyles the right-hand manage button when that size reaches
 * FAVORITE_COUNT. There is no paging, so onLoadMore does nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.my;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionBinding;
import cn.lanvelin.goodboys.teacher.event.HomeRefreshEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.MyCollectionViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyCollectionActivity extends BaseActivity<MyCollectionBinding, MyCollectionViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_collection;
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
        // The view model gets the activity as context before any load starts.
        viewModel.setContext(this);
        // The empty view replaces the list whenever it has no items.
        binding.recyclerView.setEmptyView(binding.llEmptyView);// 空列表视图
        setShowLoading(true);
    }

    @Override
    public void onRefresh() {
        // Every refresh reloads the whole folder list; with no paging there is nothing for
        // onLoadMore to do.
        viewModel.favoritesList();
    }

    @Override
    public void onLoadMore() {


    }

    @Override
    public void initViewObservable() {
        viewModel.listSizeEvent.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Null is treated as below the limit. With FAVORITE_COUNT at 10, a size of 10 or
                // more gives the done icon in red, and 9 gives the manage icon in blue.
                if (integer != null && integer >= viewModel.FAVORITE_COUNT) {
                    binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_collection_manage_done, 0, 0, 0);
                    binding.tvRight.setTextColor(ToastUtils.getColor(R.color.color_red_text));
                } else {
                    binding.tvRight.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.ic_collection_manage, 0, 0, 0);
                    binding.tvRight.setTextColor(ToastUtils.getColor(R.color.color_blue_text));
                }
            }
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    /**
     * 刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshCollectionEvent(HomeRefreshEvent event) {
        // An event takes the same path as a pull-to-refresh and runs on the main thread.
        onRefresh();
    }

}
