package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.CanSendTestEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.listener.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassBillActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassMasterOperationRecordReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoMicReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoRecentStudent;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomReq;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.ToastUtils;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public class InClassHomeViewModel2 extends BaseViewModel {

    public Disposable subscribe;
    ///当前用户身份类型
    public ObservableField<Integer> identityType = new ObservableField<>();
    public ObservableField<Long> timeStamp = new ObservableField<>(0L);
    public ObservableField<Integer> listType;//1网格模式，否则列表模式
    private long signTime;//签到时倒计时毫秒
    private long restTime;//休息时间倒计时毫秒
    private long coutDownTime;//课程倒计时毫秒
    private long answerDuration;
    private TeacherOperateInfo teacherOperateInfo;
    private int countDownDialogTime;
    private CountDownDialogViewModel countDownDialogViewModel;//倒计时弹窗
    private FragmentInClassStudentViewModel studentViewModel;//学生列表
    public ClassRoomInfoRes classRoomInfoRes;
    public ClassRoomUser classRoomUser;
    private StudentItemViewModel micClassRoomUser;
    private MicClassRoomUserHandler micClassRoomUser2;
    private String roomId;
    private long endClassTime;//签退阶段计时毫秒
    //是否正在进行课程倒计时
    private boolean isCountDown = false;

    private boolean isCanSendTest;//是否可以发放

    public ObservableField<Boolean> isRest;
    public ObservableField<Boolean> isSign;
    private boolean isRestOvertime = false;
    private boolean isFirstSign;//首次签到

    public InClassTimeTableBean inClassTimeTableBean;
    private MessageListener inClassPushMessageListener, commonErrorMessageListener, joinRoomListener;

    private CommonDialog commonDialog3;
    private CommonDialogViewModel commonDialogViewModel3;
    private CommonDialogViewModel signOutDialogViewModel;
    private SingOutBean singOutBean;

    public ObservableField<Boolean> isUpTime, isHandUpTime;
    public ObservableField<String> upTimeShow, handUpTimeShow;
    public long upTime, handUpTime;//倒计时时间
    public ObservableField<String> searchName;//搜索词

    public boolean isUploadvertime, isHandUpOverTime;//上传笔记超时, 举手超时

    public ObservableField<String> restTimeText;
    public ObservableField<String> isRollCallTimeText;
    public ObservableField<String> restTimeHtmlText;
    public ObservableField<String> uploadNoteTimeHtmlText;
    public ObservableField<String> handUpTimeHtmlText;
    public ObservableInt countDownTextColor;
    public ObservableField<Drawable> restProgressDrawable;
    public ObservableField<Drawable> uploadProgressDrawable;
    public ObservableField<Drawable> handUpProgressDrawable;
    public ObservableField<String> classCountDown;


    public AppCompatActivity activity;

    public void calcCountDown() {
        if (classRoomInfoRes == null) {
            return;
        }
        // Each call is treated as one second. This counter drops by 1 per call, while the
        // millisecond timers below drop by 1000.
        if (countDownDialogTime > 0) {
            countDownDialogTime -= 1;
            if (countDownDialogViewModel != null) {
                // The counter passes 0 only once on its way down from above zero. So the
                // auto-confirm record below is sent a single time per dialog.
                if (countDownDialogTime == 0) {
                    countDownDialogViewModel.htmlText2.set("<font color='#FF5D5D'>*请尽快点击确认键，现已超时！<font>");

                    if (teacherOperateInfo != null) {
                        ClassMasterOperationRecordReq req = new ClassMasterOperationRecordReq();
                        req.recordId = teacherOperateInfo.id;
                        req.autoConfirm = true;
                        MessageBean messageBean = new MessageBean(10001022, req);
                        WebSocketManager.getInstance().sendMessage(messageBean);
                    }
                } else {
                    countDownDialogViewModel.htmlText2.set("倒计时：<font color='#0081F4'>" + countDownDialogTime + "<font>");
                }
            }
        }

        // In the end phase only the sign-out countdown runs. The return below skips every other
        // timer, so nothing else ticks once the room has ended.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status && singOutBean != null) {
            // endClassTime counts up from zero. The time left shown is signEndTime - endClassTime.
            // For example, 300000 - 1000 shows 04:59 on the first tick.
            endClassTime += 1000;
            String longs = AppTexts.signOutLabel() + "还有<font color='#FF8A2A'>" + DateUtils.formatMinuteSecond(singOutBean.signEndTime - endClassTime) + "</font>即将关闭，<br/>" + AppTexts.studentLabel() + "签退中";
            if (!EnvConstant.isLiteMode()) {
                signOutDialogViewModel.isShowSingLeButton.set(false);
                signOutDialogViewModel.leftText.set("确定");
                signOutDialogViewModel.rightText.set("立即发布");
                if (singOutBean.oneKeyRelease) {
                    longs = longs + ",系统已发放" + AppTexts.releaseItemLabel() + "，是否需要再手动发布" + AppTexts.manualReleaseItemLabel() + "？";
                } else {
                    longs = longs + ",是否继续去发布" + AppTexts.releaseItemLabel() + "？";
                }
            } else {
                signOutDialogViewModel.isShowSingLeButton.set(true);
                signOutDialogViewModel.rightText.set("确定");
            }

            signOutDialogViewModel.htmlText1.set(longs);

            if (signOutDialogViewModel != null) {
                signOutDialogViewModel.htmlText1.set(longs);
            }

            // Once sign-out time has run out, the screen is left for the bill page. The
            // subscription is disposed first so no further tick reaches this block again while the
            // activity is finishing.
            if (endClassTime >= singOutBean.signEndTime) {
                if (subscribe != null) {
                    subscribe.dispose();
                    subscribe = null;
                }

                EventBus.getDefault().post(new PositionStatusEvent(-1));
                EventBus.getDefault().post(new RechargeSuccessEvent());
                activity.finish();
                // finish() is overridden here to send the exit-room message. It does not close a
                // screen; activity.finish() above does that.
                finish();
                Bundle bundle = new Bundle();
                bundle.putString("gradeName", inClassTimeTableBean.gradeName);
                bundle.putString("subjectName", inClassTimeTableBean.subjectName);
                bundle.putLong("onlineClassCourseId", inClassTimeTableBean.onlineClassCourseId);
                bundle.putLong("timeTableTaskId", inClassTimeTableBean.timetableTaskId);
                startActivity(InClassBillActivity.class, bundle);

            }
            return;
        }

        // The first sign-in is shown in its own dialog, which is dismissed when the time is used
        // up. Later roll calls update only isRollCallTimeText and clear isSign when the time ends.
        if (isFirstSign) {
            signTime -= 1000;
            if (signTime >= 0) {
                String text = "现在" + AppTexts.currentPhaseLabel() + "，" + AppTexts.studentLabel() + "签到中~ <br/> 倒计时<font color='#FF8A2A'>" + DateUtils.formatMinuteSecond(signTime) + "</font>";
                if (commonDialogViewModel3 != null) {
                    commonDialogViewModel3.htmlText1.set(text);
                }

            } else {
                if (commonDialog3 != null) commonDialog3.dismiss();
                isFirstSign = false;
            }
        } else {
            if (isSign.get()) {
                signTime -= 1000;
                if (signTime >= 0) isRollCallTimeText.set(DateUtils.formatMinuteSecond(signTime));
                else isSign.set(false);
            }
        }

        // The class clock runs in both class and rest states, so rest time is still counted
        // against the lesson.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            if (isCountDown) {
                coutDownTime -= 1000;
                // Once the class countdown goes below zero, it switches to counting up. It starts
                // again from the full class length, classEndTime - classBeginTime, and the colour
                // changes to red on the next tick.
                if (coutDownTime < 0) {
                    isCountDown = false;
                    coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime;
                }
                countDownTextColor.set(Color.parseColor("#FFA400"));

            } else {
                coutDownTime += 1000;
                countDownTextColor.set(Color.parseColor("#FF5D5D"));
            }

            classCountDown.set(DateUtils.formatClassCountDown(coutDownTime));
        }

        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status && isRest.get()) {
            // The text is formatted before restTime is changed, so the display lags the stored
            // value by one tick.
            String restTimeString = DateUtils.formatRestTime(restTime);
            if (!isRestOvertime) {
                restTime -= 1000;
                // When rest runs out, the timer is reset to the configured rest length and then
                // counts up in red as overtime. It does not continue below zero.
                if (restTime <= 0) {
                    restTime = classRoomInfoRes.restEndDuration;
                    isRestOvertime = true;
                } else if (restTime > (4000 + 500) && restTime <= (+ 5000 + 500)) {
                    String string = identityType.get() == IdentityTypeEnum.ASSISTANT.value ? AppTexts.restLabel() + "时间要到啦,请及时结束相关操作哦~" : AppTexts.restLabel() + "时间要到啦," + (EnvConstant.isLiteMode() ? "请注意进度哦~" : "请注意" + AppTexts.lessonLabel() + "进度及时结束哦~");
                    showOneButtonDialog(string);
                }
                restTimeHtmlText.set(AppTexts.restLabel() + "中：<font color='#0081F4'>" + restTimeString + "</font>");
            } else {
                restTime += 1000;
                restTimeHtmlText.set(AppTexts.restLabel() + "中：<font color='#FF5D5D'>" + restTimeString + "</font>");
            }
            restTimeText.set(restTimeString);
            // 30 * 60 * 1000 = 1800000 ms. This can only be passed while counting up in overtime,
            // because the countdown starts at or below the rest length. When it is passed, rest is
            // closed on the server and locally.
            if (restTime > 30 * 60 * 1000) {
                classroomRestOperation(0, false);//如休息时超过半小时关闭休息
                isRest.set(false);
            }
            restProgressDrawable.set(isRestOvertime ? ToastUtils.getDrawable(R.drawable.live_shape_bg_red) : ToastUtils.getDrawable(R.drawable.live_shape_bg_blue2));
        }

        // Answering ends when answerDuration goes below zero. It also ends on the tick after it
        // reaches exactly 0, not on that tick itself.
        if (classRoomUser.classRoomAnswerInfo != null) {
            answerDuration -= 1000;
            if (answerDuration < 0) {
                endAnswerQuestion();
            }
        }

        // Decrements but never goes below 0.
        timeStamp.set(timeStamp.get() > 0 ? timeStamp.get() - 1000 : 0);

        // A negative upTime or a cleared flag stops upload timing and resets the shown time to
        // 00:00 on the same tick.
        if (upTime >= 0 && isUpTime.get()) {
            String ss = DateUtils.formatMinuteSecond(upTime);
            if (!isUploadvertime) {
                upTime -= 1000;
                // On timeout, the display counts up from notesDuration in red instead of going
                // negative.
                if (upTime <= 0) {
                    upTime = classRoomInfoRes.notesDuration;
                    isUploadvertime = true;
                } else if (upTime > (4000 + 500) && upTime <= (+ 5000 + 500)) {
                    String string = identityType.get() == IdentityTypeEnum.ASSISTANT.value ? ("上传笔记时间要到啦,请及时结束相关操作哦~") : AppTexts.uploadNoteTimeUpTip();
                    showOneButtonDialog(string);
                }
                uploadNoteTimeHtmlText.set("笔记上传中：<font color='#0081F4'>" + ss + "</font>");
            } else {
                upTime += 1000;
                uploadNoteTimeHtmlText.set("笔记上传中：<font color='#FF5D5D'>" + ss + "</font>");

            }
            upTimeShow.set(ss);

            uploadProgressDrawable.set(isUploadvertime ? ToastUtils.getDrawable(R.drawable.live_shape_bg_red) : ToastUtils.getDrawable(R.drawable.live_shape_bg_blue2));
        } else {
            isUpTime.set(false);

            upTime = 0;
            upTimeShow.set("00:00");
        }

        // Hand-up timing follows the same rules as note upload: a one-off five-second tip, then
        // red overtime counting up from handsUpDuration.
        if (handUpTime >= 0 && isHandUpTime.get()) {
            String ss = DateUtils.formatMinuteSecond(handUpTime);
            if (!isHandUpOverTime) {
                handUpTime -= 1000l;
                if (handUpTime <= 0) {
                    handUpTime = classRoomInfoRes.handsUpDuration;
                    isHandUpOverTime = true;
                } else if (handUpTime > (4000 + 500) && handUpTime <= (+ 5000 + 500)) {

                    String string = identityType.get() == IdentityTypeEnum.ASSISTANT.value ? ("举手时间要到啦,请及时结束相关操作哦~") : AppTexts.handUpTimeUpTip();
                    showOneButtonDialog(string);
                }
                handUpTimeHtmlText.set("举手中：<font color='#0081F4'>" + ss + "</font>");
            } else {
                handUpTime += 1000;
                handUpTimeHtmlText.set("举手中：<font color='#FF5D5D'>" + ss + "</font>");
            }
            handUpTimeShow.set(ss);

            if (isHandUpOverTime) {
                handUpProgressDrawable.set(ToastUtils.getDrawable(R.drawable.live_shape_bg_red));
            } else {
                handUpProgressDrawable.set(ToastUtils.getDrawable(R.drawable.live_shape_bg_blue2));
            }
        } else {
            isHandUpTime.set(false);
            handUpTime = 0;

            handUpTimeShow.set("00:00");
        }
    }

    //老师问答操作
    public void classroomAQOperation(int luckyNumber, boolean isCanSliderAnswel) {
        sendOperationMessage(OperationTypeEnum.AskAnswer, isCanSliderAnswel, luckyNumber, 0);
    }

    public void classroomOperation(OperationTypeEnum operationTypeEnum, boolean isCanSliderAnswel) {
        sendOperationMessage(operationTypeEnum, isCanSliderAnswel, 0, 0);
    }

    //老师休息时间操作
    public void classroomRestOperation(long duration, boolean isRest) {
        sendOperationMessage(OperationTypeEnum.Rest, isRest, 0, duration);
    }

    public void classroomRollCallOperation(boolean isRollCall) {
        sendOperationMessage(OperationTypeEnum.RollCall, isRollCall, 0, 0);
    }

    //开关学生麦克风
    public void doMic(boolean isOpenMicStatus, int userId, StudentItemViewModel studentItemViewModel) {
        // For categoryType 2, the operationPermitted flag decides. For other categories, any
        // identity other than TEACHER may switch a microphone.
        if (inClassTimeTableBean.categoryType != 2 ? (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) : inClassTimeTableBean.operationPermitted) {

            // Only the most recent requester is kept. A second call before any reply replaces the
            // first one.
            micClassRoomUser = studentItemViewModel;
            DoMicReq req = new DoMicReq();
            req.openMikeStatus = isOpenMicStatus;
            req.userId = userId;
            req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean messageBean = new MessageBean(60001012, req);
            WebSocketManager.getInstance().sendMessage(messageBean);
        }
    }

    public void doMic2(boolean isOpenMicStatus, int userId, MicClassRoomUserHandler micClassRoomUserHandler) {
        if (inClassTimeTableBean.categoryType != 2 ? (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) : inClassTimeTableBean.operationPermitted) {

            micClassRoomUser2 = micClassRoomUserHandler;
            DoMicReq req = new DoMicReq();
            req.openMikeStatus = isOpenMicStatus;
            req.userId = userId;
            req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean messageBean = new MessageBean(60001012, req);
            WebSocketManager.getInstance().sendMessage(messageBean);
        }
    }

    public void doRecentStudent(String userId) {
        // Only non-TEACHER identities send this request. For a teacher, the call does nothing.
        if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) {
            DoRecentStudent req = new DoRecentStudent();
            req.userId = userId;
            req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean messageBean = new MessageBean(60001016, req);
            WebSocketManager.getInstance().sendMessage(messageBean);
        }
    }

    /**
     * Answer info is cleared on the current user and on every copy held in memberInfos and
     * latelyUsers, so no list still shows a student as answering.
     */
    public void endAnswerQuestion() {
        classRoomUser.classRoomAnswerInfo = null;
        for (ClassRoomUser memberInfo : classRoomInfoRes.memberInfos) {
            memberInfo.classRoomAnswerInfo = null;
        }

        for (ClassRoomUser latelyUser : classRoomInfoRes.latelyUsers) {
            latelyUser.classRoomAnswerInfo = null;
        }
        answerDuration = 0;
        // The list is re-sorted before the user is posted, so subscribers see the updated order.
        classRoomInfoRes.sortByOnline();
        EventBus.getDefault().post(classRoomUser);

        // Test sending is re-enabled whenever answering ends. This happens whether it ended by
        // timeout or by a direct call.
        isCanSendTest = true;
        EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        if (studentViewModel != null) {
            // listType 1 means grid mode. Both the full list and the recent-student list are
            // rebuilt with the current search word, so filtering is kept.
            if (listType.get() == 1) {
                studentViewModel.setStuGrid(searchName.get());
                studentViewModel.setRecentStuGrid();
            } else {
                studentViewModel.setStuList(searchName.get());
                studentViewModel.setRecentStuList();
            }

        }

        refreshView();
    }

    /**
     * Leaving the room sends only the exit message. Closing the activity is done separately by the
     * caller.
     */
    @Override
    public void finish() {
        exitRoom();
    }

    public void exitRoom() {
        UserExitRoomReq req = new UserExitRoomReq();
        req.roomId = roomId;
        MessageBean bean = new MessageBean(10001003, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    /**
     * All three listeners are removed from the shared socket manager. Without this they would keep
     * getting messages after this model is gone.
     */
    public void clearWebSocketListener() {
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
        WebSocketManager.getInstance().removeListener(commonErrorMessageListener);
        WebSocketManager.getInstance().removeListener(joinRoomListener);
    }

}
