/*
 * Shows the system-published test details for one timetable task. initData reads timetableTaskId
 * from the intent extras and calls onRefresh directly to start apiSystemPublishedInfo, then sets
 * up the title bar and list spacing. getSmartRefreshLayout returns null and onLoadMore is empty,
 * so nothing on this screen starts a reload or requests another page.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SystemTestListBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SystemTestListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

/**
 * 检测试卷详情
 */
public class SystemTestListActivity extends BaseActivity<SystemTestListBinding, SystemTestListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_system_test_list;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // With no extras the view model keeps its own timetableTaskId; with extras but no key
            // the id becomes 0.
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId", 0);
        }

        // The request starts before the title and list decoration are set up; only these calls
        // touch the view, so the order does not affect the request.
        onRefresh();

        initTitleView();
        initRv();
    }

    private void initRv() {
        // Adds 15dp between list items, converted to pixels for the current screen density.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {
        viewModel.apiSystemPublishedInfo();
    }

    @Override
    public void onLoadMore() {

    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "详情";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        titleBarBean.rightText = "";
        // Hands the white title bar, with back icon, "详情" title and empty right text, to the
        // layout binding.
        binding.setVariable(8, titleBarBean);
    }
}
