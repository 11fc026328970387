/*
 * Answer sheet screen that sets its title bar and asks the view model for data by the intent's
 * "id" extra. The "type" extra picks the request: SPECIALTEST (0) calls getData and LIMITTEST (1)
 * calls getData2. A missing type defaults to -1 and loads nothing.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.home.manageclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityManageClassDetailBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.AnswerSheetsViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;

/**
 * 答题卡
 */
public class AnswerSheetsActivity extends BaseActivity<ActivityManageClassDetailBinding, AnswerSheetsViewModel> {
    private int type;
    private int id;

    /**
     * Values expected in the "type" intent extra; each one selects one view model request in
     * initData.
     */
    public static final int SPECIALTEST = 0;
    public static final int LIMITTEST = 1;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_answer_sheets;
    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void initParam() {
    }

    @Override
    public void initData() {
        initTitleView();
        type = getIntent().getIntExtra("type",-1);
        // A missing id is passed on to the view model as -1.
        id = getIntent().getIntExtra("id",-1);
        if (type == SPECIALTEST){
            viewModel.getData(id);
        }else if (type == LIMITTEST){
            viewModel.getData2(id);
        }
    }

    @Override
    public void initViewObservable() {

    }

    /**
     * 标题栏
     */
    private void initTitleView(){
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "答题卡";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8,titleBarBean);
    }
    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
