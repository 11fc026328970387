package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.listener.MessageListener;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSwitchMicActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentHandUpPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomRes;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog_Answer;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.NumberUtils;
import com.norbelix.app.library.util.ToastUtils;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Room-screen state for a class session. Everything is fed by WebSocket pushes. The room snapshot
 * arrives under code 10002012 and all later pushes update it in place.
 */
public class InClassHomeViewModel2 extends BaseViewModel {
    //上课
    public static int TYPE_IN_CLASS_HOME=0;
    //切换麦位
    public static int TYPE_IN_CLASS_SWITCH_MIC=1;
    /**
     * Picks which activity `activity` is cast to when the room snapshot arrives. It must match the
     * real activity class, or that cast fails.
     */
    public int typeInclass = TYPE_IN_CLASS_HOME;
    public AppCompatActivity activity;


    //公共的参数
    public InClassTimeTableBean inClassTimeTableBean;//选择的课程时间信息
    public ClassRoomInfoRes classRoomInfoRes;
    public ClassRoomUser classRoomUser;//获取个人用户数据
    private List<Integer> users;//问答题学生Id
    public ObservableField<Integer> identityType = new ObservableField<>();

    public ObservableField<Boolean> showClassNumber;
    public ObservableField<Boolean> showMembers;
    public ObservableField<Boolean> showSignInNumber;
    public ObservableField<Boolean> showHandUpRate;
    public ObservableField<String> handUpRate;//举手率

    public ObservableField<Boolean> isLive;//是否直播
    public ObservableField<Boolean> isShowSendReward;//是否显示打赏
    public ObservableField<Boolean> isShowNoteDraft;


    //WebSocket监听
    private MessageListener inClassPushMessageListener;
    private MessageListener commonErrorMessageListener;
    private MessageListener joinRoomListener;

    private FragmentInClassStudentViewModel studentViewModel;
    private FragmentInClassTeacherViewModel teacherViewModel;

    private BasePopupView signOutPopupView;//签退对话框
    private CommonDialog signOutDialog;
    private CommonDialogViewModel signOutDialogViewModel;
    private long endClassTime;//班级结束时间
    private long answerDuration;//问答题时长

    private BasePopupView stuDialogPp;

    private String roomId;//上课的房间号
    private String userId;//上课UserId

    /**
     * Queue of hand-up pushes not yet applied. It is filled and drained only inside studentHandUp
     * while holding this object's lock.
     */
    ArrayList<StudentHandUpPush> signHandUpPush;//待处理的举手推送


