/*
 * Backs one student row in the before-class video statistics, exposing an avatar radius and
 * placeholder for binding and a way to phone the student. onPhoneCall checks the bean for a phone
 * number, and showCallDialog builds a confirmation popup. Its confirm button dials, closes the
 * popup and reports the call via requestCall. The popup handle, dialog and dialog view model are
 * fields that each call replaces.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.VideoStatisticBean;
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

public class BeforeClassStatisticViewModel2 extends ViewModelHolder<BeforeClassViewModel> {

    /**
     * 50 dp converted to pixels once, at construction.
     */
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50f));
    public ObservableInt placeholderRes = new ObservableInt();

    public VideoStatisticBean videoStatisticBean;

    private final Context context;
    private BasePopupView popupView;
    private CommonDialog commonDialog;
    private CommonDialogViewModel dialogViewModel;


    public BeforeClassStatisticViewModel2(BeforeClassViewModel viewModel, VideoStatisticBean videoStatisticBean, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.videoStatisticBean = videoStatisticBean;
        // Sets the fallback avatar resource; placeholderRes holds 0 until this line runs.
        placeholderRes.set(R.mipmap.pic_head_portrait_3);
        setup();
    }


    private void setup() {
    }

    private void showCallDialog(final String phone, String stuName, final long stuId) {
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        // Asks whether to contact the student on this number and shows it as formatted by
        // ToastUtils.formatPhone; the buttons read cancel and call now.
        dialogViewModel.htmlText1.set("使用该号码联系" + stuName + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14f));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25f));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        // The listeners read popupView at tap time, so it must be assigned below before show().
        commonDialog = new CommonDialog(context, dialogViewModel, new CommonDialog.CommonDialogListener() {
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
                // Dialing uses the bean's phone, while the report uses the dialog's arguments;
                // when called from onPhoneCall, they match.
                AppUtils.callPhone(viewModel.getApplication(), videoStatisticBean.phone);
                popupView.dismiss();
                requestCall(phone, stuName, stuId);
            }
        });
        // Outside taps are ignored, which leaves the buttons as the only way to close the popup.
        popupView = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        popupView.show();
    }

    /**
     * Records the call with the fixed value 3; success is ignored and errors use ApiListener's
     * default onError.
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

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Shows no dialog unless the bean exists and its phone is neither null nor empty.
            if (videoStatisticBean != null) {
                if (!TextUtils.isEmpty(videoStatisticBean.phone)) {
                    showCallDialog(videoStatisticBean.phone, videoStatisticBean.stuName, videoStatisticBean.stuId);
                }
            }
        }
    });

}
