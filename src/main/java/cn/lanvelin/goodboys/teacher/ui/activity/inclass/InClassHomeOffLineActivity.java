/*
 * Runs the teacher's screen for an offline class. initData copies the position, timetable entry
 * and class-in-progress flag from the intent extras into the view model. It then fills in the
 * class name and count, wires the buttons and builds the end-class confirmation popup, and finally
 * loads students and user currency. The start button starts a class directly, but ending one goes
 * through the popup. The roll-call button moves through states kept in the view model's
 * isCallOpened and isCalling flags, and it swaps the icon to match.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.BR;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.InClassHomeOffLineBaseBinding;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeOffLineViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.util.StatusBarUtils;

public class InClassHomeOffLineActivity extends BaseActivity<InClassHomeOffLineBaseBinding, InClassHomeOffLineViewModel> {
    /**
     * Content view of the end-class popup; it is only created by initDialog1.
     */
    private CommonDialog commonDialog;
    /**
     * Popup wrapping commonDialog. It stays null until initDialog1 runs, which is why the
     * start-button handler checks it before showing.
     */
    private BasePopupView basePopupView;

    /**
     * Builds the confirmation once per activity. Touching outside does not close it, so only its
     * three buttons can. Each button dismisses it, and only the right button then ends the class.
     */
    private void initDialog1() {
        CommonDialogViewModel dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("确定要结束本次"+ AppTexts.getLessonTerm()+"吗？");
        dialogViewModel.textSize.set(DensityUtils.sp2px(18f));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("确定");
        commonDialog = new CommonDialog(this, dialogViewModel, new CommonDialog.CommonDialogListener() {

            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                basePopupView.dismiss();
                viewModel.endClass();
            }
        });
        basePopupView = new XPopup.Builder(this).dismissOnTouchOutside(false)
                .asCustom(commonDialog);
    }

    private void initListener() {
        binding.ivStartClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A running class needs confirmation before it ends, while starting one needs
                // none.
                if(viewModel.isClassing.get()) {
                    if(basePopupView != null) {
                        basePopupView.show();
                    }
                }else {
                    viewModel.startClass();
                }
            }
        });
        binding.ivStartRollCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Never opened: roll call starts and is marked opened. Opened and calling: it
                // stops and endRollCall is sent. Opened and stopped: it starts again with no
                // server call. The icon always shows the next action, so the end icon appears
                // while calling.
                if(viewModel.isCallOpened.get()) {//已经开始过点名(开始/发起)
                    if(viewModel.isCalling.get()) {//正在点名-结束
                        viewModel.isCalling.set(false);
                        viewModel.isCallSrc.set(R.drawable.icon_offline_start_rollcall);
                        viewModel.endRollCall();
                    }else {//已经结束点名-发起
                        viewModel.isCalling.set(true);
                        viewModel.isCallSrc.set(R.drawable.icon_offline_end_rollcall);
                    }
                }else {//未发起过点名
                    viewModel.isCalling.set(true);
                    viewModel.isCallOpened.set(true);
                    viewModel.isCallSrc.set(R.drawable.icon_offline_end_rollcall);
                }
                // Runs after every branch so the list reflects the new roll-call state.
                viewModel.refreshListData();
            }
        });

        binding.mInformParent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(OffLineInformPActivity.class);
            }
        });
    }

    /**
     * dataBean is null when the extras were missing, and then the views keep their layout
     * defaults.
     */
    private void setData() {
        if(viewModel.dataBean != null) {
            binding.className.setText(viewModel.dataBean.className);
            // Appending "" turns the number into a String, so setText does not read it as a
            // resource id.
            binding.tvClassCount.setText(viewModel.dataBean.classNumber+"");
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_home_offline;
    }

    /**
     * 初始化视图参数
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * 初始化关联viewmodel
     */
    @Override
    public void initViewObservable() {

    }

    @Override
    public void initParam() {

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        StatusBarUtils.setStatusBarColor(this,R.color.enctrue,false,true);
        // Without extras, pos, dataBean and isClassing keep the view model's defaults.
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            viewModel.pos = bundle.getInt("pos");
            viewModel.dataBean = (InClassTimeTableBean) bundle.getSerializable("dataBean");
            viewModel.isClassing.set(bundle.getBoolean("isClassing"));
            if(viewModel.isClassing.get()) {
                // Only the in-progress icon is set here; otherwise the default icon stays.
                viewModel.isClassSrc.set(R.drawable.icon_offline_have_cla);
            }
        }
        binding.divLeaveWords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that ends a drag of the floating view is ignored.
                if(!binding.divLeaveWords.isDragged()) {
                    // Opening messages needs both a loaded timetable entry and its
                    // operationPermitted flag; otherwise a "no permission" toast is shown.
                    if(viewModel.dataBean != null && viewModel.dataBean.operationPermitted) {
                        Bundle bundle = new Bundle();
                        bundle.putBoolean("isOnline",false);
                        bundle.putLong("timetableTaskId",viewModel.dataBean.timetableTaskId);
                        startActivity(InClassUserMessageListActivity.class,bundle);
                    }else {
                       ToastUtils.showToast("没有权限");
                    }
                }
            }
        });
        // These must follow the extras read, because setData and the listeners use dataBean and
        // isClassing.
        setData();
        initListener();
        initDialog1();
        // The loading indicator is enabled before the first requests go out.
        setShowLoading(true);
        onRefresh();
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        // No refresh layout is supplied, so the first load comes from initData calling onRefresh
        // itself.
        return null;
    }

    @Override
    public void onRefresh() {
        // Both requests are fired one after the other without waiting for either.
        viewModel.queryStudent();
        viewModel.apiGetUserCurrency();
    }

    @Override
    public void onLoadMore() {

    }
}
