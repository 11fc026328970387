package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.lifecycle.r;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskResBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.AnswerQuestionPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.HandUpRatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.MasterMicPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.MikeOperatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.PracticeOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.RefreshStudentList;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.ServerTimeBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentHandUpPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentMikeStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.SubmitHandsReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateMicPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.TipsPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomRes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.util.FormatUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class InClassHomeViewModel2 extends BaseViewModel {

    public ObservableField<Integer> identityType = new ObservableField<>();
    //发送弹幕消息列表
    public r<String> barrageOfTeacher;

    //ui对象：
    public ObservableField<String> handUpRate, searchName, classStudentCount, signInCount;
    public ObservableField<Integer> listType;
    ArrayList<StudentSignInPush> signStuList;
    public AppCompatActivity activity;
    public InClassTimeTableBean inClassTimeTableBean;
    public ClassRoomInfoRes classRoomInfoRes;
    public ClassRoomOperationRes classRoomOperationRes;

    private String userId;
    private boolean isFirstSign;
    private FragmentInClassTeacherViewModel teacherViewModel;
    private FragmentInClassStudentViewModel studentViewModel;
    private CommonDialogViewModel commonDialogViewModel3;

    //课中提问
    private ClassRoomAnswerInfo classRoomAnswerInfo;
    private long answerDuration;
    private List<Integer> users;

    /**
     * Queues the push, then drains the queue under the view model's lock so that concurrent
     * sign-in pushes update member flags and counters one at a time. Pushes are dropped unless
     * room info and its member list exist and the room is in class or at rest.
     */
    public void studentSignIn(StudentSignInPush studentSignInPush) {
        synchronized (this) {
            if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status ||
                        classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {

                    signStuList.add(studentSignInPush);
                    // Every queued push is removed before the loop ends, so the queue is always
                    // empty once this method returns.
                    while (signStuList.size() > 0) {
                        synchronized (this) {
                            StudentSignInPush stu = signStuList.get(0);
                            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {

                                // IDs are compared with ==, so every member whose ID equals the
                                // pushed student ID gets the new sign-in state.
                                if (classRoomUser.user.objectId == stu.stuId) {
                                    // On a first sign-in the member's late flag is cleared;
                                    // otherwise the existing value is kept.
                                    if (isFirstSign) {
                                        classRoomUser.late = false;
                                    }
                                    classRoomUser.signIn = stu.signIn;
                                    classRoomUser.currentSign = true;
                                    classRoomUser.signOut = stu.signOut;
                                    classRoomUser.rollCallNumber = stu.rollCallNumber;
                                    // Stamped with the current time so members who signed in
                                    // recently can be ordered by it.
                                    classRoomUser.sortTime = System.currentTimeMillis();
                                }
                            }
                            // The new count is the displayed signInCount text plus one. Both
                            // observable strings must hold integer text, or Integer.valueOf throws
                            // NumberFormatException. Example: classStudentCount "30", signInCount
                            // "12" gives signInCount 13 and signOutCount 17.
                            classRoomInfoRes.signInCount = Integer.valueOf(signInCount.get()) + 1;
                            int i = Integer.valueOf(classStudentCount.get()) - classRoomInfoRes.signInCount;
                            // Clamped at zero. With a displayed count of "30" and a class of 30,
                            // the new count is 31, the difference is -1 and signOutCount is 0.
                            classRoomInfoRes.signOutCount = i > 0 ? i : 0;
                            signStuList.remove(0);
                        }
                    }
                    // Members are only re-sorted while no question-answer duration is set, so the
                    // order stays fixed during answering.
                    if (answerDuration == 0L) {
                        classRoomInfoRes.sortByRollCallAndSignInAndQAComparator();
                    }
                    refreshView();
                }
            }
        }
    }

    /**
     * Routes a socket message by its code. Cases that end with break fall through to
     * refreshView(); cases that return skip it. Each payload is parsed from resMessageBean.data
     * into the bean type of its case.
     */
    public void switchCode(ResMessageBean resMessageBean) {

        switch (resMessageBean.code) {


            case 60003002://举手
                studentHandUp(ToastUtils.fromJson(resMessageBean.data, StudentHandUpPush.class));
                return;

            case 60003009://麦克风状态变更
                StudentMikeStatusPush studentMikeStatusPush = ToastUtils.fromJson(resMessageBean.data,
                        StudentMikeStatusPush.class);
                if (studentViewModel != null) {
                    // There is no break after a match, so the loop visits every member. The mic
                    // view is refreshed for each member whose ID matches.
                    for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                        if (classRoomUser.user.objectId == studentMikeStatusPush.stuId) {//变更对象
                            // Status 1 opens the mic. Status 2, status 3 and any other value close
                            // it and show a reason toast.
                            switch (studentMikeStatusPush.mikeStatus) {
                                case 1:
                                    classRoomUser.openMike = true;
                                    break;
                                case 2:
                                    classRoomUser.openMike = false;
                                    ToastUtils.showToast("该"+AppTexts.getStudentTerm()+"未开麦克权限");
                                    break;
                                case 3:
                                    classRoomUser.openMike = false;
                                    ToastUtils.showToast("该"+AppTexts.getStudentTerm()+"未加入小组频道");
                                    break;
                                default:
                                    classRoomUser.openMike = false;
                                    ToastUtils.showToast("该"+AppTexts.getStudentTerm()+"麦克风异常");
                            }
                            studentViewModel.reFreshAllMic();
                        }
                    }
                }
                return;

            case 60003003://学生签到
                this.studentSignIn(ToastUtils.fromJson(resMessageBean.data, StudentSignInPush.class));
                return;

            case 60003008://举手率
                HandUpRatePush handUpRatePush = ToastUtils.fromJson(resMessageBean.data, HandUpRatePush.class);
                // The formatted rate gets a percent sign appended for display.
                handUpRate.set(FormatUtils.formatRate(handUpRatePush.handsUpRate) + "%");
                return;

            case 60003007://老师麦：操作麦克风奖励
                // Only the assistant identity applies the teacher mic status and shows the dialog;
                // any other identity ignores this push.
                if (inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
                    TeacherOperateMicPush teacherOperateMicPush = ToastUtils.fromJson(resMessageBean.data,
                            TeacherOperateMicPush.class);
                    classRoomInfoRes.onlineClassTeacherMikeStatus = teacherOperateMicPush.openMikeStatus;
                    setMicState();
                    showMicStateDialog(teacherOperateMicPush.msg);
                }
                return;

            case 60003010://点名开始，结束
                classRoomOperationRes = ToastUtils.fromJson(resMessageBean.data, ClassRoomOperationRes.class);
                // Only the start of a roll call refreshes the view. When status is false the
                // parsed result is still stored in classRoomOperationRes, but nothing else
                // happens.
                if (classRoomOperationRes.status) {
                    //开始点名
                    handleRollCallStart(classRoomOperationRes);
                    break;
                }
                return;

            case 60001012://学生麦克风状态变更
                MikeOperatePush mikeOperatePush = ToastUtils.fromJson(resMessageBean.data,
                        MikeOperatePush.class);
                this.onStudentMicChanged(mikeOperatePush);
                return;

            case 60001013://关闭所有麦克风状态
                closeAllMics();
                return;

            case 60001015:
                //调整完老师麦克风状态并通知
                MikeOperatePush mikeOperatePush1 = ToastUtils.fromJson(resMessageBean.data,
                        MikeOperatePush.class);
                classRoomInfoRes.onlineClassTeacherMikeStatus = mikeOperatePush1.openMikeStatus;
                ToastUtils.showToast(mikeOperatePush1.msg);
                setMicState();
                return;

            case 10003003:
            case 10002013://学生退出课堂
                UserExitRoomRes userExitRoomRes = ToastUtils.fromJson(resMessageBean.data, UserExitRoomRes.class);

                // The user ID is compared case-insensitively with this client's own ID. If it is
                // this client, a PositionStatusEvent(-1) is posted and no student list handling
                // runs. Any other user, or a null ID, is handled as a student leaving the room.
                if (userExitRoomRes.userId != null && userExitRoomRes.userId.equalsIgnoreCase(userId)) {
                    EventBus.getDefault().post(new PositionStatusEvent(-1));
                    if (activity != null) {
                        if (userExitRoomRes.leaveScene == false) {
                        }
                    }

                    return;
                } else {
                    this.studentExitRoom(userExitRoomRes);
                }

                return;

            case 10002014://刷新学生列表
                RefreshStudentList refreshStudentList = ToastUtils.fromJson(resMessageBean.data,
                        RefreshStudentList.class);
                // The member list is replaced entirely by the pushed list.
                classRoomInfoRes.memberInfos = refreshStudentList.memberInfos;
                if (studentViewModel != null) {
                    // A listType of 1 rebuilds the grid views; any other value rebuilds the list
                    // views.
                    if (listType.get() == 1) {
                        studentViewModel.setStuGrid(searchName.get());
                        studentViewModel.setRecentStuGrid();
                    } else {
                        studentViewModel.setStuList(searchName.get());
                        studentViewModel.setRecentStuList();
                    }
                    // For any identity other than teacher, the class size becomes the member count
                    // (0 for a null list), and everyone is counted as not signed in.
                    if (identityType.get() != IdentityTypeEnum.TEACHER.value) {
                        classRoomInfoRes.classStudentCount = classRoomInfoRes.memberInfos != null ?
                                classRoomInfoRes.memberInfos.size() : 0;
                        classRoomInfoRes.signOutCount = classRoomInfoRes.classStudentCount;
                    }
                    // The view is only refreshed when a student view model exists; otherwise this
                    // case returns.
                    break;
                }
                return;

            case 10003002://老师进出课堂监听 更新列表
                LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes = ToastUtils.fromJson(resMessageBean.data,
                        LeaveOrEnterClassRoomRes.class);
                // Pushes without a user ID are ignored.
                if (leaveOrEnterClassRoomRes.userId != null) {
                    this.handleLeaveOrEnterClassRoom(leaveOrEnterClassRoomRes);
                }
                return;

            case 10003010://签到倒计时
                ServerTimeBean serverTimeBean = ToastUtils.fromJson(resMessageBean.data,
                        ServerTimeBean.class);
                updateSignCountdown(serverTimeBean.signEndTime, serverTimeBean.serverTime);
                return;

            case 10003012://结束签到
                this.onEndSignIn(resMessageBean);
                return;

            case 10003007://老师加入课堂
                // The second argument is true here, while members added from the answer-join case
                // below pass false.
                updateMember(ToastUtils.fromJson(resMessageBean.data, ClassRoomUser.class), true);
                return;

            case 10003009://下课
                SingOutBean singOutBean = ToastUtils.fromJson(resMessageBean.data, SingOutBean.class);
                setSingOutInfo(singOutBean);
                showSignOutDialog(singOutBean);
                return;

            case 10003018://答题数据 监听 本地培训
                SubmitHandsReq submitHandsReq = ToastUtils.fromJson(resMessageBean.data, SubmitHandsReq.class);
                recordQuestionAnswer(submitHandsReq);
                return;

            case 10003030://老师提问
                AnswerQuestionPush answerQuestionPush = ToastUtils.fromJson(resMessageBean.data,
                        AnswerQuestionPush.class);
                answerQuestion(answerQuestionPush);
                return;

            case 10003033://练习和点名 开关 通知
                classRoomOperationRes = ToastUtils.fromJson(resMessageBean.data, ClassRoomOperationRes.class);
                handleOperation(classRoomOperationRes);
                return;

            case 10001023:
                if (resMessageBean.data == null) return;
                // Replaces the shared static gift config list. The data is serialized back to JSON
                // first so it can be parsed as a typed list.
                TeacherGiftConfigHolder.teacherGiftConfigResList = ToastUtils.fromJsonList(ToastUtils.toJson(resMessageBean.data),
                        new TypeToken<List<TeacherGiftConfigRes>>() {
                        }.getType());
                return;
            case 10001025:
                //奖励消息
                onRewardSent();
                return;

            case 10001034://获取全量课堂成员
                parseClassRoomSet(resMessageBean.data);
                return;

            case 70001000:
                // The data must be a String holding a number; anything else throws
                // ClassCastException or NumberFormatException. The absolute value is shown, so a
                // payload of "-12.5" appears as a debt of 12.5. The HTML font tag colors the
                // amount.
                String msg1 = "您的平台账号：<font color='#FF5D5D'>已欠费" + FormatUtils.formatAmount(Math.abs(Float.valueOf((String) resMessageBean.data))) + "</font><br/>请充值后再开启" + AppTexts.getCourseTerm();
                showRechargeDialog(msg1);
                return;
            case 70001001:
                String msg2 = resMessageBean.message;
                showRechargeDialog(msg2);
                return;

            case 10004012://老师提前下课
                barrageOfTeacher.o(AppTexts.getLecturerTerm() + "提前结束了本次" + AppTexts.getPracticeTerm() + "~");
                EventBus.getDefault().post(new RechargeSuccessEvent());
                EventBus.getDefault().post(new PositionStatusEvent(-1));
                return;
            case 10004008:
                //顶号
                ToastUtils.showToast(resMessageBean.message);
                // Requires activity to be non-null. Finishing the screen ends this client's
                // session after the account is signed in elsewhere.
                activity.finish();
                return;
            case 10004001:
                AskResBean askResBean = ToastUtils.fromJson(resMessageBean.data, AskResBean.class);
                classRoomInfoRes.askResBean = askResBean;
                // The barrage announcement needs the stored operation result for the initiator's
                // name, but the hand-up request below is sent either way. The default channel puts
                // the name before the term; other channels put the term first.
                if (classRoomOperationRes != null) {
                    //老师或者助教发起了课中问答
                    barrageOfTeacher.o((EnvConstant.isDefaultChannel() ?
                            classRoomOperationRes.name : AppTexts.getTeacherTerm()) +
                            (EnvConstant.isDefaultChannel()?  AppTexts.getTeacherTerm() : classRoomOperationRes.name)
                            + "发起了课中问答");
                }
                // Hand-up uses the question order, question ID and duration from the same push.
                askHandUp(OperationTypeEnum.HandUp, true, askResBean.askSort, askResBean.askQuestionId, askResBean.duration);
                return;
            case 10004003://老师收起课堂问答
            case 10004002:
                PracticeOperationRes practiceOperationRes = ToastUtils.fromJson(resMessageBean.data,
                        PracticeOperationRes.class);
                // The answer session only ends when the operation reports success.
                if (practiceOperationRes.operationRes) {
                    endAnswerQuestion();
                }
                return;
            case 10004004://老师端：弹窗显示提示
                TipsPush tipsPush = ToastUtils.fromJson(resMessageBean.data, TipsPush.class);
                // Only the teacher identity shows the tip dialog, and the tip text is set only if
                // the dialog model exists after showCommonDialog().
                if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                    showCommonDialog();
                    if (commonDialogViewModel3 != null) {
                        commonDialogViewModel3.htmlText1.set(tipsPush.tips);
                    }
                }
                return;
            case 10004009://强制消息
                SingOutBean singOutBean4 = ToastUtils.fromJson(resMessageBean.data, SingOutBean.class);

                // Posts the same events as the early-end case, then marks the room ended. The view
                // is refreshed afterwards via break.
                EventBus.getDefault().post(new RechargeSuccessEvent());
                //通知退出
                EventBus.getDefault().post(new PositionStatusEvent(-1));

                // The small channel shows the sign-out dialog; other channels show the
                // forced-release dialog.
                if (EnvConstant.isSmallChannel()) {
                    showSignOutDialog(singOutBean4);
                } else {
                    showForceReleaseDialog(singOutBean4);
                }
                classRoomInfoRes.roomStatus = RoomStatusEnum.End.status;
                break;
            case 10004010://课堂成员信息更新
                ClassRoomInfoRes classRoomInfo = ToastUtils.fromJson(resMessageBean.data, ClassRoomInfoRes.class);
                // Only these fields are copied from the pushed room info, so other local state
                // such as roomStatus and counters is kept.
                classRoomInfoRes.timeTableTaskId = classRoomInfo.timeTableTaskId;
                classRoomInfoRes.classMasterName = classRoomInfo.classMasterName;
                classRoomInfoRes.memberInfos = classRoomInfo.memberInfos;
                classRoomInfoRes.classMasterInfos = classRoomInfo.classMasterInfos;
                classRoomInfoRes.classStudentCount = classRoomInfo.classStudentCount;
                classRoomInfoRes.showMembers = classRoomInfo.showMembers;
                classRoomInfoRes.showClassNumber = classRoomInfo.showClassNumber;
                classRoomInfoRes.showClassMaster = classRoomInfo.showClassMaster;
                if (teacherViewModel != null) {
                    // Both data lists are cleared before rebuilding so stale rows do not remain.
                    teacherViewModel.dataList.clear();
                    teacherViewModel.dataList2.clear();
                    if (listType.get() == 1) {
                        teacherViewModel.setTeacherGridList();
                    } else {
                        teacherViewModel.setTeacherList();
                    }
                }
                if (studentViewModel != null) {
                    studentViewModel.dataList.clear();
                    studentViewModel.dataList2.clear();
                    if (listType.get() == 1) {
                        studentViewModel.setStuGrid(searchName.get());
                    } else {
                        studentViewModel.setStuList(searchName.get());
                    }
                }
                break;
            case 10004011://老师操作成功的提示
                TeacherOperateInfo operateInfo = ToastUtils.fromJson(resMessageBean.data, TeacherOperateInfo.class);
                showCountDownDialog(operateInfo);
                return;
            case 10004013://老师操作收到此信息，弹出弹窗 作废
                barrageOfTeacher.o(AppTexts.getLecturerTerm() + "作废了本次" + AppTexts.getPracticeTerm());
                return;
            case 10004014:
                showOneButtonDialog("离系统强制关闭" + AppTexts.getClassroomTerm() + "还有5分钟，请" + AppTexts.getTeacherTerm() + "们注意时间~");

                return;
            case 40001001://老师发起答题 监听
                classRoomAnswerInfo = ToastUtils.fromJson(resMessageBean.data, ClassRoomAnswerInfo.class);
                if (classRoomAnswerInfo != null) {
                    barrageOfTeacher.o((EnvConstant.isDefaultChannel() ?
                            classRoomAnswerInfo.teacherName : AppTexts.getTeacherTerm()) +
                            (EnvConstant.isDefaultChannel()?  AppTexts.getTeacherTerm() : classRoomAnswerInfo.teacherName) +
                            "发了一套" + AppTexts.getPracticeTerm());
                }

                // Called even when parsing yields null, so startAnswerQuestion must accept a null
                // answer info.
                startAnswerQuestion(classRoomAnswerInfo);
                return;
            case 40001004://答题选中学生
                //老师端 更新列表
                TypeToken<List<Integer>> type = new TypeToken<List<Integer>>() {
                };
                // Stores the selected student IDs. The answer info from the last start message is
                // reused here, and data must be non-null for toString().
                users = new Gson().fromJson(resMessageBean.data.toString(), type.getType());
                startAnswerQuestion(classRoomAnswerInfo);
                return;
            case 40001005://答题时自己加入课堂 刷新列表
                //老师端:学生端：刷新列表
                if (resMessageBean.data == null) return;

                UserSession.getInstance().getCurrentUser();
                List<ClassRoomUser> classRoomUserList = ToastUtils.fromJsonList(ToastUtils.toJson(resMessageBean.data),
                        new TypeToken<List<ClassRoomUser>>() {
                        }.getType());
                if (classRoomUserList != null) {
                    for (ClassRoomUser classRoomUser1 : classRoomUserList) {
                        //本地已有该对象则跳过
                        if (classRoomInfoRes.memberInfos.contains(classRoomUser1)) continue;
                        updateMember(classRoomUser1, false);
                    }

                }

                break;
            case 40001006://麦位监听
                //老师端：调整麦位
                if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) return;
                MasterMicPush masterMicPush = ToastUtils.fromJson(resMessageBean.data,
                        MasterMicPush.class);
                if (teacherViewModel != null) {
                    teacherViewModel.setMicState(masterMicPush);
                }
                return;

            case 600030001://弹幕消息
                addBarrage(ToastUtils.fromJson(resMessageBean.data, BarrageBean.class));
                return;

            default:
                return;
        }
        refreshView();
    }
}
