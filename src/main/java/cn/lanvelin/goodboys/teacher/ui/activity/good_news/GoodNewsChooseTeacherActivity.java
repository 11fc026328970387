/*
 * Shows a screen for picking a teacher. The layout binds to the view model through BR.viewModel.
 * The list shows an empty-state view when it has no items. Pull-to-refresh asks the view model to
 * reload the teacher list, and load-more does nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.good_news;

import android.os.Bundle;

import androidx.annotation.Nullable;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsChooseTeacherBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsChooseTeacherViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

public class GoodNewsChooseTeacherActivity extends BaseActivity<GoodNewsChooseTeacherBinding, GoodNewsChooseTeacherViewModel> {
    public TitleBarBean titleBean;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }


    @Override
    public int initContentView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_good_news_choose_teacher;
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        // The empty view is attached before any data arrives, so the empty state is handled by the
        // list itself rather than by code here.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        initTitleView();

    }

    @Override
    public void onRefresh() {

        // Each refresh reloads through the view model, passing false. The result reaches the list
        // through the binding, not through this class.
        viewModel.teacherList(false);
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initViewObservable() {

    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        // The title bar holds the screen title and uses a white background with a theme-colored
        // title and back arrow.
        titleBean.titleName = "选择老师";
        titleBean.bgColor = ToastUtils.getColor(R.color.white);
        titleBean.backSrc = ToastUtils.getDrawable(R.mipmap.hollow_arrow_left);
        titleBean.textColor = ToastUtils.getColor(R.color.app_theme);

        // The layout only picks up the bean once it is set as a binding variable, so later field
        // changes would need this call again.
        binding.setVariable(BR.titleBean, titleBean);
    }


    @Override
    public void initParam() {

    }
}
