/*
 * Backs one row of a class timetable list by turning an InClassTimeTableBean into observable
 * fields for data binding and turning taps into activity launches through the parent
 * FragmentInClassViewModel. The fields are the status tag, the mode badge colors, the teacher
 * line, counts marked up with font tags and a countdown. For a class that can be entered, mode 2
 * checks the room over HTTP and opens the offline home. Other modes check for another running
 * class, may show a confirm dialog, then build a ClassInfoBean2, connect the sockets and send a
 * join message; a socket listener then opens the live class screen. The constructor binds the data
 * before building the dialog.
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
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.checkRepeatBeginClassBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeOffLineActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OffLineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.OnlineClassOverDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassBillActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.google.android.exoplayer2.util.ColorParser;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.EnvConstant;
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
 * Holds the parent as viewModel and the bean it renders; the countdown in bindBeanData decrements
 * bean.timeStamp in place, so later readers of the bean see the reduced value.
 */
public class InClassItemViewModel3 extends ViewModelHolder<FragmentInClassViewModel> {
    public InClassTimeTableBean bean;
    public ObservableField<Integer> tagSrc = new ObservableField();
    public ObservableField<Boolean> showBill = new ObservableField(false);
    public ObservableField<String> onLineOrOffTx = new ObservableField();
    /**
     * These defaults match the non-mode-2 branch of bindBeanData and stay in effect only when the
     * bean is null; the 0x33 alpha prefix makes the background a faint tint of the text color.
     */
    public ObservableField<Integer> onLineOrOffBgColor = new ObservableField(Color.parseColor("#33FFA400"));
    public ObservableField<Integer> onLineOrOffTextColor = new ObservableField(Color.parseColor("#FFA400"));
    public ObservableField<String> dayWeekStr = new ObservableField();
    public ObservableBoolean teacherNameVisible = new ObservableBoolean();
    public ObservableBoolean classTypeNameVisible = new ObservableBoolean();
    public ObservableBoolean timeDownVisible = new ObservableBoolean(false);
    public ObservableBoolean noteVisible = new ObservableBoolean();
    /**
     * Evaluated once, when the item is constructed, so a channel change afterwards does not update
     * an existing row.
     */
    public ObservableBoolean showOneKeyTest = new ObservableBoolean(!EnvConstant.isSmallChannel());

    public ObservableField<String> classRoom = new ObservableField();
    public ObservableField<String> classNumber = new ObservableField();
    public ObservableField<String> classHour = new ObservableField();
    public ObservableField<String> timeDownStr = new ObservableField();
    public ObservableField<String> teacher = new ObservableField();
    /**
     * Both listeners are created lazily in registerSocketListeners and kept here, so the same
     * instance that was added can later be removed from WebSocketManager.
     */
    private MessageListener resultListener;
    private MessageListener roomEnterListener;
    /**
     * Passes grade and subject names plus the course and task ids to the bill screen; all values
     * come from bean, so bean must be non-null when this fires.
     */
    public GuardedCall onClickBill = new GuardedCall(new Action() {

        @Override
        public void call() {
            Bundle bundle = new Bundle();
            bundle.putString("gradeName", bean.gradeName);
            bundle.putString("subjectName", bean.subjectName);
            bundle.putLong("onlineClassCourseId", bean.onlineClassCourseId);
            bundle.putLong("timeTableTaskId", bean.timetableTaskId);

            viewModel.startActivity(InClassBillActivity.class, bundle);
        }
    });

