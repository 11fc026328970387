/*
 * Backs a student item in the before-class view that lets the user phone that student. A tap
 * checks that the AnswerStatisticBean has a phone number, then shows a confirmation popup.
 * Confirming dials the number, closes the popup and sends a request through makeCall. The dialog,
 * popup and dialog view model are rebuilt on every tap and held in fields so the button listeners
 * can reach the popup.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AnswerStatisticBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 课前预习 拨打电话
 */
public class BeforeClassPhoneCallViewModel extends ViewModelHolder<BeforeClassViewModel> {

    /**
     * Holds a 50 dp corner radius converted to pixels; the constructor sets the placeholder to the
     * default header image.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50));

    public ObservableInt placeholderRes = new ObservableInt();


    /**
     * Does nothing when the bean is null or its phone is empty, so no popup appears for a student
     * without a number.
     */
    public GuardedCall onPhoneCall = new GuardedCall(() -> {
        if (this.answerStatisticBean != null && !TextUtils.isEmpty(this.answerStatisticBean.phone)) {
            showCallDialog(this.answerStatisticBean.phone, this.answerStatisticBean.stuName,this.answerStatisticBean.stuId);
        }
    });

    public AnswerStatisticBean answerStatisticBean;

    private CommonDialog dialog;
    private BasePopupView popup;
    private final Context context;
    private CommonDialogViewModel dialogViewModel;


    public BeforeClassPhoneCallViewModel(BeforeClassViewModel viewModel, AnswerStatisticBean answerStatisticBean, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.answerStatisticBean = answerStatisticBean;
        placeholderRes.set(R.mipmap.ic_default_header);
    }

    /**
     * The prompt reads "Use this number to contact <name>?" above the formatted phone number, with
     * the buttons Cancel and Call now.
     */
    private void showCallDialog(String phone, String name, long studentId) {
        dialogViewModel = new CommonDialogViewModel((viewModel.getApplication()));
        dialogViewModel.htmlText1.set("使用该号码联系" + name + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        // The listeners call popup.dismiss(), which works because popup is assigned below before
        // show() makes any button reachable.
        dialog = new CommonDialog(context, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                popup.dismiss();
            }

            @Override
            public void onCloseClick() {
                popup.dismiss();
            }

            @Override
            public void onRightClick() {
                // Dials the bean's phone, which is the same number passed in by onPhoneCall,
                // before the popup is dismissed and the request is sent.
                AppUtils.callPhone(viewModel.getApplication(), answerStatisticBean.phone);
                popup.dismiss();
                makeCall(phone, name, studentId);
            }
        });
        // Touching outside does not close the popup, so only the cancel, close or call buttons end
        // it.
        popup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popup.show();
    }

    /**
     * Sends phone, name, studentId and the fixed value 3 through CourseRequests.submitCourse. A
     * successful response does nothing here, and errors fall through to ApiListener's default
     * onError.
     */
    public void makeCall(String phone, String name, long studentId) {
        CourseRequests.submitCourse(new ApiListener() {
            @Override
            public void onSuccess(Object o) {

            }

            @Override
            public void onError(Object ex) {
                super.onError(ex);
            }
        }, phone, name, studentId, 3);
    }
}
