package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.r;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.EndClassDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.RollCallDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassMasterOperationRecordReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.SubmitHandsReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateInfo;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;
import cn.lanvelin.goodboys.teacher.widget.CountDownDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.util.ClickUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

public class InClassHomeViewModel2 extends BaseViewModel {

    /**
     * 当前页面
     */
    public AppCompatActivity activity;

    /**
     * 在上课时间表的数据
     */
    public InClassTimeTableBean inClassTimeTableBean;

    /**
     * 课堂信息
     */
    public ClassRoomInfoRes classRoomInfoRes;

    /**
     * 签到状态
     */
    public ObservableField<Boolean> isSign;

    /**
     * 上课状态
     */
    public ObservableField<Boolean> isClass;

    /**
     * 班级总人数
     */
    public ObservableField<String> classStudentCount;

    /**
     * 老师操作弹幕文本
     */
    public r<String> barrageOfTeacher;

    private ClassBreakDialog classBreakDialog;

    /**
     * 充值提示
     */
    private CommonDialog echargeialog;
    private CommonDialog micStateDialog;
    private BasePopupView micStatePopupView;

    /**
     * 点名弹窗
     */
    private RollCallDialog rollCallDialog;

    /**
     * 结束课程弹窗
     */
    private EndClassDialog endClassDialog;

    /**
     * 签到时间倒计时
     */
    private long signTime;

    /**
     * 课堂配置
     */
    private InClassRoomSetReqBean.ClassRoomConfig classRoomSet;
    private boolean isFirstSign;


    /**
     * 解析课堂配置
     *
     * @param s
     */
    private void parseClassRoomSet(Object s) {
        if (s == null) return;
        try {
            // Configuration the payload cannot convert is ignored without changing the view.
            // classRoomSet keeps its previous value.
            classRoomSet = ToastUtils.convertObject(s, InClassRoomSetReqBean.ClassRoomConfig.class);
            refreshView();
        } catch (Exception e) {
        }
    }

