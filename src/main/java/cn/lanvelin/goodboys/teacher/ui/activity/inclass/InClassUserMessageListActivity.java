/*
 * Lists the leave messages the teacher has received in a class. initData copies the online flag
 * and the timetable task id from the extras when they are present. It then sets the title and the
 * empty-list text, starts the view model's web socket unconditionally and loads the list through
 * onRefresh. Pull-to-refresh reloads the list, load more does nothing, and onDestroy calls the
 * view model's desdroy.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.ActivityUserMessageListBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.UserMessageListViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.view.SpaceItemDecoration;

public class InClassUserMessageListActivity extends BaseActivity<ActivityUserMessageListBinding, UserMessageListViewModel> {

    private void initRv() {
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(0));
        binding.recyclerView.setEmptyView(binding.llEmptyView);
        // Text shown in the empty view when the list has no items.
        binding.recyclerView.setEmptyDataText("暂未收到任何留言哦");
    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "我的留言";
        titleBarBean.bgColor = super.getResources().getColor(R.color.white);
        titleBarBean.textColor = super.getResources().getColor(R.color.inclass_title_text);
        titleBarBean.backSrc = super.getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // Unlike the conversation screen, this one exposes its refresh layout, so pulling down
        // reaches onRefresh.
        return binding.smartRefreshLayout;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_inclass_user_message_list;
    }

    /**
     * 初始化ViewModel的id
     *
     * @return BR的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            viewModel.isOnline = bundle.getBoolean("isOnline", false);
            // Without extras, isOnline and timetableTaskId keep whatever values the view model
            // already holds.
            viewModel.timetableTaskId = bundle.getLong("timetableTaskId");
        }

        initTitleView();
        initRv();
        viewModel.initWebSocket();
        onRefresh();
    }

    @Override
    public void onRefresh() {
        viewModel.apiLeaveMessageList();
    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public void initParam() {

    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onDestroy() {
        viewModel.desdroy();
        super.onDestroy();
    }

}