    //初始化WebSocket监听
    public void initWebSocketListener(int type) {
        this.typeInclass = type;
        if (inClassPushMessageListener == null) {
            inClassPushMessageListener = new MessageListener() {
                @Override
                public List<Integer> getListenCodes() {
                    return Arrays.asList(
                            60003003,
                            60003002,
                            10003007,
                            10003030,
                            40001001,
                            10003033,
                            10002012,//请求房间基础信息数据
                            10002013,
                            10003003,
                            10003002,
                            10001025,
                            600030001,
                            10003018,
                            10004001,
                            10003012,
                            40001004,
                            10003009,
                            10004003,
                            10004002,
                            10003010,
                            10004004,
                            60001012,
                            10004008,
                            60001013,
                            40001005,
                            60001015,
                            60003007,
                            40001006,
                            10004009,
                            60003008,
                            10004011,
                            10004010,
                            10004012,
                            10004013,
                            10004014,
                            60003009,
                            10002014,
                            10001023,
                            70001000,
                            70001001,
                            60003010
                    );
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onMessage(ResMessageBean bean) {
                    // Code 10002012 carries the full room snapshot. It replaces classRoomInfoRes
                    // completely and rebuilds every derived flag, so it can be received again to
                    // resync.
                    if (bean.code == 10002012) {
                        classRoomInfoRes = ToastUtils.parseJson(bean.data, ClassRoomInfoRes.class);
                        // Sorting by online state happens before the pager is built, so the first
                        // layout already shows the sorted order.
                        classRoomInfoRes.sortByOnline();//状态排序
                        isLive.set(classRoomInfoRes.liveStatus);
                        if (activity!=null){
                            if (typeInclass==TYPE_IN_CLASS_HOME){
                                ((InClassHomeActivity2) activity).initViewPager(classRoomInfoRes);//ViewPage
                            }else if (typeInclass==TYPE_IN_CLASS_SWITCH_MIC){
                                ((InClassSwitchMicActivity) activity).initViewPager(classRoomInfoRes);//ViewPage
                            }
                        }
                        //识别自己是老师还是助教
                        if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                            showHandUpRate.set(true);
                            handUpRate.set(NumberUtils.formatNumber(classRoomInfoRes.handsUpRate) + "%");

                            // For category 2 the counters are always shown. Otherwise they follow
                            // the room settings, where the value 2 turns a counter on.
                            if (inClassTimeTableBean.categoryType == 2) {
                                showSignInNumber.set(true);
                                showClassNumber.set(true);
                            } else {
                                showSignInNumber.set(false);
                                showClassNumber.set(classRoomInfoRes.showClassNumber == 2);
                                isShowNoteDraft.set(classRoomInfoRes.showMembers == 2);
                            }
                        } else if (inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {//助教,无举手率
                            showHandUpRate.set(false);

                            showSignInNumber.set(true);
                            showClassNumber.set(true);
                        } else {
                            showHandUpRate.set(false);
                            handUpRate.set(NumberUtils.formatNumber(classRoomInfoRes.handsUpRate) + "%");

                            showSignInNumber.set(true);
                            showClassNumber.set(true);
                        }
                        //设置麦位
                        setMicState();
                        //设置班级休息的时间和练习的时间
                        updateRestAndPracticeTime();
                        refreshRoomState();
                        refreshClassTimes();
                        //恢复页面签到功能
                        restoreSignIn(classRoomInfoRes);
                        //获取配置
                        requestGiftConfig();
                    } else {
                        // Any push that arrives before the first room snapshot is dropped, because
                        // switchCode and the handlers behind it assume classRoomInfoRes is set.
                        if (classRoomInfoRes == null){
                            return;
                        }
                        switchCode(bean);
                    }
                }
            };
        }
        // The listener is registered again on each call. The same instance is passed every time.
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);

        if (commonErrorMessageListener == null) {
            commonErrorMessageListener = new MessageListener() {
                @Override
                public List<Integer> getListenCodes() {
                    // Listens only on -1, the code used for shared errors. Every error is shown as
                    // a toast.
                    return Arrays.asList(-1);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(msg);
                    // On -3 or -4 a position reset event is posted and the screen is closed. Other
                    // error codes only show the toast.
                    if (code == -3 || code == -4) {
                        EventBus.getDefault().post(new PositionStatusEvent(-1));
                        if (activity!=null){
                            activity.finish();
                        }
                    }
                }

                @Override
                public void onMessage(ResMessageBean bean) {

                }
            };
        }
        WebSocketManager.getInstance().addListener(commonErrorMessageListener);

        if (joinRoomListener == null) {
            joinRoomListener = new MessageListener() {
                @Override
                public List getListenCodes() {
                    return Arrays.asList(10003036);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(msg);
                }

                @Override
                public void onMessage(ResMessageBean bean) {
                    // The join response gives this user's room identity. It is stored first, and
                    // only then is the room snapshot requested, so the snapshot handler finds
                    // roomId and userId already set.
                    if (bean.code == 10003036) {
                        ClassRoomUser classRoomUser = ToastUtils.parseJson(bean.data, ClassRoomUser.class);
                        Bundle bundle = new Bundle();
                        TeacherConfigHelper.getInstance().putString("roomId", classRoomUser.roomId);
                        setData(inClassTimeTableBean, classRoomUser);
                        getRoomInfo();
                    }
                }
            };
        }
        WebSocketManager.getInstance().addListener(joinRoomListener);

    }

