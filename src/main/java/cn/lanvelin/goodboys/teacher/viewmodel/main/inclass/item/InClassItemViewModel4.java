/*
 * Drives one row of the in-class timetable list, built from an InClassTimeTableBean and owned by a
 * FragmentInClassViewModel2 that shows dialogs and starts activities for it. The constructor fills
 * the bound fields from the bean and, for a status-1 class, starts a one-second countdown that
 * lowers bean.timeStamp in place. A click on a finished class opens a detail screen. A click on a
 * live class takes one of two paths: offline classes check the classroom over HTTP and then open
 * the offline screen, while other classes check for a repeat start, may show a confirm popup, and
 * then join over the WebSocket. On that WebSocket path the listeners are registered before the
 * enter-room command is sent, and the enter-room reply opens InClassHomeActivity.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.api2.TeacherInClassApi;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.socket.SocketClient;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.CheckClassRoomBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.checkRepeatBeginClassBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeOffLineActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OnlineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * The holder's viewModel is the parent list view model; this class uses it for the loading dialog,
 * for starting activities and for finding its own index in items.
 */
public class InClassItemViewModel4 extends ViewModelHolder<FragmentInClassViewModel2> {

    public ObservableField<Integer> tagSrc = new ObservableField<>(); //标签左上角标
    public ObservableField<String> onLineOrOffTx = new ObservableField<>(); //标签右上角标
    /**
     * The 8-digit hex colours are ARGB. The 0x33 alpha gives a translucent background behind the
     * solid text colour, and these defaults match the non-offline branch of updateView.
     */
    public ObservableField<Integer> onLineOrOffBgColor = new ObservableField<>(Color.parseColor("#33FFA400"));
    public ObservableField<Integer> onLineOrOffTextColor = new ObservableField<>(Color.parseColor("#FFA400"));

    public ObservableField<String> dayWeekStr = new ObservableField<>(); //日期 星期

    public ObservableBoolean teacherNameVisible = new ObservableBoolean();  //讲师 显示 与否
    public ObservableField<String> teacher = new ObservableField<>(); //讲师  助教

    /**
     * Stays true only while bean.timeStamp is above zero and at most 30 minutes; updateTimeDown
     * keeps it in sync.
     */
    public ObservableBoolean timeDownVisible = new ObservableBoolean(false); //倒计时 显示 或者不显示
    public ObservableBoolean noteVisible = new ObservableBoolean(); //查看笔记 显示 或者不显示

    public ObservableField<String> classRoom = new ObservableField<>(); //教室
    public ObservableField<String> classNumber = new ObservableField<>(); //人数
    public ObservableField<String> classHour = new ObservableField<>(); //节次
    public ObservableField<String> timeDownStr = new ObservableField<>(); //倒计时

