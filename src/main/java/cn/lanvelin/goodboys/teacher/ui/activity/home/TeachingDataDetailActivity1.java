/*
 * Shows the detail list for one teaching data item, with pull-to-refresh only. initData fills the
 * header from the practiceBean extra and attaches the empty view. onRefresh asks the view model to
 * load, and a WorkTaskRefreshEvent reloads the page the same way.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingDataDetailBinding;
import cn.lanvelin.goodboys.teacher.event.WorkTaskRefreshEvent;
import cn.lanvelin.goodboys.teacher.model.main.home.TeachingDataBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教学数据详情页面1
 */
public class TeachingDataDetailActivity1 extends BaseActivity<TeachingDataDetailBinding, TeachingDataDetailViewModel1> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teaching_data_detail1;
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
        //设置空布局
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Without the extra, the title, id, type and count all stay unset.
        Intent intent = getIntent();
        if (intent != null) {
            TeachingDataBean.ListVosBean practiceBean = (TeachingDataBean.ListVosBean) intent.getSerializableExtra("practiceBean");
            if (practiceBean != null) {
                //设置头部数据、总数量、界面标题
                binding.tvTitle.setText(practiceBean.name);
                viewModel.practiceId.set(practiceBean.id);
                viewModel.practiceType.set(practiceBean.typeCode);
                // The class count is shown as text; for example, 12 becomes "12".
                viewModel.gradeCount.set(practiceBean.classesNumber + "");
            }
        }
        // Paging is off, so onLoadMore stays empty and every load in this page comes through
        // onRefresh.
        binding.smartRefreshLayout.setEnableLoadMore(false); //禁用加载更多
    }

    @Override
    public void onRefresh() {
        // The null guard covers a refresh that arrives before the view model exists.
        if (viewModel == null) return;
        viewModel.init();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void initViewObservable() {
    }

    /**
     * Runs on the main thread, so the reload can touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRefreshTeachingDataDetailEvent(WorkTaskRefreshEvent event) {
        onRefresh();
    }
}