    /*房间数据请求*/
    public void getRoomInfo() {
        // Requests the room snapshot. The answer comes back later as 10002012 on
        // inClassPushMessageListener, not as a return value.
        ClassRoomInfoReq req = new ClassRoomInfoReq();
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean messageBean = new MessageBean(10001021, req);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    //进入房间
    public void joinRoom() {
        // With no timetable there is nothing to join, so nothing is sent.
        if (inClassTimeTableBean == null) {
            return;
        }
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        long endTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.endTime, "yyyy-MM-dd HH:mm");
        long beginTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.beginTime, "yyyy-MM-dd HH:mm");
        // The duration is end minus begin, both taken from the class date. For 08:00 to 08:45 it
        // is 45 minutes. A class that ends after midnight would give a negative value, because
        // both times use classBeginDate.
        long duration = endTime - beginTime;
        ClassInfoBean2 classInfoBean = new ClassInfoBean2();
        classInfoBean.classEndTime = endTime;
        classInfoBean.classDuration = duration;
        classInfoBean.classBeginTime = beginTime;
        classInfoBean.classId = inClassTimeTableBean.classId;
        classInfoBean.classRoomName = inClassTimeTableBean.classRoom;
        classInfoBean.classStudentCount = inClassTimeTableBean.classNumber;
        classInfoBean.classTaskType = inClassTimeTableBean.classMode;
        classInfoBean.teacherId = inClassTimeTableBean.teacherId;
        classInfoBean.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        classInfoBean.onlineClassCourseId = inClassTimeTableBean.onlineClassCourseId;
        classInfoBean.gradeId = inClassTimeTableBean.gradeId;

        classInfoBean.schoolId = userInfo.getSchoolId();
        classInfoBean.schoolName = "";
        classInfoBean.identityType = inClassTimeTableBean.identityType;
        classInfoBean.phone = userInfo.getPhone();
        classInfoBean.headImgUrl = userInfo.getHeadImgUrl();
        classInfoBean.token = userInfo.getToken();
        // The real name is preferred. When it is empty or null, the account user name is sent
        // instead.
        classInfoBean.name = TextUtils.isEmpty(userInfo.getRealName())?userInfo.getUserName(): userInfo.getRealName();
        classInfoBean.sex = "";
        // The object id is the teacher id from the timetable, not the current user's id.
        classInfoBean.objectId = inClassTimeTableBean.teacherId;

