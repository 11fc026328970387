/*
 * Shows the detail of one question passed in as a serialized ProblemInClassBean. initData sets the
 * title bar and the back action, gives the bean to QADetailViewModel.initData, then requests the
 * detail with the id from viewModel.item. loadFinished stops the refresh indicator for any result.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.QADetailBinding2;
import cn.lanvelin.goodboys.teacher.model.inclass.QADetailBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 提问详情
 */
@Deprecated
public class QADetailActivity extends BaseActivity<QADetailBinding2, QADetailViewModel> {
    public TitleBarBean titleBean;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qadetail;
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
        initTitleView();
        // The view model holds the back handler, so the layout's back control closes this screen.
        viewModel.onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getSerializable gives null when the key is absent, and that null is passed on to the
            // view model unchanged.
            ProblemInClassBean problemInClassBean = (ProblemInClassBean) bundle.getSerializable("ProblemInClassBean");
            viewModel.initData(problemInClassBean);
        }
        binding.mContentRv.setHasFixedSize(true);
        // Turns off the list's own nested scrolling, so the surrounding refresh layout handles the
        // scroll.
        binding.mContentRv.setNestedScrollingEnabled(false);
        // Must come after viewModel.initData, because onRefresh reads the question id from
        // viewModel.item.
        onRefresh();
    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "提问详情";
        titleBean.bgColor = ToastUtils.getColor(R.color.base_title_bar_1);
        titleBean.backSrc = ToastUtils.getDrawable(R.drawable.base_back_arrow_2_src);
        titleBean.textColor = ToastUtils.getColor(R.color.base_title_bar_4);
        binding.setVariable(8, titleBean);
    }

    @Override
    public void initViewObservable() {

        viewModel.loadFinished.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                // Any result, success or not, ends the refresh or load indicator.
                finishRefreshAndLoad();
                if (result instanceof QADetailBean) {
                    QADetailBean bean = (QADetailBean) result;

                }
            }
        });

    }

    @Override
    public void onRefresh() {
        viewModel.apiAskQuestionDetail(viewModel.item.get().id);
    }

    @Override
    public void onLoadMore() {

    }
}