    public GuardedCall onItemClick = new GuardedCall(new Action() {

        @Override
        public void call() {
            // Status 1, 2 and 5 go into the class, 3 and 6 open a detail page, and any other
            // status makes the tap do nothing.
            switch (bean.status) {
                case 1:
                case 2:
                case 5:
                    // enter the class room
                    viewModel.initWebSocketListener();
                    // The task id is written to shared config before branching, so it is stored
                    // even if the later network check fails.
                    TeacherConfigHelper.getInstance().putLong("timetableTaskId", bean.timetableTaskId);
                    // Mode 2 is routed through the class-room check and the offline home; every
                    // other mode goes through the repeat-class check and the socket join.
                    if (bean.classMode == 2) {
                        checkRoomThenOpenOffline();
                    } else {
                        checkRepeatAndStart();
                    }
                    break;
                case 3:
                case 6:
                    // open the class-over detail page
                    if (bean.classMode == 2) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putLong("timetableTaskId", bean.timetableTaskId);
                        viewModel.startActivity(OffLineClassOverDetailActivity.class, bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", bean.classMode);
                        bundle.putLong("timetableTaskId", bean.timetableTaskId);
                        bundle.putInt("status", bean.status);
                        // A null start time (class never held) or equal actual times mark the
                        // class as isStrut.
                        bundle.putBoolean("isStrut", bean.actualStartTime == null || bean.actualStartTime.equals(bean.actualEndTime));
                        bundle.putLong("teacherId", bean.teacherId);
                        bundle.putBoolean("operationPermitted", bean.operationPermitted);
                        bundle.putInt("categoryType", bean.categoryType);
                        // classMode and identityType are also written to shared config;
                        // identityType reaches the detail screen only this way, since the bundle
                        // does not carry it.
                        TeacherConfigHelper.getInstance().putInt("classModel", bean.classMode);
                        TeacherConfigHelper.getInstance().putInt("identityType", bean.identityType);
                        viewModel.startActivity(OnlineClassOverDetailActivity.class, bundle);
                    }

                    break;
            }

        }
    });
    public GuardedCall onLookNoteClick = new GuardedCall(new Action() {

        @Override
        public void call() {
            openNoteDraft();
        }
    });
    public GuardedCall onOneKeyTestClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            //打开一键测评首页
            Bundle bundle = new Bundle();
            // The one-key test home receives the task, course, grade and subject ids plus display
            // names and the identity type, all read straight from bean.
            bundle.putLong("timetableTaskId", bean.timetableTaskId);
            bundle.putLong("onlineClassCourseId", bean.onlineClassCourseId);
            bundle.putLong("gradeId", bean.gradeId);
            bundle.putLong("subjectId", bean.subjectId);
            bundle.putString("subjectName", bean.subjectName);
            bundle.putString("className", bean.className);
            bundle.putString("courseName", bean.courseName);
            bundle.putInt("identityType", bean.identityType);
            viewModel.startActivity(OneKeyTestHomeActivity.class, bundle);
        }
    });

    /**
     * Needs only the task id; reached through onLookNoteClick, whose row is shown when
     * updateStatusTag sets noteVisible.
     */
    private void openNoteDraft() {
        //记笔记列表
        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", bean.timetableTaskId);
        viewModel.startActivity(InClassNoteDraftHomeActivity.class, bundle);
    }

    private CommonDialog dialog;
    private BasePopupView popupView;
    private CommonDialogViewModel dialogViewModel;

    /**
     * Builds a single-button dialog once per item, during construction, so viewModel.activity must
     * already be available then; its message tells the teacher that another class is still
     * running.
     */
    private void initDialogs() {
        dialogViewModel = new CommonDialogViewModel(viewModel.getApplication());
        dialogViewModel.htmlText1.set("您还有其他进行中的" + AppTexts.getClassLabel() + "，请\n尽快去结束哦~");
        // The text size is set in pixels converted from 18dp.
        dialogViewModel.textSize.set(DensityUtils.dp2px(18));
        dialogViewModel.rightText.set("确定");
        dialogViewModel.isShowSingLeButton.set(true);
        int colorInt = ColorParser.parseCssColor("#A9B2C8");
        dialogViewModel.text2Color.set(colorInt);
        // The left and close buttons only dismiss; the right button joins this item's class anyway
        // and then dismisses.
        dialog = new CommonDialog(viewModel.activity, dialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                if (popupView != null)
                    popupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                if (popupView != null)
                    popupView.dismiss();
            }

            @Override
            public void onRightClick() {
                joinClassRoom(bean);
                if (popupView != null)
                    popupView.dismiss();
            }
        });
        // Touching outside is disabled, so only the dialog buttons close it; checkRepeatAndStart
        // shows this popup when the server reports another running class.
        popupView = new XPopup.Builder(viewModel.activity).dismissOnTouchOutside(false).asCustom(dialog);
    }

    /**
     * Builds the join payload from bean and the current user; userInfo is dereferenced without a
     * check, so a logged-in session must exist when this runs.
     */
    private void joinClassRoom(InClassTimeTableBean bean) {

        final UserInfo userInfo = UserSession.getInstance().getCurrentUser();


        // Date and time are joined with a space to match the pattern. The duration is the
        // difference in whatever unit parseTimeGmt8 returns: with millisecond results, 14:00 to
        // 15:30 gives 5,400,000.
        long classEndTime = DateUtils.parseTimeGmt8(bean.classBeginDate + " " + bean.endTime, "yyyy-MM-dd HH:mm");
        long classBeginTime = DateUtils.parseTimeGmt8(bean.classBeginDate + " " + bean.beginTime, "yyyy-MM-dd HH:mm");

        ClassInfoBean2 classInfoBean2 = new ClassInfoBean2();
        classInfoBean2.classEndTime = classEndTime;
        classInfoBean2.classDuration = classEndTime - classBeginTime;
        classInfoBean2.classBeginTime = classBeginTime;
        classInfoBean2.classId = bean.classId;
        classInfoBean2.classRoomName = bean.className;
        classInfoBean2.classStudentCount = bean.classNumber;
        classInfoBean2.classTaskType = bean.classMode;
        classInfoBean2.teacherId = bean.teacherId;
        classInfoBean2.timeTableTaskId = bean.timetableTaskId;
        classInfoBean2.gradeId = bean.gradeId;
        classInfoBean2.schoolId = userInfo.getSchoolId();
        classInfoBean2.schoolName = "";
        classInfoBean2.identityType = bean.identityType;
        classInfoBean2.onlineClassCourseId = bean.onlineClassCourseId;
        classInfoBean2.phone = userInfo.getPhone();
        classInfoBean2.headImgUrl = userInfo.getHeadImgUrl();
        classInfoBean2.token = userInfo.getToken();
        // TextUtils.isEmpty is true for null as well as "", so a missing name falls back to the
        // nickname.
        classInfoBean2.name = TextUtils.isEmpty(userInfo.getName()) ? userInfo.getNickName() : userInfo.getName();
        classInfoBean2.sex = "";
        // objectId carries the teacher id again, separately from the teacherId field.
        classInfoBean2.objectId = bean.teacherId;

        // The payload is wrapped in a MessageBean under the code the server expects for a join
        // request.
        MessageBean lastDetailBean = new MessageBean(10001018, classInfoBean2);


        // The loading dialog shown here is dismissed by roomEnterListener or resultListener, on
        // entry success, on a listed error code or on a socket error.
        viewModel.showDialog();
        SocketClient.connect(bean.socketUrl);

        // Listeners are registered before WebSocketManager connects and sends, so a handler is in
        // place for the replies to the join message.
        registerSocketListeners();

        WebSocketManager.getInstance().connectWebSocket();
        WebSocketManager.getInstance().sendMessage(lastDetailBean);
    }

    /**
     * Holds the countdown subscription; it is assigned only in bindBeanData for status 1 with a
     * positive timeStamp and stays null otherwise.
     */
    public Disposable subscribe;

    /**
     * Shows the countdown only when 0 < timeStamp <= 1,800,000. For example, 600,000 is formatted
     * and shown, while 0 or 1,800,001 hides it.
     */
    private void updateTimeDown() {
        if (bean.timeStamp > 0 && bean.timeStamp <= 1800000) {//显示前半小时
            timeDownVisible.set(true);
            timeDownStr.set(DateUtils.formatMinSec(bean.timeStamp));
        } else {
            timeDownVisible.set(false);
        }
    }

    /**
     * The loading dialog is dismissed on both error and success; the offline home receives this
     * row's list position and the whole bean.
     */
    private void checkRoomThenOpenOffline() {
        viewModel.showDialog();
        Map<String, Object> paramsMap = new HashMap();
        paramsMap.put("timeTableTaskId", bean.timetableTaskId);
        TeacherRequests.checkClassRoom(new ApiListener<CheckClassRoomBean>() {
            @Override
            public void onError(Object code) {
                viewModel.dismissDialog();
                super.onError(code);
            }

            @Override
            public void onSuccess(CheckClassRoomBean checkClassRoomBean) {
                viewModel.dismissDialog();
                // indexOf returns -1 if this item is no longer in the parent's list, and that -1
                // is passed on as "pos".
                int posItem = viewModel.items.indexOf(InClassItemViewModel3.this);
                Bundle bundle = new Bundle();
                bundle.putInt("pos", posItem);
                bundle.putSerializable("dataBean", bean);
                // isClassing is true only when a response body exists and its status is 2; a null
                // body counts as not classing.
                bundle.putBoolean("isClassing", checkClassRoomBean != null && checkClassRoomBean.status == 2);
                viewModel.startActivity(InClassHomeOffLineActivity.class, bundle);

            }
        }, paramsMap);

    }

    /**
     * Returns silently when no user is logged in. Otherwise it registers the endpoint path in
     * RetrofitClient's repeat map before issuing the check for the teacher, task and mode.
     */
    private void checkRepeatAndStart() {
        HashMap<String, Object> queryMap = new HashMap<>();
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        if (userInfo == null) return;
        queryMap.put("teacherId", userInfo.getTeacherId());
        queryMap.put("timetableTaskId", bean.timetableTaskId);
        queryMap.put("classMode", bean.classMode);
        RetrofitClient.getInstance().getRepeatMap().put("teacher/timetable/checkRepeatBeginClass", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(TeacherInClassApi.class).checkRepeatBeginClass(queryMap), new ApiListener<checkRepeatBeginClassBean>() {
            @Override
            public void onError(Object code) {
                // A failed check does not block entry: after the default error handling the class
                // is joined anyway.
                super.onError(code);
                joinClassRoom(bean);
            }

            @Override
            public void onSuccess(checkRepeatBeginClassBean checkRepeatBeginClassBean) {
                // When flag is true, the confirm dialog decides whether to join; when false, the
                // join starts directly.
                if (checkRepeatBeginClassBean.flag) {
                    if (popupView != null)
                        popupView.show();

                } else {
                    joinClassRoom(bean);
                }
            }
        });
    }

    /**
     * Adds two listeners on each call, reusing an existing instance if one is kept.
     * roomEnterListener handles codes 10003036, 500 and 10004008, and resultListener handles -1.
     */
    public void registerSocketListeners() {
        if (roomEnterListener == null) {
            roomEnterListener = new MessageListener() {
                @Override
                public void onError(int code, String error) {
                    // A socket error during entry dismisses the loading dialog, shows the error
                    // text and asks the manager to close the connection.
                    viewModel.dismissDialog();
                    ToastUtils.showToast(error);
                    WebSocketManager.getInstance().requestClose();
                }

                @Override
                public List getCodes() {
                    return Arrays.asList(10003036, 500, 10004008);
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                    switch (resMessageBean.code) {
                        case 10003036:
                            //表示已进入房间
                            ClassRoomUser classRoomUser = ToastUtils.fromJson(resMessageBean.data, ClassRoomUser.class);
                            TeacherConfigHelper.getInstance().putString("roomId", classRoomUser.roomId);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("InClassTimeTableBean", bean);
                            bundle.putSerializable("ClassRoomUser", classRoomUser);
                            bundle.putString("className", bean.className);
                            bundle.putLong("timeStamp", bean.timeStamp);
                            // The listener is removed and nulled before launching, so the next
                            // join builds a fresh one; resultListener is not removed here.
                            WebSocketManager.getInstance().removeListener(roomEnterListener);
                            roomEnterListener = null;
                            viewModel.startActivity(InClassHomeActivity2.class, bundle);
                            viewModel.dismissDialog();
                            break;
                        // This code shows the server message and closes the socket, ending the
                        // join attempt.
                        case 10004008:
                            ToastUtils.showToast(resMessageBean.message);
                            viewModel.dismissDialog();
                            WebSocketManager.getInstance().requestClose();
                            break;

                        case 500:
                            // Code 500 shows a toast only when the message is non-empty, but it
                            // always dismisses the dialog and closes the socket.
                            if (!TextUtils.isEmpty(resMessageBean.message))
                                ToastUtils.showToast(resMessageBean.message);
                            viewModel.dismissDialog();
                            WebSocketManager.getInstance().requestClose();
                            
                            break;
                    }
                }

            };
        }
        WebSocketManager.getInstance().addListener(roomEnterListener);


        if (resultListener == null) {
            resultListener = new MessageListener() {
                @Override
                public void onError(int code, String error) {
                    viewModel.dismissDialog();
                    ToastUtils.showToast(error);
                    // Every error is shown as a toast, but only code -16 also closes the socket.
                    if (code == -16) {
                        WebSocketManager.getInstance().requestClose();
                    }
                }

                @Override
                public List getCodes() {
                    return Arrays.asList(-1);
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                }
            };
        }
        WebSocketManager.getInstance().addListener(resultListener);


    }

    /**
     * viewModel is assigned again after super; bindBeanData runs before initDialogs, and the
     * dialog callback reads the bean set just above.
     */
    public InClassItemViewModel3(FragmentInClassViewModel viewModel, InClassTimeTableBean bean) {
        super(viewModel);
        this.viewModel = viewModel;
        this.bean = bean;
        bindBeanData();
        initDialogs();
    }

    /**
     * A null bean returns early and leaves the field defaults. noteVisible is reset first, so
     * updateStatusTag is the only place that can turn it on.
     */
    public void bindBeanData() {
        if (bean == null) return;

        noteVisible.set(false);
        updateStatusTag();
        // Mode 2 gets one label with teal colors, and every other mode gets another label with the
        // orange colors used as defaults.
        if (bean.classMode == 2) {
            onLineOrOffTx.set("辅导");
            onLineOrOffBgColor.set(Color.parseColor("#3345C7C1"));
            onLineOrOffTextColor.set(Color.parseColor("#45C7C1"));
        } else {
            onLineOrOffTx.set("答疑");
            onLineOrOffBgColor.set(Color.parseColor("#33FFA400"));
            onLineOrOffTextColor.set(Color.parseColor("#FFA400"));
        }

        dayWeekStr.set(bean.classBeginDateStr + " " + bean.weekDay);
        classTypeNameVisible.set(!TextUtils.isEmpty(bean.classTypeName));

        // Identity type 1 shows instructorName; any other value shows showTeacherName.
        if (bean.identityType == 1) {
            teacher.set(AppTexts.getTeacherLabel() + "：" + bean.instructorName);
        } else {
            teacher.set(AppTexts.getTeacherLabel() + "：" + bean.showTeacherName);
        }


        //班级人数
        String numberStr = AppTexts.getStudentCountLabel() + "<font color='#0081F4'>" + bean.classNumber + "</font>人";
        // The count is wrapped in a font color tag inside the label string.
        classNumber.set(numberStr);

        //上课课时
        String hourStr = AppTexts.getSectionCountLabel() + "<font color='#FFA400'>" + bean.classSectionNumber + "</font>";
        classHour.set(hourStr);

        // The countdown runs only for status 1 with a positive timeStamp; every other row hides
        // it.
        if (bean.status == 1 && bean.timeStamp > 0) {
            updateTimeDown();

            // With count = timeStamp / 1000 + 1, the last tick always takes timeStamp below zero.
            // For example, 5,500 gives 6 ticks and ends at -500, while 5,000 gives 6 ticks and
            // ends at -1,000.
            long count = bean.timeStamp / 1000 + 1;
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
                    .take(count)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // Mutates the shared bean, so the timeStamp later passed to
                            // InClassHomeActivity2 is the remaining value.
                            bean.timeStamp -= 1000;
                            updateTimeDown();

                            // Before the last tick timeStamp is still at least 0, so this event is
                            // posted exactly once, on the final tick.
                            if (bean.timeStamp < 0) {
                                //发送班课更新信息
                                EventBus.getDefault().post(new PositionStatusEvent(-1, -1));
                            }
                        }
                    });
        } else {
            timeDownVisible.set(false);
        }


    }

    /**
     * Maps status to a tag image; an unlisted status sets resource 0. showBill is set to true only
     * outside the default channel, so it keeps its previous value there.
     */
    public void updateStatusTag() {
        switch (bean.status) {
            case 1:
                tagSrc.set(R.mipmap.inclass_tag_ready);
                showBill.set(false);
                break;
            case 2:
                tagSrc.set(R.mipmap.inclass_tag_doing);
                showBill.set(false);
                break;
            case 3:
                tagSrc.set(R.mipmap.inclass_tag_finished);
                if (!EnvConstant.isDefaultChannel()) {
                    showBill.set(true);
                }
                // && binds tighter than ||, so notes show for mode 3 with a non-TEACHER identity,
                // or for mode 1 with any identity.
                if (bean.classMode == 3 && bean.identityType != IdentityTypeEnum.TEACHER.value || bean.classMode == 1) {
                    noteVisible.set(true);
                }
                break;
            case 5:
                showBill.set(false);
                tagSrc.set(R.mipmap.inclass_tag_break);
                break;
            case 6:
                if (!EnvConstant.isDefaultChannel()) {
                    // The bill shows only when a start time exists and differs from the end time,
                    // ignoring case; a null start or equal times hide it.
                    if (bean.actualStartTime != null && !bean.actualStartTime.equalsIgnoreCase(bean.actualEndTime)) {
                        showBill.set(true);
                    } else {
                        showBill.set(false);
                    }
                }

                // For a TEACHER identity noteVisible is left unchanged, so it stays false from the
                // reset in bindBeanData.
                if (bean.identityType != IdentityTypeEnum.TEACHER.value) {
                    if (bean.actualStartTime != null && !bean.actualStartTime.equalsIgnoreCase(bean.actualEndTime)) {
                        noteVisible.set(true);
                    } else {
                        noteVisible.set(false);
                    }
                }

                tagSrc.set(R.mipmap.inclass_tag_early_end);
                break;

            default:
                tagSrc.set(0);
                break;
        }
    }

}