        MessageBean messageBean = new MessageBean(10001018, classInfoBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    //设置上下文
    public void setContext(AppCompatActivity appCompatActivity) {
        activity = appCompatActivity;
    }

    //设置数据
    public void setData(InClassTimeTableBean inClassTimeTableBean, ClassRoomUser classRoomUser) {
        //时间信息
        this.inClassTimeTableBean = inClassTimeTableBean;
        //个人信息
        this.classRoomUser = classRoomUser;
        // roomId and userId are saved to config as well, so other parts can read them through
        // TeacherConfigHelper.
        this.roomId = classRoomUser.roomId;
        this.userId = classRoomUser.userId;
        TeacherConfigHelper.getInstance().putString("roomId", roomId);
        TeacherConfigHelper.getInstance().putString("userId", userId);
        setMicState();
    }


    //设置学生ViewModel
    public void setFragmentInClassStudentViewModel(FragmentInClassStudentViewModel studentViewModel) {
        this.studentViewModel = studentViewModel;
        // Passes the current timetable and user. If this runs before setData, the fragment model
        // receives nulls.
        studentViewModel.setData(this, inClassTimeTableBean, classRoomUser);
    }

    //设置老师ViewModel
    public void setFragmentInClassTeacherViewModel(FragmentInClassTeacherViewModel teacherViewModel) {
        this.teacherViewModel = teacherViewModel;
        teacherViewModel.setData(this, inClassTimeTableBean, classRoomUser);
    }

    public void showSignOutDialog(SingOutBean signOutBean) {
        // An assistant in a category 2 or 3 class never gets the sign-out dialog.
        if ((classRoomInfoRes.categoryType == 2 || classRoomInfoRes.categoryType == 3) && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            return;
        }

        // The dialog is built only on the first call. Its text, including the remaining time and
        // the oneKeyRelease wording, comes from that first signOutBean, and later calls just show
        // it again.
        if (signOutPopupView == null) {
            signOutDialogViewModel = new CommonDialogViewModel(getApplication());
            signOutDialogViewModel.textSize.set(DensityUtils.dp2px(18.0f));
            signOutDialogViewModel.isShowClose.set(true);
            // The remaining time is signEndTime minus endClassTime. For example, if sign-out ends
            // 5 minutes after the class end time, this shows 05:00 (the format depends on
            // formatMinSec).
            String tempText = AppTexts.getClassTermText() + "还有<font color='#FF8A2A'>" + DateUtils.formatMinSec((signOutBean.signEndTime - endClassTime)) + "</font>即将关闭，<br/>" + AppTexts.getStudentTermText() + "签退中";

            // Only the normal channel offers the two-button publish choice. The small channel
            // shows a single OK button, and its right click only dismisses.
            if (!EnvConstant.isSmallChannel()) {
                signOutDialogViewModel.isShowSingLeButton.set(false);
                signOutDialogViewModel.leftText.set("确定");
                signOutDialogViewModel.rightText.set("立即发布");
                if (signOutBean.oneKeyRelease) {
                    tempText = tempText + ",系统已发放" + AppTexts.getReleaseItemText() + "，是否需要再手动发布" + AppTexts.getManualReleaseItemText() + "？";
                } else {
                    tempText = tempText + ",是否继续去发布" + AppTexts.getReleaseItemText() + "？";
                }
            } else {
                signOutDialogViewModel.isShowSingLeButton.set(true);
                signOutDialogViewModel.rightText.set("确定");
            }

            signOutDialogViewModel.htmlText1.set(tempText);

            signOutDialog = new CommonDialog(activity, signOutDialogViewModel, new CommonDialog.CommonDialogListener() {
                @Override
                public void onCloseClick() {
                    if (signOutPopupView != null) {
                        signOutPopupView.dismiss();
                    }
                }

                @Override
                public void onLeftClick() {
                    if (signOutPopupView != null) {
                        signOutPopupView.dismiss();
                    }
                }

                @Override
                public void onRightClick() {
                    if (signOutPopupView != null) {
                        signOutPopupView.dismiss();
                    }
                    //正常渠道
                    if (!EnvConstant.isSmallChannel()) {
                        // Uses the signOutBean captured when the dialog was first built, not the
                        // one from the latest call.
                        navigateToKnowledgePointTree(signOutBean);
                    }
                }
            });


            signOutPopupView = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(signOutDialog);
        }

        signOutPopupView.show();
    }

    public void showStuAnswerDialog(ClassRoomUser user) {
        // A fresh reward model is built from the current gift config each time, so the answer
        // dialog always lists the latest gifts.
        RewardSendViewModel rewardSendViewModel = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        CommonStuDialog_Answer commonStuDialog = new CommonStuDialog_Answer(activity, new CommonStuDialog_Answer.OnAnswerListener() {
            @Override
            public void onSubmit(boolean isRight, TeacherGiftConfigRes teacherGiftConfigRes, String giftNumber) {
                submitHands(isRight, user, teacherGiftConfigRes, giftNumber);
                if (stuDialogPp != null) {
                    stuDialogPp.dismiss();
                }
            }
        }, user, rewardSendViewModel);
        // Overwrites stuDialogPp, so onSubmit dismisses whichever student dialog is current at
        // that moment.
        stuDialogPp = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(commonStuDialog);
        stuDialogPp.show();
    }

    //学生信息流程
    public void showStuInfoDialog(ClassRoomUser user, boolean isAlterComment) {
        CommonStuDialogViewModel commonStuDialogViewModel = new CommonStuDialogViewModel(getApplication());
        commonStuDialogViewModel.name.set(user.user.name);
        // The hand-up action is offered only if the student has a hand raised and there is no
        // active question, or the question's ansType is 2.
        commonStuDialogViewModel.handsUp.set((user.handsUp && (classRoomInfoRes.askResBean == null || classRoomInfoRes.askResBean.ansType == 2)));
        // In category 2 an assistant can never act on a raised hand.
        if (classRoomInfoRes.categoryType == 2 && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            commonStuDialogViewModel.handsUp.set(false);
        }
        commonStuDialogViewModel.isShowSendReward.set(classRoomInfoRes.operationPermitted);
        // The award area is shown when at least one of its two actions is available.
        commonStuDialogViewModel.isShowAward.set(commonStuDialogViewModel.handsUp.get() || commonStuDialogViewModel.isShowSendReward.get());
        commonStuDialogViewModel.leftText.set(isAlterComment ? ("修改批注") : ("问答批注"));
        CommonStuDialog commonStuDialog = new CommonStuDialog(activity, commonStuDialogViewModel, new CommonStuDialog.CommonStuDialogListener() {
            @Override
            public void onSendReward() {//发放打赏
                stuDialogPp.dismiss();
                showRewardSendDialog();
            }

            @Override
            public void onAsk() {//提问

                stuDialogPp.dismiss();
                showStuAnswerDialog(user);
            }

            @Override
            public void onCall() {//打电话
                // With no phone number the dialog stays open and nothing happens.
                if (TextUtils.isEmpty(user.user.phone)) {
                    return;
                }

                stuDialogPp.dismiss();
                showCallDialog(user.user.phone, user.user.name);
            }
        }, inClassTimeTableBean.timetableTaskId, user.user.objectId, classRoomInfoRes.showPhone == 1);
        stuDialogPp = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(commonStuDialog);
        stuDialogPp.show();
    }

    //开始答题
    public void startAnswerQuestion(ClassRoomAnswerInfo classRoomAnswerInfo) {
        // Without a question or a list of target student ids, the answer state is left unchanged.
        if (classRoomAnswerInfo == null || users == null) {
            return;
        }
        classRoomUser.classRoomAnswerInfo = classRoomAnswerInfo;
        for (ClassRoomUser classRoomUser1 : classRoomInfoRes.memberInfos) {
            for (Integer integer : users) {
                if (classRoomUser1.user.objectId == integer) {//找个学生
                    // Each matched student gets its own clone with its own userId, so one
                    // student's answer state is never shared with another.
                    ClassRoomAnswerInfo classRoomAnswerInfo1 = classRoomAnswerInfo.clone();
                    classRoomAnswerInfo1.userId = classRoomUser1.userId;
                    classRoomUser1.classRoomAnswerInfo = classRoomAnswerInfo1;
                }
            }
        }

        // A nonzero answerDuration tells studentHandUp that a question is running, and it then
        // skips sorting by hand-up.
        this.answerDuration = classRoomAnswerInfo.answerDuration;
        refreshView();
    }

    //学生退出房间
    public void studentExitRoom(UserExitRoomRes res) {
        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
            // Only the first member with a matching id is marked offline.
            if (classRoomUser.user.id.equalsIgnoreCase(res.userId)) {
                classRoomUser.online = false;
                break;
            }
        }
        refreshView();

    }

