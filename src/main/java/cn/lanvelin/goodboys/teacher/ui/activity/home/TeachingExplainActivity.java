/*
 * Shows the teaching explanation page with text and images. initData sets the fixed title, turns
 * on loading and starts viewModel.init; the page has no refresh, no paging and no observers.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.TeachingExplainBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingExplainViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 教学图文详情
 */
public class TeachingExplainActivity extends BaseActivity<TeachingExplainBinding, TeachingExplainViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_teaching_explain;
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
        binding.tvTitle.setText(R.string.teaching_explain);
        setShowLoading(true);
        viewModel.init();
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is given, so the empty onRefresh and onLoadMore have no gesture to
        // respond to.
        return null;
    }

    @Override
    public void initViewObservable() {

    }
}
