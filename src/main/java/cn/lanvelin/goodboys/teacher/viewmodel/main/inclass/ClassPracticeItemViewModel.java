/*
 * Backs one row in a class practice list by turning a ClassPracticeDetailBean into observable
 * display strings and colours, and by turning row actions into navigation or practice operations
 * sent over the shared WebSocketManager. Tapping the row opens ClassPracticeDetailActivity2 with
 * ids and flags taken from the bean and the parent view model. The void and finish actions each
 * open a dialog first, and only confirming it bumps menuClose and sends a PracticeOperationReq.
 * Status changes arrive later through updateStatus, which rewrites the bean's status and
 * re-derives the label, colours and swipe flag.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.ClassPracticeDetailBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity2;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassFinishPracticeDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.PracticeOperationReq;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;

public class ClassPracticeItemViewModel extends ViewModelHolder<ClassPracticeDetailViewModel1> {
    /**
     * Shared with the parent list; refreshView and updateStatus read it and updateStatus changes
     * it in place, so a new status is visible to anything else holding the same bean.
     */
    public ClassPracticeDetailBean bean;
    public ObservableField<String> numberStr = new ObservableField<>();
    public ObservableField<String> statusText = new ObservableField<>();
    public ObservableField<String> scoreText = new ObservableField<>();
    public ObservableField<String> submitPer = new ObservableField<>();
    public ObservableInt statusColor = new ObservableInt();
    public ObservableInt statusBgColor = new ObservableInt();
    /**
     * A counter rather than a flag: each confirmed operation adds one, so every confirmation
     * produces a new value and a change notification, even several in a row.
     */
    public ObservableField<Integer> menuClose = new ObservableField<>(0);
    public ObservableField<String> durationStr = new ObservableField<>("");
    public ObservableField<String> timePeriod = new ObservableField<>("");
    /**
     * True only while the practice status is 1; updateStatusView recomputes it whenever the status
     * is re-derived.
     */
    public ObservableBoolean swipeEnable = new ObservableBoolean(true);
    private CommonDialog commonDialog;
    /**
     * Holds the popup created by showVoidDialog; the dialog listener reads this field only when a
     * button is pressed, which is after the assignment in showVoidDialog has run.
     */
    private BasePopupView popupView;
    private ClassFinishPracticeDialog finishDialog;

    /**
     * Display fields are filled during construction, so data should already be complete; a null
     * bean leaves every field at its initial value.
     */
    public ClassPracticeItemViewModel(ClassPracticeDetailViewModel1 viewModel,ClassPracticeDetailBean data) {
        super(viewModel);
        this.bean = data;
        refreshView();
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Collects what the detail screen is given: task id, class mode, identity, permission
            // and category from the parent view model, and practice id and visibility from this
            // row's bean.
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId", viewModel.timetableTaskId);
            bundle.putLong("practiceId", bean.id);
            bundle.putInt("classModel", viewModel.classModel );
            bundle.putInt("identityType", viewModel.identityType);
            bundle.putInt("showVisible", bean.showVisible);
            bundle.putBoolean("operationPermitted", viewModel.operationPermitted);
            bundle.putInt("categoryType", viewModel.categoryType);
            viewModel.startActivity(ClassPracticeDetailActivity2.class,bundle);
        }
    });
    //作废
    public GuardedCall onVoidClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            showVoidDialog();
        }
    });
    //结束
    public GuardedCall onFinishClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            showFinishDialog();
        }
    });

    /**
     * Both senders build the same request under message code 20001003 and differ only in
     * operationType (2 here) and the phone suffix; getCurrentUser must return a user because its
     * id is read without a null check.
     */
    private void sendDeleteOperation() {
        viewModel.showDialog();
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        PracticeOperationReq practiceOperationReq = new PracticeOperationReq();
        practiceOperationReq.operationType = 2;
        practiceOperationReq.timetableTaskId = viewModel.timetableTaskId;
        practiceOperationReq.practiceId = bean.id;
        practiceOperationReq.teacherId = userInfo.getUserId();
        MessageBean messageBean = new MessageBean(20001003,practiceOperationReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    /**
     * Same request as sendDeleteOperation but with operationType 1, and the suffix typed into the
     * finish dialog stored as phoneNumber.
     */
    private void sendFinishOperation(String phoneSuffix) {
        viewModel.showDialog();
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        PracticeOperationReq practiceOperationReq = new PracticeOperationReq();
        practiceOperationReq.operationType = 1;
        practiceOperationReq.timetableTaskId = viewModel.timetableTaskId;
        practiceOperationReq.practiceId = bean.id;
        practiceOperationReq.teacherId = userInfo.getUserId();
        practiceOperationReq.phoneNumber = phoneSuffix;
        MessageBean messageBean = new MessageBean(20001003,practiceOperationReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }
    /**
     * The prompt embeds the configurable practice name, asking whether to void this practice, with
     * buttons for cancel and confirm.
     */
    private void showVoidDialog(){
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        commonDialogViewModel.htmlText1.set("确定要作废本次"+ AppTexts.getPracticeName()+"吗？");
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        commonDialogViewModel.leftText.set("取消");
        commonDialogViewModel.rightText.set("确定");
        // Close and cancel only dismiss the popup; only the confirm button also bumps menuClose
        // and sends the void request.
        commonDialog = new CommonDialog(viewModel.activity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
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
                popupView.dismiss();
                 menuClose.set(menuClose.get()+1);
                 sendDeleteOperation();
            }
        });
        // Touching outside is disabled, so the popup closes only through the three listener
        // callbacks.
        popupView = new XPopup.Builder(viewModel.activity).dismissOnTouchOutside(false).asCustom(commonDialog);
        popupView.show();
    }

    private void showFinishDialog() {
        // The listener receives the entered suffix; the row then bumps menuClose and sends the
        // finish request carrying that suffix.
        finishDialog = new ClassFinishPracticeDialog.Builder(viewModel.activity)
                .setPhoneSuffixListener(new ClassFinishPracticeDialog.PhoneSuffixListener() {
                    @Override
                    public void onPhoneSuffixEntered(String phoneSuffix) {
                        menuClose.set(menuClose.get()+1);
                        sendFinishOperation(phoneSuffix);
                    }
                })
                .show()
                .build();

    }



    /**
     * Status 1 reads as in progress and 2 as ended; every other value, e.g. 0 or 3, falls through
     * to the voided label and colours.
     */
    private void updateStatusView(){
        swipeEnable.set(bean.status==1);
        if(bean.status == 1){
            statusText.set("进行中");
            statusColor.set(ToastUtils.getColor(R.color.doing));
            statusBgColor.set(ToastUtils.getColor(R.color.doing_bg));
        } else if(bean.status == 2){
            statusText.set("已结束");
            statusColor.set(ToastUtils.getColor(R.color.finished));
            statusBgColor.set(ToastUtils.getColor(R.color.finished_bg));
        } else{
            statusText.set("已作废");
            statusColor.set(ToastUtils.getColor(R.color.cancelled));
            statusBgColor.set(ToastUtils.getColor(R.color.cancelled_bg));
        }
    }
    /**
     * Re-derives every display field from bean; the time period joins start and end with " - ",
     * e.g. 09:00 and 09:40 give "09:00 - 09:40", and the submit rate gets a "%" suffix.
     */
    public void refreshView() {
        if(bean == null) return;
        updateStatusView();
        refreshNumber();
        durationStr.set(DateUtils.formatDurationHms(bean.duration));
        timePeriod.set(bean.startTimeStr+" - "+bean.endTimeStr);
        scoreText.set(NumberUtils.format(bean.questionTotalScore));
        submitPer.set(NumberUtils.format(bean.submitPer)+"%");
    }


    /**
     * Public so the list can renumber rows after bean.pos changes, e.g. pos 3 shows "3.".
     */
    public void refreshNumber() {
        numberStr.set(bean.pos+".");
    }


    /**
     * Can be sent to every row with the same arguments: rows whose bean id differs from practiceId
     * ignore it, and a match refreshes only the status views, not times or scores.
     */
    public void updateStatus(long practiceId, int status) {
        if(bean.id == practiceId){
            bean.status = status;
            updateStatusView();
        }
    }
}
