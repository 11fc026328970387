/*
 * Lists questions for one knowledge point so the teacher can pick them, then returns the picks to
 * the caller. The caller passes the knowledge name, id, level path, grade and the questions
 * already chosen, and the view model holds them. The OK action sends the held list back with
 * knowledgeId under RESULT_OK. Pull-to-refresh goes back to page 1 and reloads both the search
 * options and the list, while load-more fetches only the list.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.one_key_test;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.QuestionSelectListBinding2;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.one_key_test.QuestionSelectListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.SpaceItemDecoration;

import java.util.List;

/**
 * 选择习题
 */
public class QuestionSelectListActivity extends BaseActivity<QuestionSelectListBinding2, QuestionSelectListViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_question_select_list;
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
            viewModel.knowledgeName = bundle.getString("knowledgeName");
            viewModel.knowledgeId = bundle.getLong("knowledgeId");
            viewModel.levelPath = bundle.getString("levelPath");
            // gradeId is read as a String here, whereas the other screens in this package read it
            // as a long.
            viewModel.gradeId = bundle.getString("gradeId");
            SerializableBean serializableBean = (SerializableBean) bundle.getSerializable("SerializableBean");
            viewModel.selQuestionList = (List) serializableBean.object;
        }
        // Load-more is switched on because the list is fetched page by page through
        // viewModel.curPage.
        binding.smartRefreshLayout.setEnableLoadMore(true);
        initTitleView();
        initRv();
    }

    @Override
    public void initViewObservable() {
        viewModel.onClickOk = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // The result uses the same "SerializableBean" key as the input, so the caller
                // reads the selection back the way it sent it. knowledgeId tells the caller which
                // knowledge point the selection belongs to.
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                SerializableBean serializableBean = new SerializableBean(viewModel.selQuestionList);
                bundle.putSerializable("SerializableBean", serializableBean);
                bundle.putLong("knowledgeId", viewModel.knowledgeId);
                intent.putExtras(bundle);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public void onRefresh() {
        // Resets the page counter to 1 so the list request starts from the first page.
        viewModel.curPage = 1;
        //获取选题搜索类型数据
        viewModel.apiGetSearchParam();
        //加载习题列表
        viewModel.apiQuestionList();
    }

    @Override
    public void onLoadMore() {
        // Leaves curPage as it is, so the request uses whatever page the view model currently
        // holds.
        viewModel.apiQuestionList();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Returns the real layout, unlike the other screens in this package, which return null.
        return binding.smartRefreshLayout;
    }

    private void initRv() {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtils.dp2px(15.0F)));
        // The empty view and its text appear when the question list has no items.
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        //习题暂为空
        binding.recyclerView.setEmptyDataText("当前知识点暂未找到关联题目~");

    }

    private void initTitleView() {
        TitleBarBean titleBean = new TitleBarBean();
        titleBean.titleName = AppTexts.getSelectQuestionTitle();
        titleBean.bgColor = getResources().getColor(R.color.white);
        titleBean.textColor = getResources().getColor(R.color.inclass_title_text);
        titleBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        // The right button reads "筛选" in a fixed blue, with an arrow icon after the text.
        titleBean.rightText = "筛选";
        titleBean.rightBtnTextColor = Color.parseColor("#0081F4");
        titleBean.rightBtnEndDrawable = ToastUtils.getDrawable(R.mipmap.onekey_filter_arrow);
        binding.setVariable(8, titleBean);
    }


}
