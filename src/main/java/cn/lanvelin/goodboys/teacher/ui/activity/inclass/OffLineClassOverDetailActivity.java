/*
 * Shows the detail of a finished offline class. It sets the status bar colour, reads the timetable
 * task id and type from the intent, then asks the view model to bind, load data and load the
 * detail, in that order. There is no refresh layout (null), so the refresh callbacks do nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassOverDetailBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineClassOverDetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.StatusBarUtils;

public class OffLineClassOverDetailActivity extends BaseActivity<OffLineClassOverDetailBinding, OffLineClassOverDetailViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_off_line_over;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        StatusBarUtils.setStatusBarColor(this, R.color.inclass_status_bar_detail, false, true);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The id is read as a long here; if the key is missing it reads as 0, and type reads
            // as 0 too.
            viewModel.timetableTaskId.set(bundle.getLong("timetableTaskId"));
            viewModel.type.set(bundle.getInt("type"));
        }
        viewModel.bindData();
        viewModel.getData();
        viewModel.getDetail();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