    /**
     * 点名开始
     *
     * @param classRoomOperationRes
     */
    private void handleRollCallStart(ClassRoomOperationRes classRoomOperationRes) {
        //分类为2的课堂中助教不显示签到
        if (classRoomInfoRes.categoryType == 2
                && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            isSign.set(false);
        } else {
            // Milliseconds left in the sign-in window, measured against the server's clock rather
            // than the device's so a skewed local clock does not change it. Example: signEndTime
            // 1,000,000 and serverTime 940,000 give 60,000. This value is only taken when the
            // sign-in is shown.
            signTime = classRoomOperationRes.signEndTime - classRoomOperationRes.serverTime;
            isSign.set(true);
        }
        //当前人员列表点名都是未点名
        classRoomInfoRes.isRollCall = classRoomOperationRes.status;
        // The counters, the barrage and the per-member flags are reset only when roll call starts.
        // A stop message only copies the false status.
        if (classRoomInfoRes.isRollCall) {
            classRoomInfoRes.signInCount = 0;
            // Every student starts as not signed in, so the unsigned count equals the class total.
            // classStudentCount must hold a decimal number here, or Integer.valueOf throws
            // NumberFormatException.
            classRoomInfoRes.signOutCount = Integer.valueOf(classStudentCount.get());
            if (EnvConstant.isSmallChannel()) {
                barrageOfTeacher.o(AppTexts.teacherTitle() + classRoomOperationRes.name + "正在点名");
            } else {
                barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.teacherTitle() + "正在点名");
            }
            // Assumes memberInfos is non-null when roll call starts. Unlike recordQuestionAnswer,
            // there is no null guard here.
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.currentSign = false;
            }
        }
    }

    /**
     * 点名重置
     *
     * @param singOutTime
     * @param currentServerTime
     */
    private void updateSignCountdown(long singOutTime,
                                     long currentServerTime) {
        // Same server-clock difference as for roll call start. A positive remainder means sign-in
        // is still open. Only the teacher identity gets the dialog, but isFirstSign is set for
        // every identity.
        signTime = singOutTime - currentServerTime;
        if (signTime > 0) {
            if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                showCommonDialog();
            }
            isFirstSign = true;
        } else {
            isFirstSign = false;
        }
    }

    /**
     * 答题回复
     *
     * @param submitHandsReq
     */
    private void recordQuestionAnswer(SubmitHandsReq submitHandsReq) {
        if (classRoomInfoRes.memberInfos == null) return;
        barrageOfTeacher.o(submitHandsReq.teacherName + AppTexts.teacherTitle() + "对" + submitHandsReq.userName + AppTexts.studentTitle() + "做了问答记录");
        Iterator<ClassRoomUser> iterator = classRoomInfoRes.memberInfos.iterator();
        while (iterator.hasNext()) {
            ClassRoomUser user = iterator.next();
            // The id is compared ignoring case, and every matching member is updated, not just the
            // first. user.userId must be non-null or this throws.
            if (user.userId.equalsIgnoreCase(submitHandsReq.userId)) {
                user.wrongHandsUpNumber = submitHandsReq.wrongHandsUpNumber;
                user.trueHandsUpNumber = submitHandsReq.trueHandsUpNumber;
                user.firstAskQuestion = true;
            }
        }
        refreshView();
    }

    /**
     * 休息
     */
    private void showRestDialog() {
        classBreakDialog = new ClassBreakDialog.Builder(activity)
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        // input即为用户输入的分钟数
                        try {
                            // Non-numeric or out-of-range input makes parseInt throw. The catch
                            // turns that into a toast, so the dialog never sends anything for it.
                            int minutes = Integer.parseInt(inputText);
                            if (minutes > 0) {
                                // Minutes are converted to milliseconds as int arithmetic. For
                                // example, 5 becomes 300,000. Values above about 35,791 minutes
                                // overflow int.
                                classroomRestOperation(minutes * 60 * 1000, true);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }

                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .applyDefaults()
                .build();
    }

    /**
     * 倒计时弹窗逻辑
     */
    private CountDownDialog countDownDialog;
    private CountDownDialogViewModel countDownDialogViewModel;
    private int countDownDialogTime;
    //保存老师数据操作
    private TeacherOperateInfo teacherOperateInfo;

    /**
     * 根据提示时间和弹窗文本提示信息创建弹窗
     *
     * @param teacherOperateInfo 老师的弹窗和推送信息
     */
    private void showCountDownDialog(TeacherOperateInfo teacherOperateInfo) {
        int oldCount = 0;
        boolean isShowCount = false;
        if (countDownDialog != null) {
            if (countDownDialogViewModel != null) {
                // When a dialog is still open, the new one continues its counter plus one, so the
                // "(n)" label shows how many tips have stacked up. The old dialog is dismissed
                // before it is replaced, which keeps only one countdown dialog on screen.
                oldCount = countDownDialogViewModel.count.get() + 1;
            }
            // The counter label is shown only when this call replaced an earlier dialog. The first
            // dialog in a run has isShowCount false.
            isShowCount = true;
            countDownDialog.dismiss();
            countDownDialog = null;
            countDownDialogViewModel = null;
        }
        this.teacherOperateInfo = teacherOperateInfo;
        this.countDownDialogTime = teacherOperateInfo.tipsTime;
        countDownDialogViewModel = new CountDownDialogViewModel(getApplication());
        countDownDialogViewModel.count.set(oldCount);
        countDownDialogViewModel.countText.set("(" + countDownDialogViewModel.count.get() + ")");
        countDownDialogViewModel.isShowCount.set(isShowCount);
        countDownDialogViewModel.htmlText1.set(teacherOperateInfo.popupTips);
        countDownDialogViewModel.htmlText2.set("倒计时：<font color='#0081F4'>" + teacherOperateInfo.tipsTime + "<font>");
        countDownDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        countDownDialogViewModel.rightText.set("确定");

        countDownDialog = new CountDownDialog(activity, countDownDialogViewModel, new CountDownDialog.CountDownListener() {
            @Override
            public void onConfirm() {
                // Here the inner teacherOperateInfo is the method parameter captured by the
                // listener, not the field.
                countDownDialog.dismiss();
                if (teacherOperateInfo != null) {
                    ClassMasterOperationRecordReq opt = new ClassMasterOperationRecordReq();
                    opt.recordId = teacherOperateInfo.id;
                    // autoConfirm false tells the server this confirmation came from a tap, not
                    // from the countdown running out. The message is sent with type code 10001022.
                    opt.autoConfirm = false;//客户端点击
                    MessageBean mb = new MessageBean(10001022, opt);
                    WebSocketManager.getInstance().sendMessage(mb);
                    // Clears the remaining time so the field no longer reports a pending countdown
                    // after a manual confirm.
                    countDownDialogTime = 0;
                }
                countDownDialog = null;
                countDownDialogViewModel = null;
            }
        });
        // In this XPopup builder chain, the single-letter option calls are used exactly as the
        // other dialogs use them.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(countDownDialog)
                .show();
        showNotification(teacherOperateInfo);
    }

    /**
     * 显示结束课堂输入手机号弹窗
     */
    private void showEndClassDialog() {
        endClassDialog = new EndClassDialog.Builder(activity)
                .setCodeListener(new EndClassDialog.CodeInputListener() {
                    @Override
                    public void onCodeEntered(String code) {
                        // Nothing happens until at least four characters are entered.
                        if (code.length() < 4) {
                            return;
                        }
                        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
                        // If the user has no phone on record, any code of four or more characters
                        // ends the class. Otherwise the phone number must end with the code.
                        if (TextUtils.isEmpty(currentUser.getPhone())
                                || (!TextUtils.isEmpty(currentUser.getPhone()) && currentUser.getPhone().endsWith(code))
                        ) {
                            // The flag is set before classroomOperation so that the false value it
                            // sends matches the UI state.
                            isClass.set(false);
                            classroomOperation(OperationTypeEnum.InClass, isClass.get());
                            endClassDialog.dismiss();
                        } else {
                            ToastUtils.showToast("手机后4位不匹配");
                        }
                    }
                })
                .applyDefaults()
                .build();
    }

    /**
     * 超时关闭弹窗提示
     *
     * @param singOutBean
     */
    private void showForceReleaseDialog(SingOutBean singOutBean) {
        CommonDialogViewModel2 commonDialogViewModel = new CommonDialogViewModel2(getApplication());
        String title;
        // oneKeyRelease means homework has already been issued by the system, so the prompt asks
        // about publishing again instead of publishing for the first time.
        if (singOutBean.oneKeyRelease) {
            title = (AppTexts.classTitle() + "已超时正在为您强制关闭" + AppTexts.classTitle() + "，系统已发放"
                    + (EnvConstant.isSmallChannel() ? "" : "课后") + AppTexts.homeworkTitle()
                    + "，是否需要再手动发布" + AppTexts.homeworkTitle() + "？");
        } else {
            title = (AppTexts.classTitle() + "已超时正在为您强制关闭" + AppTexts.classTitle() + "，是否继续去发布"
                    + (EnvConstant.isSmallChannel() ? "" : "课后") + AppTexts.homeworkTitle() + "？");
        }
        commonDialogViewModel.leftBtnText.set("稍后再说");
        commonDialogViewModel.rightBtnText.set("立即发布");
        commonDialogViewModel.titleHtml.set(title);

        CommonDialog2 connectTimeOutDialog = new CommonDialog2(activity, commonDialogViewModel, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onConfirm() {
                // The activity finishes first. The event and the navigation then run with the
                // one-key-release choice carried in singOutBean.
                activity.finish();
                EventBus.getDefault().post(new RechargeSuccessEvent());
                navigateToKnowledgePointTree(singOutBean);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(connectTimeOutDialog)
                .show();
    }

    private void showHandsUpDialog() {
        new ClassBreakDialog.Builder(activity)
                .setTitleAndMessage("开始举手", "举手时间")
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        // input即为用户输入的分钟数
                        try {
                            int minutes = Integer.parseInt(inputText);
                            if (minutes > 0) {
                                // The hands-up state is toggled by sending the inverse of the
                                // current isHandsUp flag, with the duration in milliseconds
                                // (minutes × 60,000).
                                sendOperationMessage(OperationTypeEnum.HandUp,
                                        !classRoomInfoRes.isHandsUp, 0, minutes * 60 * 1000);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .applyDefaults()
                .build();
    }

    /**
     * 显示上传笔记弹窗
     */
    private void showUploadNotesDialog() {
        new ClassBreakDialog.Builder(activity)
                .setTitleAndMessage("上传笔记", "上传时间")
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        // input即为用户输入的分钟数
                        try {
                            int minutes = Integer.parseInt(inputText);
                            if (minutes > 0) {
                                // Same toggle pattern as hands-up, applied to the isNotes flag.
                                sendOperationMessage(OperationTypeEnum.Note,
                                        !classRoomInfoRes.isNotes, 0, minutes * 60 * 1000);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .applyDefaults()
                .build();
    }

    /**
     * 只有确认按钮的弹窗
     */
    private CommonDialog commonOneBtnDialog;

    /**
     * 展示弹窗,这个是一个只有确认按钮的逻辑
     *
     * @param dialogContent
     */
    private void showOneButtonDialog(String dialogContent) {
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set(dialogContent);
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        commonDialogViewModel.isShowSingLeButton.set(true);
        commonDialogViewModel.isShowClose.set(false);
        commonDialogViewModel.rightText.set("确定");
        // An earlier one-button dialog is dismissed before the field is reassigned, so only one is
        // tracked at a time.
        if (commonOneBtnDialog != null) {
            commonOneBtnDialog.dismiss();
        }
        commonOneBtnDialog = new CommonDialog(activity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onCancel() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onDismiss() {
                commonOneBtnDialog.dismiss();
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonOneBtnDialog)
                .show();
    }

    /**
     * 展示充值弹窗
     *
     * @param dialogContent
     */
    private void showRechargeDialog(String dialogContent) {
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set(dialogContent);
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        commonDialogViewModel.isShowSingLeButton.set(true);
        commonDialogViewModel.isShowClose.set(false);
        commonDialogViewModel.rightText.set("前往充值");
        if (echargeialog != null) {
            echargeialog.dismiss();
        }
        echargeialog = new CommonDialog(activity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                echargeialog.dismiss();
            }

            @Override
            public void onCancel() {
                echargeialog.dismiss();
            }

            @Override
            public void onDismiss() {
                echargeialog.dismiss();
                // Navigation to recharge is tied to onDismiss. Confirm and cancel both call
                // dismiss, which is what leads here.
                startActivity(InClassRechargeActivity.class);
            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(echargeialog)
                .show();
    }

    /**
     * 显示点名对话框
     */
    private void showRollCallDialog() {
        // Rapid repeat taps are ignored so that several roll-call dialogs cannot be built at once.
        if (ClickUtils.isFastClick()) {
            return;
        }
        rollCallDialog = new RollCallDialog.Builder(activity)
                .setListener(new RollCallDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        //课中,休息点名 通过
                        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status
                                || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                            classroomRollCallOperation(!classRoomInfoRes.isRollCall);
                        }
                    }
                })
                .applyDefaults()
                .build();
    }

    private void showStartClassDialog() {
        CommonDialogViewModel2 commonDialogViewModel = new CommonDialogViewModel2(getApplication());
        commonDialogViewModel.titleHtml.set(AppTexts.startClassTip());
        CommonDialog2 commonDialog = new CommonDialog2(activity, commonDialogViewModel, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onConfirm() {
                // This confirms starting the class. The flag is set to true first, and that value
                // is then sent as the in-class operation state.
                isClass.set(true);
                classroomOperation(OperationTypeEnum.InClass, isClass.get());
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onDismiss() {

            }
        });
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog)
                .show();
    }

    /**
     * 展示弹窗,这个是一个只有确认按钮的逻辑
     *
     * @param dialogContent
     */
    private void showMicStateDialog(String dialogContent) {
        // The previous mic-state popup is closed first, so repeated state changes leave only the
        // newest message on screen.
        if (micStatePopupView != null) {
            micStatePopupView.dismiss();
        }
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set(dialogContent);
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        commonDialogViewModel.isShowSingLeButton.set(true);
        commonDialogViewModel.rightText.set("确定");
        micStateDialog = new CommonDialog(activity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onConfirm() {
                micStatePopupView.dismiss();
            }

            @Override
            public void onCancel() {
                micStatePopupView.dismiss();
            }

            @Override
            public void onDismiss() {
                micStatePopupView.dismiss();
            }
        });
        // The popup view itself is kept, not just the dialog, because every listener callback
        // dismisses through micStatePopupView.
        micStatePopupView = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(micStateDialog);
        micStatePopupView.show();
    }

}
