/*
 * Backs one student row in the after-class student list, holding the practice record and avatar
 * settings for binding. Its only action is the phone tap. When the record has a non-empty phone
 * number, it shows a confirmation popup that touching outside cannot close. The confirm button
 * dials, closes the popup and then reports the call with CourseRequests.submitCourse, while close
 * and cancel only dismiss it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BasePracticeBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class AfterClassStudentItemViewModel extends ViewModelHolder<AfterClassViewModel> {

    private CommonDialogViewModel commonDialogViewModel;
    private final Context context;
    private CommonDialog commonDialog;
    /**
     * Replaced each time showCallDialog runs; the listener callbacks read it when pressed, after
     * the assignment below has happened.
     */
    private BasePopupView popup;
    public BasePracticeBean basePracticeBean;
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableInt placeholderRes = new ObservableInt();

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // No record or an empty phone number means no dialog at all.
            if (basePracticeBean == null || TextUtils.isEmpty(basePracticeBean.phone)) {
                return;
            }

            showCallDialog(basePracticeBean.phone,basePracticeBean.stuName,basePracticeBean.stuId);
        }
    });

    public AfterClassStudentItemViewModel(AfterClassViewModel viewModel, BasePracticeBean basePracticeBean,Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.basePracticeBean = basePracticeBean;
        placeholderRes.set(R.mipmap.mine_img_man_default);
        init();
    }

    private void init(){

    }


    private void showCallDialog(String phone, String stuName, long stuId) {
        // A new dialog view model per tap keeps the name and number from an earlier dialog from
        // leaking into this one.
        commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        commonDialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(14.0F));
        commonDialogViewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("立即呼叫");
        commonDialog = new CommonDialog(context, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                popup.dismiss();
            }

            @Override
            public void onLeftClick() {
                popup.dismiss();
            }

            @Override
            public void onRightClick() {
                // The number is read again from the record here, then the popup closes before the
                // report is sent.
                AppUtils.callPhone(viewModel.getApplication(), basePracticeBean.phone);
                popup.dismiss();
                recordPhoneCall(phone, stuName, stuId);
            }

        });

        // dismissOnTouchOutside(false) leaves the three callbacks as the only way out of the
        // popup.
        popup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        popup.show();
    }

    /**
     * Submits the call report with success ignored and errors passed to ApiListener's default
     * handling; nothing is shown to the user either way.
     */
    public void recordPhoneCall(String phone, String stuName, long stuId){
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Object data) {
                super.onError(data);
            }
        }, phone, stuName, stuId, 3);
    }
}
