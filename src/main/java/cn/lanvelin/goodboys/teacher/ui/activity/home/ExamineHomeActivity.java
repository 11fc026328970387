/*
 * Shows the review task screen. initData only builds a title bar bean with a fixed title, a white
 * background, the title text color and a back icon, and then hands it to the layout binding. All
 * other hooks are empty, and no refresh layout is returned.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ExamineHomeBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 功能描述：审核任务界面
 */
public class ExamineHomeActivity extends BaseActivity<ExamineHomeBinding, ExamineHomeViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_examine_home;
    }

    @Override
    public void initParam() {

    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        initTitleView();
    }

    @Override
    public void onRefresh() {

    }
    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 初始化顶部标题部分
     */
    private void initTitleView() {
        // A new bean is built on each initData call and is not kept in a field.
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "审核任务";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);

        // The variable id passed to setVariable must match the binding variable the layout
        // declares for the title bar bean.
        binding.setVariable(8, titleBarBean);
    }
}