    public void studentHandUp(StudentHandUpPush handUpPush) {
        // Holds the lock so that pushes coming in together are applied one at a time to the shared
        // member list.
        synchronized (this) {
            if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
                return;
            }
            // Hand-ups are applied only during class or rest. In any other room state the push is
            // dropped, not queued.
            if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                signHandUpPush.add(handUpPush);
                while (signHandUpPush.size() != 0) {
                    synchronized (this) {
                        // Always takes the oldest push first. It is removed even when no member
                        // matches its stuId, so the loop always ends.
                        StudentHandUpPush handUpPush1 = signHandUpPush.get(0);
                        for (ClassRoomUser classRoomUserTemp : classRoomInfoRes.memberInfos) {
                            if (classRoomUserTemp.user.objectId == handUpPush1.stuId) {
                                classRoomUserTemp.handsUp = true;
                                classRoomUserTemp.handsUpNumber = handUpPush1.number;
                                classRoomUserTemp.sortTime = System.currentTimeMillis();
                                break;
                            }
                        }
                        signHandUpPush.remove(0);
                    }
                }

                // answerDuration 0 means no question is running. Only then are members reordered
                // by hand-up time, which uses the sortTime set above.
                if (answerDuration == 0) {
                    //不在答题时按照举手时间进行数据排序
                    classRoomInfoRes.sortByHandUp();
                }
                refreshView();
            }
        }

    }

}
