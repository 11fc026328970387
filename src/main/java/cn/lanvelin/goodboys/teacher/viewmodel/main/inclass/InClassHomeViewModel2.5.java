package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.graphics.Color;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.r;

import cn.lanvelin.goodboys.teacher.event.inclass.CanSendTestEvent;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class InClassHomeViewModel2 extends BaseViewModel {
    //当前教师个人信息
    public ClassRoomUser classRoomUser;
    //房间状态信息
    public ClassRoomInfoRes classRoomInfoRes;

    /**
     * 一级页面
     */
    //直播
    public ObservableField<Boolean> isLive;
    public ObservableField<Boolean> isShowTag;
    public ObservableField<Boolean> isClass;
    public ObservableField<Integer> classSrc;
    public ObservableField<Boolean> isRest;
    public ObservableField<Integer> restSrc;
    public ObservableField<Boolean> isSign;
    public ObservableField<Integer> interactionSrc;
    public ObservableField<Integer> upNoteSrc;
    public ObservableField<Integer> raiseHandsSrc;
    public ObservableField<String> handUpRate;

    /**
     * 二级页面
     */
    //上传笔记
    public ObservableField<Boolean> isUpTime;
    public ObservableField<String> upTimeShow;
    public long upTime;
    public boolean isUploadvertime;
    //举手
    public ObservableField<Boolean> isHandUpTime;
    public ObservableField<String> handUpTimeShow;
    public long handUpTime;
    public boolean isHandUpOverTime;
    private long answerDuration;
    /**
     * 工具条显示判断
     */
    private boolean isFirstSign;
    private boolean isCanNoticeParent;
    private boolean isCanQA;
    private boolean isCanSendGift;
    private boolean isCanDraftNotes;
    private boolean isCanRank;
    private boolean isCanExerciseDetails;
    private boolean isCanSendTest;

    public ObservableField<Integer> giveWordsSrc;
    public ObservableInt giveWordsTextColor;
    public ObservableField<Integer> rollCallSrc;
    public ObservableInt rollCallTextColor;
    public ObservableField<Integer> noticeParentSrc;
    public ObservableInt noticeParentTextColor;
    public ObservableField<Integer> qaSrc;
    public ObservableInt qaTextColor;
    public ObservableField<Integer> sendGiftSrc;
    public ObservableInt sendGiftTextColor;
    public ObservableField<Integer> draftNotesSrc;
    public ObservableInt draftNotesTextColor;
    public ObservableField<Integer> rankSrc;
    public ObservableInt rankSrcTextColor;
    public ObservableField<Integer> sendTestSrc;
    public ObservableInt sendTestTextColor;
    public ObservableField<Integer> exerciseDetailsSrc;
    public ObservableInt exerciseDetailsTextColor;

    public r<String> barrageOfTeacher;

    //弹幕
    public boolean isOpenSendMessage;
    public HashMap<String, Boolean> oldQAIndex;

    /**
     * Recomputes every toolbar flag, icon and text color from roomStatus, isRollCall and
     * isHandsUp. The six isCan* flags other than isCanSendTest are cleared first, so any status
     * outside the four branches leaves those tools disabled.
     */
    private void refreshToolbarState() {
        // Kept so a CanSendTestEvent is posted only when the send-test availability really flips,
        // not on every refresh.
        boolean oldIsCanSendTest = isCanSendTest;
        isCanExerciseDetails = false;
        isCanRank = false;
        isCanDraftNotes = false;
        isCanSendGift = false;
        isCanQA = false;
        isCanNoticeParent = false;
        // Reads classRoomInfoRes without a null check; callers must have received room info before
        // calling this method.
        int roomStatus = classRoomInfoRes.roomStatus;
        if (roomStatus == RoomStatusEnum.Opend.status
            || roomStatus == RoomStatusEnum.Reading.status) {
            isRest.set(false);
            classRoomInfoRes.isRollCall = true;
            isOpenSendMessage = false;
        } else if (roomStatus == RoomStatusEnum.InClass.status) {
            isClass.set(true);
            isShowTag.set(false);
            isCanNoticeParent = true;
            isCanQA = true;
            isCanSendGift = true;
            isCanDraftNotes = true;
            isCanRank = true;
            // Send-test is offered only while answerDuration is 0. The roll-call and hands-up
            // checks below can still turn it off.
            isCanSendTest = answerDuration == 0;
            // Marks roll call as not yet done only if no sign-in happened in this session.
            // Otherwise the earlier sign-in state stays.
            if (!isFirstSign && !isSign.get()) {
                classRoomInfoRes.isRollCall = false;
            }
            isCanExerciseDetails = true;
            isOpenSendMessage = true;

        } else if (roomStatus == RoomStatusEnum.Rest.status) {
            isShowTag.set(false);
            isClass.set(true);
            //显示休息模块
            isRest.set(true);
            isCanNoticeParent = true;
            isCanQA = true;
            isCanSendGift = true;
            isCanDraftNotes = true;
            isCanRank = true;
            isCanSendTest = answerDuration == 0;
            isCanExerciseDetails = true;
            if (!isFirstSign && !isSign.get()) {
                classRoomInfoRes.isRollCall = false;
            }
            isOpenSendMessage = true;
        } else if (roomStatus == RoomStatusEnum.End.status) {
            isShowTag.set(false);
            isRest.set(false);
            isClass.set(false);
            classRoomInfoRes.isNotes = false;
            classRoomInfoRes.isInteract = false;
            classRoomInfoRes.isHandsUp = false;
            classRoomInfoRes.isRollCall = true;
            // Ending the class drops the teacher's answer info along with the notes, interaction
            // and hands-up flags.
            classRoomUser.classRoomAnswerInfo = null;
            isOpenSendMessage = false;
        }

        // Order matters: an active hands-up forces isRollCall true, which then disables send-test
        // below. Swapping these two checks would let send-test stay enabled during a hands-up.
        if (classRoomInfoRes.isHandsUp) {
            classRoomInfoRes.isRollCall = true;
        }
        if (classRoomInfoRes.isRollCall) {
            isCanSendTest = false;
        }
        // Icons are refreshed only for in-class, rest and end. For opened or reading, the previous
        // icons are left as they were.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status
            || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            interactionSrc.set(classRoomInfoRes.isInteract ? 2131623953 : 2131623970);
            restSrc.set(isRest.get() ? 2131623960 : 2131623980);
            classSrc.set(isClass.get() ? 2131623958 : 2131623975);
            upNoteSrc.set(classRoomInfoRes.isNotes ? 2131623963 : 2131623984);
            raiseHandsSrc.set(classRoomInfoRes.isHandsUp ? 2131623954 : 2131623972);
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
            interactionSrc.set(classRoomInfoRes.isInteract ? 2131623953 : 2131623969);
            restSrc.set(isRest.get() ? 2131623960 : 2131623979);
            classSrc.set(isClass.get() ? 2131623958 : 2131623976);
            upNoteSrc.set(classRoomInfoRes.isNotes ? 2131623963 : 2131623983);
            raiseHandsSrc.set(classRoomInfoRes.isHandsUp ? 2131623954 : 2131623978);
        }
        // Done after the hands-up override, so isSign is cleared only when roll call is still
        // pending after every adjustment above.
        if (!classRoomInfoRes.isRollCall) {
            isSign.set(false);
        }
        giveWordsSrc.set(isOpenSendMessage ? 2131624039 : 2131624041);
        giveWordsTextColor.set(isOpenSendMessage ? Color.parseColor("#0081F4") : Color.parseColor("#A9B2C8"));
        //签到
        rollCallSrc.set(classRoomInfoRes.isRollCall ? 2131624100 : 2131624099);
        rollCallTextColor.set(classRoomInfoRes.isRollCall ? Color.parseColor("#A9B2C8") : Color.parseColor("#0081F4"));

        //通知家长
        noticeParentSrc.set(isCanNoticeParent ? 2131624075 : 2131624076);
        // Both branches give the same grey, so this text color never changes with availability.
        // Only the icon shows the state. The same applies to the tools below.
        noticeParentTextColor.set(isCanNoticeParent ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //问答
        qaSrc.set(isCanQA ? 2131624082 : 2131624083);
        qaTextColor.set(isCanQA ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //发红包
        sendGiftSrc.set(isCanSendGift ? 2131624113 : 2131624114);
        sendGiftTextColor.set(isCanSendGift ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //草稿纸
        draftNotesSrc.set(isCanDraftNotes ? 2131624027 : 2131624028);
        draftNotesTextColor.set(isCanDraftNotes ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //排名
        rankSrc.set(isCanRank ? 2131624089 : 2131624090);
        rankSrcTextColor.set(isCanRank ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //发布检测
        sendTestSrc.set(isCanSendTest ? 2131624115 : 2131624116);
        sendTestTextColor.set(isCanSendTest ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //互动情况
        exerciseDetailsSrc.set(isCanExerciseDetails ? 2131624032 : 2131624033);
        exerciseDetailsTextColor.set(isCanExerciseDetails ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        // Posted at the end so listeners see the final value after the roll-call override, not an
        // intermediate one.
        if (oldIsCanSendTest != isCanSendTest) {
            EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        }
    }

    private long restTime;
    private boolean isRestOvertime;
    public ObservableField<String> restTimeHtmlText;

    //推送消息处理
    private void handleOperation(ClassRoomOperationRes classRoomOperationRes) {
        if (classRoomInfoRes == null) {
            return;
        }
        //更新房间状态
        classRoomInfoRes.roomStatus = classRoomOperationRes.roomStatus;
        //直播
        if (classRoomOperationRes.operationType == OperationTypeEnum.LiveClass.type) {
            isLive.set(classRoomOperationRes.status);
            if (!isLive.get()) {
                sendMicStatus(false, true);
            }
            //上下课
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.InClass.type) {
            isClass.set(classRoomOperationRes.status);
            classRoomInfoRes.classBeginTime = classRoomOperationRes.classBeginTime;
            classRoomInfoRes.serverTime = classRoomOperationRes.serverTime;
            classRoomInfoRes.classEndTime = classRoomOperationRes.classEndTime;
            if (classRoomOperationRes.status) {
                isShowTag.set(false);
                if (EnvConstant.isSmallChannel()) {
                    // Small-channel builds put the title before the name. Other builds put the
                    // name first. The same pattern is used in every barrage message below.
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了" + AppTexts.getClassLabel());
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassLabel());
                }

            }
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.EndClass.type) {
            if (EnvConstant.isSmallChannel()) {
                barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了" + AppTexts.getClassLabel());
            } else {
                barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassLabel());
            }

        }
        //互动
        else if (classRoomOperationRes.operationType == OperationTypeEnum.Interaction.type) {
            // This is an assignment, not a comparison: it stores the pushed status in isInteract
            // and branches on that new value.
            if (classRoomInfoRes.isInteract = classRoomOperationRes.status) {
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了互动");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassroomLabel() + "互动");
                }
            } else {
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了互动");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassroomLabel() + "互动");
                }

            }
            //上传笔记
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.Note.type) {
            classRoomInfoRes.isNotes = classRoomOperationRes.status;
            classRoomInfoRes.notesDuration = classRoomOperationRes.notesDuration;
            if (classRoomInfoRes.isNotes) {
                isUpTime.set(true);
                // The notes countdown starts from the last known serverTime; this push's own
                // serverTime is not copied here.
                classRoomInfoRes.openNotesStartTime = classRoomInfoRes.serverTime;
                // A negative duration means the window has already passed. It shows as overtime
                // with 0 left instead of a negative countdown.
                if (0 > classRoomInfoRes.notesDuration) {
                    isUploadvertime = true;
                    upTime = 0;
                } else {
                    upTime = classRoomInfoRes.notesDuration - 0;
                    isUploadvertime = false;
                }
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了上传笔记");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了上传笔记");
                }
            } else {
                upTime = 0;
                isUpTime.set(false);
                upTimeShow.set("00:00");
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了上传笔记");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了上传笔记");
                }
            }
            //举手
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.HandUp.type) {
            classRoomInfoRes.isHandsUp = classRoomOperationRes.status;
            // Remaining hands-up time is the end time minus server time. For example, an end time
            // of 60000 and a server time of 45000 give 15000 left. A negative result is treated as
            // overtime.
            classRoomInfoRes.handsUpDuration = classRoomOperationRes.handsUpEndTime - classRoomOperationRes.serverTime;
            if (classRoomInfoRes.isHandsUp) {
                isHandUpTime.set(true);
                classRoomInfoRes.openHandsUpStartTime = classRoomInfoRes.serverTime;
                if (0 > classRoomInfoRes.handsUpDuration) {
                    isHandUpOverTime = true;
                    handUpTime = 0;
                } else {
                    handUpTime = classRoomInfoRes.handsUpDuration - 0;
                    isHandUpOverTime = false;
                }
                handUpRate.set("0%");
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了举手");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了举手");
                }
            } else {
                handUpTime = 0;
                isHandUpTime.set(false);
                handUpTimeShow.set("00:00");
                // Closing hands-up resets the index of Q&A entries already seen, so a later
                // hands-up round starts empty.
                oldQAIndex.clear();
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了举手");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了举手");
                }
                // Runs after the barrage text is posted, so the close message is not tied to
                // clearing the hands-up list.
                clearHandsUp();
            }
            //休息
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.Rest.type) {
            isRest.set(classRoomOperationRes.status);
            if (!isRest.get()) {
                restTime = 0;
                isRestOvertime = false;
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了休息");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassLabel() + "休息");
                }
                restTimeHtmlText.set(AppTexts.getRestLabel() + "中：<font color='#464F63'>00:00</font>");
            } else {
                classRoomInfoRes.restEndDuration = classRoomOperationRes.restEndDuration;
                classRoomInfoRes.restEndTime = classRoomOperationRes.restEndTime;
                classRoomInfoRes.serverTime = classRoomOperationRes.serverTime;
                // The rest start is derived as end minus duration. For example, an end of 100000
                // and a duration of 600000 give a start of -500000 in the same time base.
                classRoomInfoRes.restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;
                long tempTime = classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime;
                // Past the planned duration, restTime becomes the elapsed time, counted up as
                // overtime. Otherwise it is the time still left. For example, a duration of 600000
                // with 200000 elapsed leaves 400000.
                if (tempTime > classRoomInfoRes.restEndDuration) {
                    restTime = tempTime;
                    isRestOvertime = true;
                } else {
                    restTime = classRoomInfoRes.restEndDuration - tempTime;
                    isRestOvertime = false;
                }
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.o(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了休息");
                } else {
                    barrageOfTeacher.o(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassLabel() + "休息");
                }
            }
            //点名
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.RollCall.type) {
            handleRollCallStart(classRoomOperationRes);
        }
        // Runs for every operation type, including ones not matched above, so the status update at
        // the top is always shown.
        refreshView();
    }
}
