/*
 * Hosts the course list screen by giving BaseActivity its layout and binding variable id. Every
 * other hook is left empty, so this class adds no data loading, refresh or observers of its own.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.PlainDataBinding;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.CourseListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

public class CourseListActivity extends BaseActivity<PlainDataBinding, CourseListViewModel> {
    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No pull-to-refresh layout, matching the empty onRefresh and onLoadMore below.
        return null;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_course_list;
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

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
