/*
 * Shows the detail of one question, identified by a timetableTaskId and askSort pair from the
 * launch extras. initData stores the pair, sets the back action and the title, and triggers the
 * first load. Each refresh calls apiAskQuestionDetail with the same pair. apiAskQuestionDetailData
 * only stops the refresh indicator, whether the load succeeds or fails.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.QADetailBinding;
import cn.lanvelin.goodboys.teacher.model.inclass.QADetailBean;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.QADetailViewModel2;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.livedata.StateDataObserver;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

/**
 * 提问详情
 */
public class QADetailActivity2 extends BaseActivity<QADetailBinding, QADetailViewModel2> {
    public TitleBarBean titleBean;
    /**
     * The pair is read from extras once and reused on every refresh; both values are 0 when no
     * extras are given.
     */
    private long timetableTaskId;
    private int askSort;

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_qadetail2;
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
        viewModel.onBackClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            timetableTaskId = bundle.getLong("timetableTaskId");
            askSort = bundle.getInt("askSort");
        }
        binding.mContentRv.setHasFixedSize(true);
        binding.mContentRv.setNestedScrollingEnabled(false);
        // Runs after the extras are read because the title embeds askSort; for example, askSort 3
        // gives "第3次提问详情".
        initTitleView();
        // Starts the first load without waiting for a pull gesture.
        onRefresh();
    }

    private void initTitleView() {
        titleBean = new TitleBarBean();
        titleBean.titleName = "第" + askSort + "次提问详情";
        titleBean.bgColor = ToastUtils.getColor(R.color.base_title_bar_1);
        titleBean.backSrc = ToastUtils.getDrawable(R.drawable.base_back_arrow_2_src);
        titleBean.textColor = ToastUtils.getColor(R.color.base_title_bar_4);
        binding.setVariable(8, titleBean);
    }

    @Override
    public void initViewObservable() {
        viewModel.apiAskQuestionDetailData.observe(this, new StateDataObserver<List<QADetailBean>>() {
            @Override
            protected void onSuccess(List<QADetailBean> qaDetailBeans) {
                // The returned list is not used here; this observer only ends the refresh
                // indicator.
                finishRefreshAndLoad();
            }

            @Override
            public boolean onError(Throwable e) {
                finishRefreshAndLoad();
                return super.onError(e);
            }
        });
    }

    @Override
    public void onRefresh() {
        viewModel.apiAskQuestionDetail(timetableTaskId, askSort);
    }

    @Override
    public void onLoadMore() {

    }
}
