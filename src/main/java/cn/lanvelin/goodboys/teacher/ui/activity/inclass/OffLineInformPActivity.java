/*
 * Confirms sending a notification to a recipient. initData builds one confirmation popup up front,
 * and the confirm button shows it. The popup's close, cancel and confirm buttons all just dismiss
 * it. The title and prompt are assembled from the AppTexts recipient name, inform type and
 * content.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.inclass;

import android.os.Bundle;
import android.view.View;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.OffLineClassInformBinding;
import cn.lanvelin.goodboys.teacher.model.my.TitleBarBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.OffLineCLassInformPViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.DensityUtils;

public class OffLineInformPActivity extends BaseActivity<OffLineClassInformBinding, OffLineCLassInformPViewModel> {
    /**
     * The dialog view model, dialog and popup are built once in initDialog and reused for every
     * tap on the confirm button.
     */
    private CommonDialogViewModel commonDialogViewModel;

    private CommonDialog commonDialog;
    private BasePopupView basePopupView;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_in_class_offline_to_p;
    }

    @Override
    public void initParam() {

    }

    @Override
    public int initVariableId() {
        return 10;
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void initData() {
        // initListener runs before initDialog. The click handler checks basePopupView for null, so
        // a tap before the popup exists does nothing.
        viewModel.bindData();
        initListener();
        initDialog();
        initTitleView();
    }

    private void initDialog() {
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        // The prompt is concatenated from the AppTexts values once, when the dialog is built.
        // Later changes to those values do not show until the screen is created again.
        commonDialogViewModel.htmlText1.set("确定要发送"
                + AppTexts.getInformType()
                + AppTexts.getInformContent()
                + "给"
                + AppTexts.getRecipientName()
                + "吗?");
        // The 18dp prompt size is converted to pixels for this device's density.
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        commonDialog = new CommonDialog(OffLineInformPActivity.this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                // The dialog callbacks read basePopupView when clicked, and by then the field has
                // been assigned below.
                basePopupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Confirming only closes the popup; nothing is sent from this handler.
                basePopupView.dismiss();
            }
        });
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
    }

    private void initListener() {
        binding.toConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (basePopupView != null) {
                    basePopupView.show();
                }
            }
        });
    }

    private void initTitleView() {
        TitleBarBean titleBarBean = new TitleBarBean();
        // The title is the fixed prefix followed by the recipient name from AppTexts.
        titleBarBean.titleName = "通知" + AppTexts.getRecipientName();
        titleBarBean.bgColor = getResources().getColor(R.color.white);
        titleBarBean.textColor = getResources().getColor(R.color.color_title_text);
        titleBarBean.backSrc = getResources().getDrawable(R.mipmap.icon_of_back_blue);
        binding.setVariable(8, titleBarBean);
    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }
}
