/*
 * Shows the notification home list together with a banner about the system notification
 * permission. The list reloads on every onResume and on pull-to-refresh. Each hasNextPage emission
 * ends the refresh animation through finishRefreshAndLoad. Load-more is switched off, so this
 * screen never pages. The permission state is read again on every resume, so the banner updates
 * after the user comes back from the system settings.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.msg;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MsgHomeBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgHomeViewModel;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.PermissionUtils;

public class MsgHomeActivity extends BaseActivity<MsgHomeBinding, MsgHomeViewModel> {


    //初始化通知跳转标题
    private void iniTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = "通知";
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    /**
     * 初始化ContentView的Layout的id
     */
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_msg_home;
    }

    /**
     * 初始化ViewModel的id
     */
    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initParam() {

    }


    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {
        // The value itself is ignored. Any emission, true or false, just stops the refresh
        // indicator.
        viewModel.hasNextPage.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean data) {
                finishRefreshAndLoad();
            }
        });
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        iniTitle();
        viewModel.setBindData();

        // Load-more is disabled, which leaves onLoadMore empty by design of this screen.
        binding.mRefreshLayout.setEnableLoadMore(false);
        initListener();
        viewModel.emptyDataViewModel.noDataText.set("空空如也，这里什么也没有哦～");
    }


    @Override
    public void onRefresh() {
        viewModel.getData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mRefreshLayout;
    }


    /**
     * Copies whether notifications are enabled into viewModel.open, which the layout uses for the
     * permission banner.
     */
    private void checkMsgPermission() {
        boolean isAccess = PermissionUtils.isNotificationEnabled(this);
        viewModel.open.set(isAccess);
    }

    private void initListener() {
        binding.mOpenSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the system notification settings. The result is picked up by
                // checkMsgPermission in the next onResume.
                PermissionUtils.openNotificationSettings(MsgHomeActivity.this);
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched here rather than in initData, so the list is fresh every time the screen
        // comes back into view.
        viewModel.getData();
        checkMsgPermission();
    }
}
