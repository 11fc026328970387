/*
 * Lets the teacher pick the classes to publish to, starting from an earlier chosen list passed in
 * the extras. onRefresh requests the course list. The success observer and the failure observer
 * both end the refresh and load animations, so a failed request also stops the spinner. Cancel and
 * the back listener both just finish the activity, and there is no paging.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.SelectClassBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.ClassCourse;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.SelectClassViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

/**
 * 选择班级
 */
public class SelectClassActivity extends BaseActivity<SelectClassBinding, SelectClassViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_select_class;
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
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            SerializableBean serializableBean = (SerializableBean) bundle.getSerializable("SerializableBean");
            if (serializableBean != null) {
                // Absent extras or an absent bean leave selectedClasses at the view model's own
                // value.
                viewModel.selectedClasses = (List) serializableBean.object;
            }
        }
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
        initTitleView();
        // Stored on the view model for the layout to bind. It closes the screen without setting a
        // result.
        viewModel.onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
    }

    @Override
    public void initViewObservable() {
        //加载课程列表成功
        viewModel.apiGetCourseListData.observe(this, new Observer<List<ClassCourse>>() {
            @Override
            public void onChanged(List<ClassCourse> classCourseList) {
                finishRefreshAndLoad();
            }
        });
        //数据加载失败，也终止加载
        viewModel.apiFail.observe(this, new Observer<Object>() {
            @Override
            public void onChanged(Object o) {
                finishRefreshAndLoad();
            }
        });

        // Finishes without setting a result, so the launching screen sees a non-OK result and
        // keeps its earlier selection.
        viewModel.onClickCancel = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.apiGetCourseList();
    }

    /**
     * Empty, so load-more requests nothing on this screen.
     */
    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName = "选择发布对象";
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        titleBean.showRightBtn.set(false);
        binding.setVariable(8, titleBean);
    }
}
