/*
 * Shows the messages of one type, with the type and title name taken from the intent, plus a
 * permission banner and a "clear read" action. The right-hand title text opens a confirmation
 * popup built in initDialog. Only the right button calls clearAllMsg; close and the left button
 * just dismiss it. The list refreshes on pull. hasNextPage emissions end the refresh animation,
 * and load-more is off. The notification permission is checked at start and again on every resume.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.msg;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MsgItemListBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.msg.MsgItemListViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.PermissionUtils;

public class MsgItemListActivity extends BaseActivity<MsgItemListBinding, MsgItemListViewModel> {

    /**
     * Title shown in the bar, read from the "name" intent extra in initData before iniTitle runs.
     * It may be null if the extra is missing.
     */
    private String name;

    private BasePopupView basePopupView;

    //初始化通知跳转标题
    private void iniTitle() {
        TitleBarBean titleBarBean = new TitleBarBean();
        titleBarBean.titleName = name;
        titleBarBean.rightText = "清空已读";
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
        return R.layout.activity_msg_item_list;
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
     * Copies whether notifications are enabled into viewModel.open, which controls the permission
     * banner in the layout.
     */
    private void checkMsgPermission() {
        boolean isAccess = PermissionUtils.isNotificationEnabled(this);
        viewModel.open.set(isAccess);
    }


    /**
     * 初始化ViewObservable
     */
    @Override
    public void initViewObservable() {
        // Any emission, whatever its value, stops the refresh indicator.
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
        int type = getIntent().getIntExtra("type", -1);
        name = getIntent().getStringExtra("name");
        // The type must be set before setBindData, which comes next. It is -1 when the extra is
        // missing.
        viewModel.type.set(type);
        viewModel.setBindData();
        binding.mRefreshLayout.setEnableLoadMore(false);
        iniTitle();
        initListener();
        // Must run before the first tap on the right title text, because onRightClick shows
        // basePopupView and does nothing while it is null.
        initDialog();
        checkMsgPermission();
        viewModel.emptyDataViewModel.noDataText.set("空空如也，这里什么也没有哦～");


    }

    /**
     * Builds the confirmation dialog once: two lines of text with sizes converted from 18 dp and
     * 14 dp to pixels, a grey second line, and cancel and confirm buttons. Outside touches do not
     * close it.
     */
    private void initDialog() {
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set("确定要清空系统消息吗？");
        commonDialogViewModel.htmlText2.set("*清空后将不能再恢复哦");
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.dp2px(14.0F));
        commonDialogViewModel.text2Color.set(Color.parseColor("#A9B2C8"));

        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");

        CommonDialog commonDialog = new CommonDialog(this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }

            @Override
            public void onLeftClick() {
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }

            @Override
            public void onRightClick() {
                // The clear request is started before the popup is dismissed. Any list update
                // afterwards is up to the view model.
                viewModel.clearAllMsg();
                if (basePopupView != null) {
                    basePopupView.dismiss();
                }
            }
        });
        basePopupView = new XPopup.Builder(this).dismissOnTouchOutside(false).asCustom(commonDialog);

    }


    private void initListener() {
        binding.mOpenSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PermissionUtils.openNotificationSettings(MsgItemListActivity.this);
            }
        });
        // The title bar's right-hand action goes through the view model's onRightClick, which
        // opens the confirmation popup.
        viewModel.onRightClick = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        };
    }

    @Override
    public void onRefresh() {
        viewModel.getData();
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rechecks the permission so the banner updates after the user returns from the system
        // notification settings.
        checkMsgPermission();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return binding.mRefreshLayout;
    }

}