    //view 点击事件
    public GuardedCall onItemClick = new GuardedCall<Void>(new Action() {
        @Override
        public void call() {
            // Statuses 1, 2 and 5 (ready, in progress, break, per updateStatusTag) enter the
            // class. Statuses 3 and 6 open finished-class details, and any other status makes the
            // click do nothing.
            if (bean.status == 1
                    || bean.status == 2
                    || bean.status == 5) {
                viewModel.initWebSocketListener() ;
                // The task id is written to config before the branch, so it is stored on both the
                // offline and the online entry path.
                TeacherConfigHelper.getInstance().putLong("timetableTaskId", bean.timetableTaskId) ;
                if(bean.classMode == 2){  //线下辅导
                    enterOfflineClass() ;   //进入教室
                }else{
                    //判断老师有无其他进行中课程
                    checkAndBeginClass() ;
                }

            } else if (bean.status == 3
                    || bean.status == 6) {
                //查看已结束课程详情
                Bundle bundle = null;
                // Finished offline classes always pass type 2 and skip the permission check that
                // online classes get.
                if (bean.classMode == 2) {
                    bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putLong("timetableTaskId", bean.timetableTaskId);
                    viewModel.startActivity(OffLineClassOverDetailActivity.class, bundle);
                } else {
                    // A finished non-offline class opens only when operationPermitted is true;
                    // otherwise a toast is shown and no screen opens.
                    if (!bean.operationPermitted) {
                        ToastUtils.showToast("没有权限");
                        return;
                    }

                    bundle = new Bundle();
                    // Unlike the offline branch, type here carries the bean's classMode as is.
                    bundle.putInt("type", bean.classMode);
                    bundle.putLong("timetableTaskId", bean.timetableTaskId);
                    bundle.putInt("status", bean.status);
                    // A null start time (class never held) or equal actual times mark the class
                    // as isStrut.
                    bundle.putBoolean("isStrut", bean.actualStartTime == null || bean.actualStartTime.equals(bean.actualEndTime));
                    bundle.putLong("teacherId", bean.teacherId);
                    bundle.putBoolean("operationPermitted", bean.operationPermitted);
                    bundle.putInt("categoryType", bean.categoryType);
                    // The same two config keys are written by the enter-room listener before
                    // InClassHomeActivity opens.
                    TeacherConfigHelper.getInstance().putInt("classModel", bean.classMode);
                    TeacherConfigHelper.getInstance().putInt("identityType", bean.identityType);
                    viewModel.startActivity(OnlineClassOverDetailActivity.class, bundle);
                }
            }
        }
    });

    //点击课程笔记
    public GuardedCall onLookNoteClick = new GuardedCall<Void>(new Action() {
        @Override
        public void call() {
            openNoteDraft();
        }
    });

    /**
     * The order matters: bean must be set before updateView reads it, and initDialog runs last
     * because it builds the popup from viewModel.activity.
     */
    public InClassItemViewModel4(FragmentInClassViewModel2 viewModel, InClassTimeTableBean bean) {
        super(viewModel);
        this.viewModel = viewModel ;
        this.bean = bean;
        updateView();
        initDialog() ;
    }


    /**
     * Shared by every handler here and read at click time. The countdown changes its timeStamp
     * directly, so the value passed to later screens is the remaining time at that moment.
     */
    public InClassTimeTableBean bean;
    //上课 下课的 计时器
    public Disposable subscribe;

