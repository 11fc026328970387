/*
 * Drives one student's row in the before-class preview list: it formats the student's answer
 * statistics for display, offers a confirm-then-dial phone call, and opens a per-student answer
 * detail screen. The constructor stores the bean, practice id and context, then fills the
 * observable fields once through bindData. The call path runs onPhoneCall, then showCallDialog,
 * then on confirmation the dialer, the popup dismissal and makeCall, in that order. detailClick
 * finds this row's position in the parent's items1 list and passes it along with the ids.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.CourseRequests;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AnswerStatisticBean;
import cn.lanvelin.goodboys.teacher.ui.activity.home.managehomework.ManageHomeworkAnswerDetailActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 课前预习 学生
 */
public class BeforeClassStudentViewModel extends ViewModelHolder<BeforeClassViewModel>{

    /**
     * Holds markup text in which font tags colour the three counts; the wrong-answer count uses a
     * different colour from the other two.
     */
    public ObservableField<String>  topicCountStr = new ObservableField<>();

    public ObservableField<String>  timeStr = new ObservableField<>();

    public ObservableInt  imgRadius = new ObservableInt(DensityUtils.dp2px(50));

    public ObservableField<String>  correctRate = new ObservableField<>();

    public ObservableField<String>  watchRate = new ObservableField<>();

    public ObservableInt placeholderRes = new ObservableInt();

    /**
     * Proceeds only when the bean exists and has a non-empty phone number.
     */
    public GuardedCall onPhoneCall = new GuardedCall(() -> {
        if (this.answerStatisticBean != null && !TextUtils.isEmpty(this.answerStatisticBean.phone)) {
            showCallDialog(this.answerStatisticBean.phone, this.answerStatisticBean.stuName, this.answerStatisticBean.stuId);
        }
    });

    /**
     * pos comes from indexOf on items1, which yields -1 if this row is not in the list; detailType
     * is fixed at 3 and the student's name becomes the title.
     */
    public GuardedCall detailClick = new GuardedCall(() -> {
        int pos = viewModel.items1.indexOf(this);
        Bundle bundle = new Bundle();
        bundle.putInt("pos", pos);
        bundle.putInt("detailType", 3);
        bundle.putString("title", this.answerStatisticBean.stuName);
        bundle.putLong("practiceId", this.practiceId);
        bundle.putLong("studentId", this.answerStatisticBean.stuId);
        viewModel.startActivity(ManageHomeworkAnswerDetailActivity2.class, bundle);
    });

    private CommonDialog dialog;
    private BasePopupView popup;
    private final Context context;
    public AnswerStatisticBean answerStatisticBean;
    public long practiceId;
    private CommonDialogViewModel dialogViewModel;

    public BeforeClassStudentViewModel(BeforeClassViewModel viewModel, AnswerStatisticBean answerStatisticBean, long practiceId, Context context) {
        super(viewModel);
        this.viewModel = viewModel;
        this.context = context;
        this.answerStatisticBean = answerStatisticBean;
        this.practiceId = practiceId;
        placeholderRes.set(R.mipmap.ic_default_header);
        bindData();
    }

    /**
     * Leaves every text field empty when the bean is null; otherwise it runs once, so later
     * changes to the bean are not shown.
     */
    private void bindData(){
        if (answerStatisticBean == null){
            return;
        }

        // Both rates are truncated to a whole percent, not rounded: a correctRate of 87.9 shows
        // 87%, and watchRate is divided by 100 first, so 4550 shows 45%.
        correctRate.set(Double.valueOf(answerStatisticBean.correctRate).intValue() + "%");
        watchRate.set(Double.valueOf(answerStatisticBean.watchRate / 100.0).intValue() + "%");
        timeStr.set(DateUtils.formatDurationHms(answerStatisticBean.timeConsuming));
        // For example, 10 questions with 7 right and 3 wrong yield 共10题，答对 7 题，答错 3 题 once the
        // tags are removed.
        String topicCount = "共" + "<font color='#444D5D'>" + answerStatisticBean.answerQuestionNum + "</font>题，" +
                "答对 <font color='#444D5D'>" + answerStatisticBean.answerCorrectNum + "</font> 题，" +
                "答错 <font color='#FF5A58'>" + answerStatisticBean.answerWrongNum + "</font> 题";
        topicCountStr.set(topicCount);
    }

    private void showCallDialog(String phone, String name, long studentId) {
        dialogViewModel = new CommonDialogViewModel((viewModel.getApplication()));
        dialogViewModel.htmlText1.set("使用该号码联系" + name + "?");
        dialogViewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        dialogViewModel.textSize.set(DensityUtils.dp2px(14));
        dialogViewModel.text2Size.set(DensityUtils.dp2px(25));
        dialogViewModel.leftText.set("取消");
        dialogViewModel.rightText.set("立即呼叫");
        // The listeners reach popup through the field, which is assigned below before show(), so
        // it is set by the time any button can be pressed.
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
                // The number is dialled before the popup closes and the call request is sent.
                AppUtils.callPhone(viewModel.getApplication(), answerStatisticBean.phone);
                popup.dismiss();
                makeCall(phone, name, studentId);
            }
        });
        popup = new XPopup.Builder(context)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
        popup.show();
    }

    /**
     * Sends the request with the fixed value 3 via submitCourse; nothing acts on success, and
     * errors go to the base ApiListener handling.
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
