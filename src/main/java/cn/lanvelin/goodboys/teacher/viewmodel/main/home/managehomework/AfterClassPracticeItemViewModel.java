/*
 * Backs one student row in the after-class practice results list. The constructor copies in the
 * practice record and fills the rank badge, the rank text colour and the duration text once. Later
 * changes to the record are therefore not reflected in these fields. Tapping the row opens the
 * answer detail screen through the parent AfterClassViewModel, passing the row's current index in
 * the parent's items11. Tapping the phone action opens a confirmation popup. Only its confirm
 * button dials the number and then reports the call through CourseRequests.submitCourse, while
 * close and cancel just dismiss it.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BasePracticeBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.ManageHomeworkAnswerDetailActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

public class AfterClassPracticeItemViewModel extends ViewModelHolder<AfterClassViewModel> {

    private CommonDialogViewModel commonDialogViewModel;
    private final Context context;
    private CommonDialog commonDialog;
    /**
     * Rebuilt on every showCallDialog call; the dialog listener reads this field only when a
     * button is pressed, by which time it holds the popup that was just shown.
     */
    private BasePopupView popup;
    public BasePracticeBean basePracticeBean;
    /**
     * A plain field, not observable: it is assigned only by updateRankView during construction, so
     * nothing pushes a new badge to the view afterwards.
     */
    public Drawable rankLabelDrawable;
    public ObservableInt rankTextColor = new ObservableInt();
    //用时
    public ObservableField<String> timeStr = new ObservableField<>();
    public ObservableInt imgRadius = new ObservableInt(DensityUtils.dp2px(50.0F));
    public ObservableInt placeholderRes = new ObservableInt();

    /**
     * Not used for display; detailClick passes it on unchanged to the detail screen.
     */
    public int practiceType;

    public GuardedCall onPhoneCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // A missing record or an empty phone number makes the tap do nothing, so no dialog is
            // built.
            if (basePracticeBean == null || TextUtils.isEmpty(basePracticeBean.phone)) {
                return;
            }

            showCallDialog(basePracticeBean.phone, basePracticeBean.stuName, basePracticeBean.stuId);
        }
    });

    public AfterClassPracticeItemViewModel(AfterClassViewModel viewModel, BasePracticeBean basePracticeBean, int practiceType, Context context) {
        super(viewModel);
        this.context = context;
        this.viewModel = viewModel;
        this.basePracticeBean = basePracticeBean;
        this.practiceType = practiceType;
        placeholderRes.set(R.mipmap.mine_img_man_default);
        updateRankView();
    }

    public GuardedCall detailClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The index is looked up at tap time rather than stored, so it follows the row's
            // current place in the parent's items11.
            int position = viewModel.items11.indexOf(AfterClassPracticeItemViewModel.this);
            Bundle bundle = new Bundle();
            bundle.putInt("pos", position);
            // detailType 1 with the id under classLogDetailId is the same pairing
            // ErrorStudentItemViewModel sends when the class type is 1.
            bundle.putInt("detailType", 1);
            bundle.putString("title", basePracticeBean.stuName);
            bundle.putLong("studentId", basePracticeBean.stuId);
            bundle.putInt("practiceType", practiceType);
            bundle.putLong("classLogDetailId", basePracticeBean.classLogDetailId);
            viewModel.startActivity(ManageHomeworkAnswerDetailActivity2.class, bundle);
        }
    });

    private void updateRankView() {
        // With a null record, timeStr stays empty, rankLabelDrawable stays null and rankTextColor
        // keeps its initial 0.
        if (basePracticeBean == null) {
            return;
        }

        timeStr.set(DateUtils.formatDuration(basePracticeBean.timeConsuming));

        // Ranks 1, 2 and 3 each get their own badge and colour; every other value, including 0,
        // negatives and 4 or more, takes the last branch. For example, rank 7 shows
        // homework_class_result_rank_4 in colorOther.
        if (basePracticeBean.rank == 1) {
            rankLabelDrawable = ToastUtils.getDrawable(R.mipmap.homework_class_result_rank_1);
            rankTextColor.set(ToastUtils.getColor(R.color.rankColor1));
        } else if (basePracticeBean.rank == 2) {
            rankLabelDrawable = ToastUtils.getDrawable(R.mipmap.homework_class_result_rank_2);
            rankTextColor.set(ToastUtils.getColor(R.color.rankColor2));
        } else if (basePracticeBean.rank == 3) {
            rankLabelDrawable = ToastUtils.getDrawable(R.mipmap.homework_class_result_rank_3);
            rankTextColor.set(ToastUtils.getColor(R.color.rankColor3));
        } else {
            rankLabelDrawable = ToastUtils.getDrawable(R.mipmap.homework_class_result_rank_4);
            rankTextColor.set(ToastUtils.getColor(R.color.colorOther));
        }
    }

    private void showCallDialog(String phone, String stuName, long stuId) {
        // A fresh dialog view model is built for each tap, so text from an earlier dialog never
        // carries over.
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
                // Dial first, then dismiss, then report: the call is recorded only after the
                // confirm button, never after cancel or close.
                AppUtils.callPhone(viewModel.getApplication(), basePracticeBean.phone);
                popup.dismiss();
                recordPhoneCall(phone, stuName, stuId);
            }

        });

        // Touches outside are ignored, so the popup closes only through the three listener
        // callbacks.
        popup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        popup.show();
    }

    /**
     * Sends the call report without waiting for a result: success is ignored and errors go to
     * ApiListener's default handling.
     */
    public void recordPhoneCall(String phone, String stuName, long stuId) {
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
