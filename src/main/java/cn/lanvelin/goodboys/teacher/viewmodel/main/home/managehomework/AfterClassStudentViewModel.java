/*
 * Backs one student row in the after-class screen, exposing an avatar radius and placeholder for
 * binding and a way to phone the student. A tap on onPhoneCall checks the bean for a phone number,
 * and showCallDialog builds a confirmation popup. Its confirm button dials, closes the popup and
 * reports the call through requestCall. The dialog, its view model and the popup handle are fields
 * that each showCallDialog call replaces.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.WrongPracticeBean;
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

public class AfterClassStudentViewModel extends ViewModelHolder<AfterClassViewModel> {


    /**
     * 50 dp converted to pixels once, when the object is built.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50f));
    public ObservableInt placeholderRes = new ObservableInt();

    public WrongPracticeBean wrongPracticeBean;

    private final Context context;
    private CommonDialogViewModel dialogViewModel;
    private BasePopupView popupView;

    public AfterClassStudentViewModel(AfterClassViewModel viewModel, WrongPracticeBean wrongPracticeBean, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.wrongPracticeBean = wrongPracticeBean;
        placeholderRes.set(R.mipmap.pic_head_portrait_3);
        init();
    }


    private void init() {
    }

    private void showCallDialog(final String phone, String stuName, final long stuId) {
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        // The prompt asks whether to contact the student on this number, and the second line shows
        // the number as ToastUtils.formatPhone renders it.
        dialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14f));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25f));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        // The listeners read popupView when a button is tapped, so it must be assigned below
        // before show() is reached.
        dialog = new CommonDialog(context, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                popupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                popupView.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dialing uses the bean's phone, while the report uses the arguments given to
                // showCallDialog; when called from onPhoneCall, both carry the same values.
                AppUtils.callPhone(viewModel.getApplication(), wrongPracticeBean.phone);
                popupView.dismiss();
                requestCall(phone, stuName, stuId);
            }
        });
        // Taps outside the popup are ignored, so only the dialog's buttons close it.
        popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popupView.show();
    }

    /**
     * Sends the call record with the fixed value 3; success is ignored and errors go to
     * ApiListener's default onError.
     */
    public void requestCall(String phone, String stuName, long stuId) {
        CourseRequests.submitCourse(
                new ApiListener() {
                    @Override
                    public void onSuccess(Object data) {

                    }

                    @Override
                    public void onError(Object data) {
                        super.onError(data);
                    }
                },
                phone,
                stuName,
                stuId,
                3);
    }

    private CommonDialog dialog;

    /**
     * Does nothing unless a bean exists and its phone is neither null nor empty.
     */
    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (wrongPracticeBean != null) {
                if (!TextUtils.isEmpty(wrongPracticeBean.phone)) {
                    showCallDialog(wrongPracticeBean.phone, wrongPracticeBean.stuName, wrongPracticeBean.stuId);
                }
            }
        }
    });
}