    /**
     * With a null bean this returns early and leaves every bound field as it was.
     */
    public void updateView() {
        if (bean == null) {
            return;
        }
        // Reset first because updateStatusTag only ever sets it to true (status 3 with classMode
        // 1), so a reused item would otherwise keep a stale true.
        noteVisible.set(false);
        updateStatusTag();

        if (bean.classMode == 2) {  //线下辅导
            onLineOrOffTx.set("辅导");
            onLineOrOffBgColor.set(Color.parseColor("#3345C7C1"));
            onLineOrOffTextColor.set(Color.parseColor("#45C7C1"));

        } else {
            onLineOrOffTx.set("答疑");
            onLineOrOffBgColor.set(Color.parseColor("#33FFA400"));
            onLineOrOffTextColor.set(Color.parseColor("#FFA400"));
        }

        dayWeekStr.set(bean.classBeginDateStr + " " + bean.weekDay);

        // identityType 1 gets the lecturer label from AppTexts; every other value is labelled as a
        // study manager.
        if (bean.identityType == 1) {
            teacher.set(AppTexts.getLecturerText() + "：" + bean.showTeacherName);
        } else {
            teacher.set("学管师：" + bean.showTeacherName);
        }

        // Builds text with inline font tags so that only the number is coloured.
        String classNumberStr = AppTexts.getClassNumberText()+ "<font color='#0081F4'>" + bean.classNumber + "</font>人";
        classNumber.set(classNumberStr);

        String classHourStr = AppTexts.getClassHourText() + "<font color='#FFA400'>" + bean.classSectionNumber + "</font>";
        classHour.set(classHourStr);

        // The countdown runs only for a status-1 (ready) class with time left; every other case
        // just hides the countdown text.
        if (bean.status == 1
                && bean.timeStamp > 0) { //文本显示
            // Called once before the first tick so the label shows at once instead of one second
            // later.
            updateTimeDown();
            // The tick count is whole seconds plus one. For example, 90500 ms gives 91 ticks:
            // after 90 ticks 500 ms remain, and the 91st tick takes it to -500, so the event below
            // is posted exactly once, on the last tick.
            long time = bean.timeStamp / 1000 + 1;
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .take(time)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {

                        @Override
                        public void accept(Long aLong) {
                            bean.timeStamp -= 1000;
                            updateTimeDown();
                            if (bean.timeStamp < 0) {
                                // Posted only on the tick that makes the remaining time negative,
                                // which the take count makes the last tick.
                                EventBus.getDefault().post(new PositionStatusEvent(-1, -1));
                            }
                        }
                    });

        } else {
            timeDownVisible.set(false);
        }

    }

    private void updateTimeDown() {
        // The window is 30*60*1000 = 1,800,000 ms. At 45 minutes left the text is hidden; at 29:59
        // it is shown as minutes and seconds through formatMinSec.
        if (bean.timeStamp > 0 && bean.timeStamp <= 30 * 60 * 1000) {
            timeDownVisible.set(true);
            String timeStr = DateUtils.formatMinSec(bean.timeStamp);
            timeDownStr.set(timeStr);
        } else { //30分钟之内，文本显示时间,其他情况不显示
            timeDownVisible.set(false);
        }
    }

    /*进入线下 课程*/
    private void enterOfflineClass() {

        // The loading dialog is dismissed in both onError and onSuccess, so it cannot stay open
        // after the request ends.
        viewModel.showDialog();
        Map<String, Object> param = new HashMap<>();
        param.put("timeTableTaskId", bean.timetableTaskId);
        TeacherRequests.checkClassRoom(new ApiListener<CheckClassRoomBean>() {
            @Override
            public void onError(Object data) {
                viewModel.dismissDialog();
                super.onError(data);
            }

            @Override
            public void onSuccess(CheckClassRoomBean data) {
                //判断是否已经开课了哦
                viewModel.dismissDialog();
                // Index of this row in the parent's items list; indexOf gives -1 if the row is no
                // longer in the list.
                int pos = viewModel.items.indexOf(InClassItemViewModel4.this);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", pos);
                bundle.putSerializable("dataBean", bean);
                // The class counts as already running only for a non-null result with status 2; a
                // null result counts as not started.
                bundle.putBoolean("isClassing", data != null && data.status == 2);
                viewModel.startActivity(InClassHomeOffLineActivity.class, bundle);
            }
        }, param);
    }

    /**
     * Both listeners are created on demand and set back to null when removed, so
     * registerSocketListeners can build new ones on the next attempt.
     */
    private MessageListener enterRoomListener;
    private MessageListener errorListener;

    //首先开课检查，这样才能开课
    private void checkAndBeginClass() {
        HashMap<String, Object> params = new HashMap<String, Object>();
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // With no logged-in user the click ends silently, with no dialog and no request.
        if(userInfo==null){
            return ;
        }
        params.put("teacherId", userInfo.getTeacherId());
        params.put("timetableTaskId", bean.timetableTaskId);
        params.put("classMode", bean.classMode);
        // Adds this endpoint's path to RetrofitClient's repeat map with true before the request is
        // made.
        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/checkRepeatBeginClass", true);
        RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(TeacherInClassApi.class).checkRepeatBeginClass(params),
                new ApiListener<checkRepeatBeginClassBean>() {
                    @Override
                    public void onSuccess(checkRepeatBeginClassBean data) {
                        // When the flag is set, the popup is shown instead of joining; its right
                        // button then joins anyway. When the flag is clear, the join starts at
                        // once.
                        if (data.flag) { //存在该用户其他班级正在进行中
                            //平台提示：您还有其他进行课程需结束，请尽快结束呦~
                            if (popupView != null) {
                                popupView.show();
                            }
                        } else {
                            startClassSocket(bean);
                        }
                    }

                    @Override
                    public void onError(Object data) {
                        // After the default error handling the join still goes ahead, so a failed
                        // check does not block entering the class.
                        super.onError(data);
                        startClassSocket(bean);
                    }
                }
        );
    }

    private void openNoteDraft() {
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", bean.timetableTaskId);
        viewModel.startActivity(InClassNoteDraftHomeActivity.class, bundle);
    }

    private CommonDialog dialog;
    private CommonDialogViewModel dialogViewModel;
    private BasePopupView popupView;

    /**
     * Built once per row from the constructor. It is a single-button dialog: close and left only
     * dismiss the popup, and right starts the socket join before dismissing.
     */
    private void initDialog() {
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("您还有其他进行中的"+ AppTexts.getCourseText()+"，请\n尽快去结束哦~");
        dialogViewModel.textSize.set(DensityUtils.dp2px(18.0F));
        dialogViewModel.rightText.set("确定");
        dialogViewModel.isShowSingLeButton.set(true);
        // The grey colour for the second text line is parsed with ExoPlayer's CSS colour parser.
        dialogViewModel.text2Color.set(com.google.android.exoplayer2.util.ColorParser.parseCssColor("#A9B2C8"));
        dialog = new CommonDialog(viewModel.activity, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                if (popupView != null) {
                    popupView.dismiss();
                }
            }

            @Override
            public void onLeftClick() {
                if (popupView != null) {
                    popupView.dismiss();
                }
            }

            @Override
            public void onRightClick() {
                startClassSocket(bean);
                if (popupView != null) {
                    popupView.dismiss();
                }
            }

        });

        // dismissOnTouchOutside(false) means the popup closes only through the dialog's own
        // buttons.
        popupView = new XPopup.Builder(viewModel.activity)
                .dismissOnTouchOutside(false)
                .asCustom(dialog);
    }

    //Socket 事件
    private void startClassSocket(InClassTimeTableBean avaibleBean) {
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        //处理socket 信息
        long classEndTime = DateUtils.parseTimeGmt8(bean.classBeginDate + " " + bean.endTime, "yyyy-MM-dd HH:mm");
        long classStartTime = DateUtils.parseTimeGmt8(bean.classBeginDate + " " + bean.beginTime, "yyyy-MM-dd HH:mm");

        ClassInfoBean2 messageBean = new ClassInfoBean2();
        messageBean.classEndTime = classEndTime;
        messageBean.classDuration = classEndTime - classStartTime;
        messageBean.classBeginTime = classStartTime;
        messageBean.classId = bean.classId;
        messageBean.classRoomName = bean.className;
        messageBean.classStudentCount = bean.classNumber;
        messageBean.classTaskType = bean.classMode;
        messageBean.teacherId = bean.teacherId;
        messageBean.timeTableTaskId = bean.timetableTaskId;
        messageBean.gradeId = bean.gradeId;
        messageBean.onlineClassCourseId = bean.onlineClassCourseId;
        messageBean.schoolId = userInfo.getSchoolId();
        messageBean.schoolName = "";
        messageBean.identityType = bean.identityType;

        messageBean.phone = userInfo.getPhone();
        messageBean.headImgUrl = userInfo.getHeadImgUrl();
        messageBean.token = userInfo.getToken();
        // TextUtils.isEmpty covers both null and "", so in either case the display name falls back
        // to the user name.
        messageBean.name = TextUtils.isEmpty(userInfo.getName()) ? userInfo.getUserName() : userInfo.getName();
        messageBean.sex = "";
        messageBean.objectId = bean.teacherId ;

        // 进入教室命令
        MessageBean sendMessage = new MessageBean(10001018, messageBean);
        //提示加载中
        viewModel.showDialog();
        //socket 打开 发送消息
        SocketClient.setSocketUrl(avaibleBean.socketUrl);
        //发送进入教室命令
        registerSocketListeners();
        WebSocketManager.getInstance().connectWebSocket();
        WebSocketManager.getInstance().sendMessage(sendMessage);
    }

    /**
     * Maps status to a corner tag image; an unknown status sets resource 0.
     */
    public void updateStatusTag() {
        if (bean.status == 1) { //开课准备
            tagSrc.set(R.mipmap.inclass_tag_ready);
        } else if (bean.status == 2) {  //进行中
            tagSrc.set(R.mipmap.inclass_tag_doing);
        } else if (bean.status == 3) {  //已正常结束
            //标签显示状态
            tagSrc.set(R.mipmap.inclass_tag_finished);
            // The notes link appears only for a normally finished class with classMode 1;
            // early-ended (status 6) classes never show it.
            if (bean.classMode == 1) {
                noteVisible.set(true); //课程笔记状态的结束
            }
        } else if (bean.status == 5) {   //课间休息
            tagSrc.set(R.mipmap.inclass_tag_break);
        } else if (bean.status == 6) {  //提前结束
            tagSrc.set(R.mipmap.inclass_tag_early_end);

        } else {
            tagSrc.set(0);
        }
    }

    //Socket 消息监听
    public void registerSocketListeners() {
        // The listener instance is reused when it already exists, but addListener below runs on
        // every call.
        if (enterRoomListener == null) {
            enterRoomListener = new MessageListener() {
                @Override
                public List getCodes() {
                    return Arrays.asList(10003036);
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                    // 初始化教室命令
                    if (resMessageBean.code == 10003036) {
                        // The reply data is parsed into ClassRoomUser; its roomId is stored in
                        // config and passed to the next screen with the bean and the remaining
                        // timeStamp.
                        ClassRoomUser roomUser = ToastUtils.fromJson(resMessageBean.data, ClassRoomUser.class);
                        TeacherConfigHelper.getInstance().putString("roomId", roomUser.roomId) ;
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("InClassTimeTableBean", bean);
                        bundle.putSerializable("ClassRoomUser", roomUser);
                        bundle.putString("className", bean.className);
                        bundle.putLong("timeStamp", bean.timeStamp);
                        // Both listeners are removed and set to null before the screen opens, so a
                        // later 10003036 reply does not open it a second time.
                        WebSocketManager.getInstance().removeListener(enterRoomListener);
                        enterRoomListener = null;
                        WebSocketManager.getInstance().removeListener(errorListener);
                        errorListener = null;
                        TeacherConfigHelper.getInstance().putInt("classModel", bean.classMode);
                        TeacherConfigHelper.getInstance().putInt("identityType", bean.identityType);
                        viewModel.startActivity(InClassHomeActivity.class, bundle);
                        viewModel.dismissDialog();

                    }
                }

                @Override
                public void onError(int cmd, String msg) {
                    WebSocketManager.getInstance().removeListener(enterRoomListener);
                    enterRoomListener = null;
                    viewModel.dismissDialog();
                    ToastUtils.showToast(msg);
                }
            };
        }
        WebSocketManager.getInstance().addListener(enterRoomListener);

        if (errorListener == null) {
            errorListener = new MessageListener() {
                @Override
                public List getCodes() {
                    // Registers for code -1. onMessage does nothing, so this listener acts only
                    // through onError.
                    return Arrays.asList(-1);
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {

                }

                @Override
                public void onError(int cmd, String msg) {
                    viewModel.dismissDialog();
                    ToastUtils.showToast(msg);
                    // Only error -16 triggers a reconnect. Other errors close the loading
                    // dialog, show the message and remove this listener.
                    if(cmd == -16){
                        // The listener stays registered on this branch, so an error after the
                        // reconnect reaches it again.
                        WebSocketManager.getInstance().connectWebSocket();
                    } else {
                        WebSocketManager.getInstance().removeListener(errorListener);
                        errorListener = null;
                    }
                }
            };
        }
        // The error listener is added after the enter-room listener on every call, reusing the
        // existing instance when there is one.
        WebSocketManager.getInstance().addListener(errorListener);
    }

}
