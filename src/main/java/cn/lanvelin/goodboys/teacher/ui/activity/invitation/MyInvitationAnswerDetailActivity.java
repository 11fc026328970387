package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InvitationAnswerDetailBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.InvitationAnswerDetailViewModel;

import com.norbelix.app.library.base.BaseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * An invited student's answers (extra "stuId", from a row of my invitations): the papers they did,
 * newest first, pulled to refresh and paged; the sort bar flips the order; a paper opens its record.
 */
public class MyInvitationAnswerDetailActivity extends BaseActivity<InvitationAnswerDetailBinding, InvitationAnswerDetailViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_invitation_answer_detail;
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
        // The view model exists from here on (initParam runs before it is made).
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            viewModel.stuId = extras.getInt("stuId");
        }
        TitleBarBean title = new TitleBarBean();
        title.titleName = "答题详情";
        title.bgColor = getResources().getColor(R.color.white);
        title.textColor = getResources().getColor(R.color.c_33374C);
        binding.setVariable(8, title);
        binding.item1.setOnClickListener(v -> viewModel.toggleSort());
        binding.mRefreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void initViewObservable() {
        viewModel.hasNextPage.observe(this, more -> {
            finishRefreshAndLoad();
            binding.mRefreshLayout.setEnableLoadMore(Boolean.TRUE.equals(more));
        });
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mRefreshLayout;
    }

    @Override
    public void onRefresh() {
        viewModel.page = 1;
        viewModel.getData();
    }

    @Override
    public void onLoadMore() {
        viewModel.getData();
    }
}
