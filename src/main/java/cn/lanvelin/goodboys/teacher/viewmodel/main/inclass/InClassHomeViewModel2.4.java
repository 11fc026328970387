package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.r;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SubmitHandsReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import java.util.List;

public class InClassHomeViewModel2 extends BaseViewModel {

    public AppCompatActivity activity;

    public ClassRoomInfoRes classRoomInfoRes;
    public InClassTimeTableBean inClassTimeTableBean;
    public ClassRoomOperationRes classRoomOperationRes;

    private String roomId;
    private long coutDownTime;
    private FragmentInClassStudentViewModel studentViewModel;
    private FragmentInClassTeacherViewModel teacherViewModel;

    //身份类型 1：班主任，2：副班主任，3：旁听生（学生），4：老师，
    public ObservableField<Integer> identityType = new ObservableField<>();

    //当前的老师提示文字
    public r<String> barrageOfTeacher;

    //列表类型 0 ：列表模式，1：九宫格模式
    public ObservableField<Integer> listType;


    //花朵数量
    public ObservableField<String> flowerCount;
    //搜索名字
    public ObservableField<String> searchName;
    //在线人数
    public ObservableField<String> onlineCount;
    //学生总数
    public ObservableField<String> classStudentCount;
    //签到人数
    public ObservableField<String> signInCount;
    //签退人数
    public ObservableField<String> signOutCount;
    //课程介绍
    public ObservableField<String>  classIntroduction;
    //倒计时时间
    public ObservableField<String> classCountDown;


    /**
     * 用户退出或者进入教室，更新成员列表和在线人数
     */
    private void handleLeaveOrEnterClassRoom(LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes) {
        if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
            return;
        }

