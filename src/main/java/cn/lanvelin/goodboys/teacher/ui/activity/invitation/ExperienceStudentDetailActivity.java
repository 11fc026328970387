/*
 * Shows the details of an experience student and lets the teacher phone them. The student bean
 * arrives as the serializable extra "ExperienceStudentInfoBean" and goes to the view model. When
 * the view model raises ACTION_CALL_PHONE with that bean, a confirm dialog shows the student's
 * name and formatted number. Confirming dismisses the dialog, starts a call through
 * AppUtils.callPhone, and then sends a call record with CourseRequests.submitCourse. The dialog,
 * its view model and its popup are rebuilt each time and kept in fields so the button callbacks
 * can close it.
 */
package cn.lanvelin.goodboys.teacher.ui.activity.invitation;

import android.os.Bundle;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentDetailBinding;
import cn.lanvelin.goodboys.teacher.model.main.invitation.ExperienceStudentInfoBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.invitation.ExperienceStudentDetailViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseActivity;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.StatusBarUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * @description: 体验学生详情界面
 */
public class ExperienceStudentDetailActivity extends BaseActivity<ExperienceStudentDetailBinding, ExperienceStudentDetailViewModel> {

    /**
     * This is the action code onActionEvent checks for; any other code is ignored.
     */
    public static int ACTION_CALL_PHONE = 1;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        StatusBarUtils.applyStatusBar(this);
        return R.layout.activity_experience_student_detail;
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
        // With no extras at all, viewModel.initView is never called. With extras but no such key,
        // getSerializable returns null and initView receives null.
        if (bundle != null) {
            ExperienceStudentInfoBean experienceStudentInfoBean = (ExperienceStudentInfoBean) bundle.getSerializable("ExperienceStudentInfoBean");
            viewModel.initView(experienceStudentInfoBean);
        }
    }

    @Override
    public void initViewObservable() {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {

    }

    @Override
    public SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    public void onActionEvent(int action, Object object) {
        if (action == ACTION_CALL_PHONE) {
            // The cast assumes the view model sends the student bean with this action; any other
            // object would throw ClassCastException.
            ExperienceStudentInfoBean experienceStudentInfoBean = (ExperienceStudentInfoBean) object;
            showCallPhoneDialog(experienceStudentInfoBean.phone, experienceStudentInfoBean.stuName, experienceStudentInfoBean.stuId);
        }
    }

    /**
     * These three fields are replaced on each showCallPhoneDialog call, and the listener callbacks
     * read basePopupView from here when a button is clicked.
     */
    private CommonDialogViewModel commonDialogViewModel;
    private CommonDialog commonDialog;
    private BasePopupView basePopupView;

    private void showCallPhoneDialog(String phone, String stuName, int stuId) {
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        // Text sizes are given in dp and converted to pixels: 14dp for the prompt and 25dp for the
        // phone number.
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(14f));
        commonDialogViewModel.text2Size.set(DensityUtils.dp2px(25f));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(this, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                // Close and cancel both only dismiss the dialog, and no call or record follows.
                basePopupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                basePopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // The popup is dismissed before dialing. The record request is sent right after
                // callPhone returns, without waiting on the call itself.
                basePopupView.dismiss();
                AppUtils.callPhone(ExperienceStudentDetailActivity.this, phone);
                apiCallLog(phone, stuName, stuId);
            }
        });
        // Assigned before show(), so the callbacks always find the popup they must dismiss.
        basePopupView = new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        basePopupView.show();
    }

    public void apiCallLog(String phone, String stuName, long stuId) {
        // Both callbacks dismiss the view model's loading dialog. On error, super.onError is also
        // called, so ApiListener's default error handling still runs. The int stuId was widened to
        // long when passed to this method.
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onError(Object bean) {
                viewModel.dismissDialog();
                super.onError(bean);
            }

            @Override
            public void onSuccess(Object bean) {
                viewModel.dismissDialog();
            }
        }, phone, stuName, stuId, 1);
    }
}