        boolean has = false;
        //学生、旁听生
        if (!leaveOrEnterClassRoomRes.userId.contains("tea")) {
            for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
                //更新列表中该用户的状态
                if (user.userId.equalsIgnoreCase(leaveOrEnterClassRoomRes.userId)) {
                    has = true;
                    user.online = !leaveOrEnterClassRoomRes.leaveScene;
                    //聊天框提示信息
                    BarrageBean barrageBean = new BarrageBean();
                    if (leaveOrEnterClassRoomRes.leaveScene) {
                        barrageBean.content = (EnvConstant.j()
                                ? user.user.name + AppTexts.studentLabel()
                                : AppTexts.studentLabel() + user.user.name) + "刚刚离开了" + AppTexts.roomLabel();
                        // A student who leaves also has the microphone marked off, so the list
                        // does not show an open mike for someone absent.
                        user.openMike = false;
                    } else {
                        barrageBean.content = (EnvConstant.j()
                                ? user.user.name + AppTexts.studentLabel()
                                : AppTexts.studentLabel() + user.user.name) + "刚刚进入了" + AppTexts.roomLabel();
                    }
                    barrageBean.msgType = -1;
                    addBarrage(barrageBean);
                    //上课前才更新排序时间
                    if (classRoomInfoRes.roomStatus < RoomStatusEnum.InClass.status) {
                        if (leaveOrEnterClassRoomRes.leaveScene) {
                            user.sortTime = 0;
                        } else {
                            user.sortTime = System.currentTimeMillis();
                        }
                    }

                    // If the user appears in latelyUsers, that entry is replaced with the updated
                    // object. The student view is then redrawn in the current layout: 1 is the
                    // grid and anything else is the list.
                    if (classRoomInfoRes.latelyUsers.contains(user)) {
                        classRoomInfoRes.latelyUsers.set(classRoomInfoRes.latelyUsers.indexOf(user), user);
                        //刷新学生列表
                        if (listType.get() == 1) {
                            studentViewModel.setStuGrid(searchName.get());
                        } else {
                            studentViewModel.setStuList(searchName.get());
                        }
                    }
                    //替换更新
                    updateMember(user, leaveOrEnterClassRoomRes.leaveScene);
                    // Only the first matching member is updated.
                    break;
                }
            }
            if (!has) {
                //列表中没有该用户，只更新在线人数
                classRoomInfoRes.onlineCount += (leaveOrEnterClassRoomRes.leaveScene ? -1 : 1);
                if (classRoomInfoRes.onlineCount < 0) {
                    classRoomInfoRes.onlineCount = 0;
                }
            }
            // Before class, the list is ordered by roll call, sign-in and Q&A. During class, it is
            // reordered by online state only when no roll call or hand-up is running and no answer
            // time has been recorded, so an active call or answer list keeps its order.
            if (classRoomInfoRes.roomStatus < RoomStatusEnum.InClass.status) {
                classRoomInfoRes.sortByRollCallAndSignInAndQAComparator();
            } else {
                //当前不是点名，举手状态，就继续按照在线时间排序，别的状态，不需要排序
                if (classRoomOperationRes != null) {
                    if (classRoomOperationRes.operationType != OperationTypeEnum.RollCall.type
                            && classRoomOperationRes.operationType != OperationTypeEnum.HandUp.type) {
                        if (answerDuration == 0) {
                            classRoomInfoRes.sortByOnline();
                        }
                    }
                } else {
                    classRoomInfoRes.sortByOnline();
                }
            }
        } else {
            //当前老师离开或进入课堂
            if (leaveOrEnterClassRoomRes.leaveScene) {
                // A teacher entering or leaving is shown in the teacher prompt rather than in the
                // chat barrage, and is passed on to the teacher panel if one exists.
                barrageOfTeacher.o(EnvConstant.j() ?
                        "" + leaveOrEnterClassRoomRes.userName + AppTexts.teacherLabel() + "刚刚离开了" + AppTexts.roomLabel()
                        : "" + AppTexts.teacherLabel() + leaveOrEnterClassRoomRes.userName + "刚刚离开了" + AppTexts.roomLabel());
            } else {
                barrageOfTeacher.o(EnvConstant.j() ?
                        "" + leaveOrEnterClassRoomRes.userName + AppTexts.teacherLabel() + "刚刚进入了" + AppTexts.roomLabel()
                        : "" + AppTexts.teacherLabel() + leaveOrEnterClassRoomRes.userName + "刚刚进入了" + AppTexts.roomLabel());
            }
            if (teacherViewModel != null) {
                teacherViewModel.setLeaveOrEnterClassRoomRes(leaveOrEnterClassRoomRes);
            }
        }
        // The view is refreshed once for every event, including when the user was not found.
        refreshView();
    }


    private long answerDuration;
    private long restTime;
    private boolean isRestOvertime;

    /**
     * 更新休息和作答相关时间
     */
    private void updateRestAndPracticeTime() {
        if (classRoomInfoRes == null) {
            return;
        }
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            // 本次休息的开始时间
            long restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;
            classRoomInfoRes.restStartTime = restStartTime;

            // Time elapsed since the break began, measured against the server clock. Example: a
            // start of 1000 and a server time of 4000 give 3000.
            long serverDuration = classRoomInfoRes.serverTime - restStartTime;

            // 休息已超时
            if (serverDuration > classRoomInfoRes.restEndDuration) {
                isRestOvertime = true;
                restTime = serverDuration;
            } else {
                // 休息未超时
                restTime = classRoomInfoRes.restEndDuration - serverDuration;
                isRestOvertime = false;
            }

            if (restTime < 0) {
                restTime = 0;
            }
        }
        //作答时长
        long now = System.currentTimeMillis();
        long endPracticeTime = classRoomInfoRes.endPracticeTime;
        // This only counts once a practice end time exists and has already passed. Otherwise
        // answerDuration keeps its previous value.
        if (endPracticeTime > 0 && now - endPracticeTime > 0) {
            answerDuration = now - endPracticeTime;
        }
        refreshView();
    }


    private CommonDialog commonDialog;

    private BasePopupView callPopupView;


    /**
     * 打电话最终弹窗
     */
    private void showCallDialog(String phone, String name) {
        CommonDialogViewModel model = new CommonDialogViewModel(getApplication());
        model.htmlText1.set("使用该号码联系" + name + "?");
        model.htmlText2.set(ToastUtils.formatPhoneNumber(phone));
        model.textSize.set(DensityUtils.dpToPx(14.0F));
        model.text2Size.set(DensityUtils.dpToPx(25.0F));
        model.leftText.set("取消");
        model.rightText.set("立即呼叫");
        // Every button closes the popup first, and only the right button then places the call.
        commonDialog = new CommonDialog(activity, model, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                callPopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                callPopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                callPopupView.dismiss();
                AppUtils.callPhone(activity, phone);
            }
        });
        // The popup is kept in a field so that the dialog callbacks can dismiss it.
        callPopupView = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(commonDialog);
        callPopupView.show();
    }

    /**
     * 显示班级设置页面
     */
    private void showClassRoomSetIfNeeded() {
        if (classRoomInfoRes == null) {
            return;
        }
        classRoomSet = classRoomInfoRes.classRoomConfig;
        // The settings page opens automatically only once per timetable task, since the stored
        // flag is keyed by the task id. It is shown only to identity type 2.
        boolean isShow = TeacherConfigHelper.getInstance().getBoolean(String.valueOf(inClassTimeTableBean.timetableTaskId), false);
        if (!isShow && inClassTimeTableBean.identityType == 2) {
            startClassRoomSetActivity();
        }
    }

    private void startClassRoomSetActivity() {
        // The page is not opened without a room configuration and a class-master list.
        if (classRoomSet != null && classRoomInfoRes.classMaster != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("online", true);
            bundle.putSerializable("classRoomSet", classRoomSet);
            startActivity(ClassRoomSetActivity.class, bundle);
        }
    }

    /**
     * 教室设置
     */
    private InClassRoomSetReqBean.ClassRoomConfig classRoomSet;


    /**
     * 提交答案
     */
    private void submitHands(boolean isDo, ClassRoomUser user, TeacherGiftConfigRes reward, String suuid) {

        SubmitHandsReq req = new SubmitHandsReq();
        req.roomId = roomId;
        req.answer = isDo;
        // The task id is read from saved config, with -1 when it is absent, rather than from
        // inClassTimeTableBean.
        req.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        req.userId = user.userId;
        // 10001004 is the message type under which this hand-up answer is sent over the socket.
        MessageBean messageBean = new MessageBean(10001004, req);
        WebSocketManager.getInstance().sendMessage(messageBean);
        flowerCount.set(suuid);
        sendReward(reward.id);

    }

    /**
     * 刷新界面数据
     */
    private void refreshView() {


        if (classRoomInfoRes == null) {
            return;
        }

        filterMembers();
        refreshToolbarState();

        if (listType.get() == 1) {
            if (studentViewModel != null) {
                studentViewModel.setStuGrid(searchName.get());
            }
        } else {
            if (studentViewModel != null) {
                studentViewModel.setStuList(searchName.get());
            }
        }

        // Teachers see the server-kept online count. Other identities see a count recomputed from
        // the online flags in memberInfos.
        if (identityType.get() == IdentityTypeEnum.TEACHER.value) {
            onlineCount.set("" + classRoomInfoRes.onlineCount);
        } else {
            int count = 0;
            for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
                if (user.online) {
                    count += 1;
                }
            }
            onlineCount.set("" + count);
        }
        classStudentCount.set("" + classRoomInfoRes.classStudentCount);
        signInCount.set("" + classRoomInfoRes.signInCount);
        signOutCount.set("" + classRoomInfoRes.signOutCount);
        classIntroduction.set(inClassTimeTableBean.classIntroduction);
        // Before class (status below 3), the countdown shows the full planned class length, end
        // time minus begin time.
        if ((classRoomInfoRes.roomStatus < 3)) {
            coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime;
            classCountDown.set(DateUtils.formatDurationHms(coutDownTime));

            }else if ((classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status)
                || (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status)) {

        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {

        }

    }

    private void updateMember(ClassRoomUser leaveOrEnterClassRoom, boolean isLeave) {

        // 当前房间全部成员（1：班主任，2：副班主任，3：旁听生（学生），4：老师）


        switch (leaveOrEnterClassRoom.user.identityType) {
            // 副班主任、班主任身份
            case 1:
            case 2:
                List<InClassUser> classMaster = classRoomInfoRes.classMaster;
                if (classMaster == null) {
                    return;
                }

                for (InClassUser inClassUser : classMaster) {
                    // 找到对应的班主任后退出循环
                    if (inClassUser.objectId == leaveOrEnterClassRoom.user.objectId) {
                        break;
                    }
                }

                break;

            // 旁听生（学生）
            case 3:
                if (classRoomInfoRes.memberInfos == null) {
                    return;
                }

                // A new auditor is appended once and is counted as a class student and as signed
                // out. The online count then moves by one either way and is clamped at zero.
                if (!classRoomInfoRes.memberInfos.contains(leaveOrEnterClassRoom)) {
                    classRoomInfoRes.memberInfos.add(leaveOrEnterClassRoom);
                    classRoomInfoRes.classStudentCount++;
                    classRoomInfoRes.signOutCount++;
                }
                classRoomInfoRes.onlineCount += (isLeave ? -1 : 1);
                if (classRoomInfoRes.onlineCount < 0) {
                    classRoomInfoRes.onlineCount = 0;
                }
                break;

            // 老师
            case 4:
                // Teachers are only added to the member list. The counts are left unchanged.
                if (!classRoomInfoRes.memberInfos.contains(leaveOrEnterClassRoom)) {
                    classRoomInfoRes.memberInfos.add(leaveOrEnterClassRoom);
                }
                break;

            default:
                break;
        }
        refreshView();
    }


}
