/*
 * Runs the teacher's in-class screen: it joins a room over the WebSocket, keeps the room snapshot
 * `classRoomInfoRes`, and turns it into bindable fields, student lists and button states. The
 * setup order is `setContext`, `bindData`, `initWebSocketListener`, then `joinRoom`. The 10003036
 * reply calls `setData` and `getRoomInfo`, and the 10002012 snapshot sets up the clocks, the
 * sign-in countdown and the gift list. Each later push goes through `switchCode`, changes the
 * snapshot or the member objects inside it, and ends in `refreshViewState`, which applies the
 * filters, recomputes the function buttons and rebuilds the lists. A one-second timer calls
 * `calcCountDown`, which drives every clock and closes the screen once the sign-out window has
 * elapsed. `memberInfos`, `latelyUsers` and the row view models share the same `ClassRoomUser`
 * objects, so a field written on a member shows up in every list.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.event.inclass.CanSendTestEvent;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskResBean;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity1;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRuleActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.IssueExerciseListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ProblemInClassActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.EndClassDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.RollCallDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.RecentStudentItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.AnswerQuestionPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoMicReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoRecentStudent;
import cn.lanvelin.goodboys.teacher.websocket.bean.EndSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.FunctionReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveScreenPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.MikeOperatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.NextClassPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.PracticeOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.RollCallTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.ServerTimeBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentHandUpPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentMikeStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.SubmitHandsReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomRes;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog_Answer;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.ViewUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

import org.greenrobot.eventbus.EventBus;

/**
 * `classRoomInfoRes` is the one mutable snapshot behind every list, counter and button. Nearly
 * every handler that changes it ends by calling `refreshViewState`. Several paths also dereference
 * `inClassTimeTableBean` and `classRoomUser` without null checks, and only `setData` assigns
 * those, so `setData` must run before any of those paths.
 */
public class InClassHomeViewModel extends BaseViewModel {
    /**
     * Host activity passed in through `setContext`. Every dialog and popup is built on it, and the
     * close paths call `finish()` on it, so it has to be set before any button or push can reach
     * those paths.
     */
    public AppCompatActivity activity;
    /**
     * Milliseconds left in the running practice; 0 means no practice is running.
     * `startAnswerQuestion` and `updateRestAndPracticeTimes` set it, `calcCountDown` subtracts
     * 1000 per tick, and `endAnswerQuestion` resets it. While it is non-zero, `isCanSendTest`
     * stays false in class and hand-up or sign-in pushes skip re-sorting.
     */
    private long answerDuration;
    private BasePopupView callPopupView;
    private ClassBreakDialog classBreakDialog;
    /**
     * Practice received under 40001001. It is kept so that the target-user list arriving
     * separately under 40001004 can be applied to it through `startAnswerQuestion`, whichever of
     * the two arrives second.
     */
    private ClassRoomAnswerInfo classRoomAnswerInfo;
    private InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfo;
    public ClassRoomInfoRes classRoomInfoRes;
    public ClassRoomOperationRes classRoomOperationRes;
    private InClassRoomSetReqBean.ClassRoomConfig classRoomSet;
    /**
     * Type of the last function request, written as a side effect inside `sendFunctionRequest`.
     */
    private int classRoomTaskTypeEnum;
    /**
     * The teacher's own room entry from the join reply. While its `classRoomAnswerInfo` is
     * non-null, `calcCountDown` runs down `answerDuration`, so clearing it stops that countdown.
     */
    private ClassRoomUser classRoomUser;
    private CommonDialog commonDialog;
    private CommonDialog commonDialog2;
    private CommonDialog commonDialog3;
    private CommonDialogViewModel commonDialogViewModel3;
    private MessageListener commonErrorMessageListener;
    private CommonDialog commonOneBtnDialog;
    private BasePopupView commonPopupView2;
    private BasePopupView commonPopupView3;
    /**
     * Class clock in milliseconds. While `isCountDown` is true it counts down to `classEndTime`;
     * afterwards it counts up past the planned length (see `startCountDownTimers` and
     * `calcCountDown`).
     */
    private long coutDownTime;
    private EndClassDialog endClassDialog;
    private MessageListener inClassPushMessageListener;
    public InClassTimeTableBean inClassTimeTableBean;
    private boolean isAnswerQuestionStatus;
    private boolean isCanDraftNotes;
    private boolean isCanExerciseDetails;
    private boolean isCanNoticeParent;
    private boolean isCanQA;
    private boolean isCanRank;
    private boolean isCanSendGift;
    private boolean isCanSendTest;
    private boolean isCountDown;
    /**
     * True while a sign-in that was already running on entry, or announced under 10003010, is
     * counting down. It takes precedence over `isSign` for `signTime`. It also stops
     * `updateFunctionButtons` from clearing `isRollCall` during class.
     */
    private boolean isFirstSign;
    private MessageListener joinRoomListener;
    /**
     * Row last passed to `doMic` (grid mode). `updateMicStatus` applies a mic push only when the
     * push's `stuId` matches this row's user.
     */
    private RecentStudentItemViewModel micClassRoomUser;
    /**
     * Row last passed to `doMic2` (linear mode), matched the same way as `micClassRoomUser`.
     */
    private StudentItemViewModel2 micClassRoomUser2;
    /**
     * Rest clock in milliseconds: the time left while `isRestOvertime` is false, and the total
     * elapsed rest once it is true.
     */
    private long restTime;
    private RewardSendDialog rewardSendDialog;
    private RollCallDialog rollCallDialog;
    private String roomId;
    /**
     * Sign-out window from 10003009. Once it is set and the room status is End, `calcCountDown`
     * counts toward its `signEndTime` and then closes the screen.
     */
    private SingOutBean singOutBean;
    private BasePopupView stuDialogPp;
    /**
     * Handle of the one-second interval. `startCountDownTimers` creates it only while it is null,
     * so repeated snapshots do not stack timers. `calcCountDown` disposes it and sets it back to
     * null when the sign-out window ends.
     */
    public Disposable subscribe;
    private String userId;
    /**
     * objectIds of the students the practice targets, from 40001004. `startAnswerQuestion` returns
     * early until both this list and the practice are present.
     */
    private List<Integer> users;
    public ObservableField<Integer> identityType = new ObservableField<>();
    public ArrayList<Integer> checkList = new ArrayList<>();
    public ObservableField<String> className = new ObservableField<>();
    /**
     * Milliseconds that `calcCountDown` counts down to 0, one second per tick. While it is above
     * 1,800,000 (30 minutes), `onClassStatus` refuses to act and shows the class-end tip;
     * otherwise it resets the value to 0 before continuing.
     */
    public ObservableField<Long> timeStamp = new ObservableField<>(0L);
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    public ObservableField<String> checkText = new ObservableField<>();

    /**
     * Layout manager for the student list. It is a two-column grid for `listType` 1 and linear for
     * `listType` 2, and each refresh method sets it. `setRecentStuGrid` and `setRecentStuList`
     * write the same field.
     */
    public ObservableField<LayoutManagers.LayoutManagerFactory> managerFactory = new ObservableField<>(LayoutManagers.grid(2));
    private LayoutManagers.LayoutManagerFactory linearLayoutManager = LayoutManagers.linear();
    private LayoutManagers.LayoutManagerFactory gridLayoutManager = LayoutManagers.grid(2);
    public ObservableField<LinearLayoutManager> managerFactory2 = new ObservableField<>();

    /**
     * After `bindData`, this merges `dataList` (grid rows) and `dataList2` (linear rows), plus
     * `emptyDataViewModel` when there are no rows. Each refresh clears the other mode's list, so
     * only one of the two ever holds rows.
     */
    public MergeObservableList<Object> items = new MergeObservableList<>();
    public ObservableList<RecentStudentItemViewModel> dataList = new ObservableArrayList<>();
    public ObservableList<StudentItemViewModel2> dataList2 = new ObservableArrayList<>();
    /**
     * Recent-student counterpart of `items`: `recentStuList` holds the grid rows and
     * `recentStuList2` the linear rows, and only one is filled at a time.
     */
    public MergeObservableList<Object> recentStuItems = new MergeObservableList<>();
    public ObservableList<RecentStudentItemViewModel> recentStuList = new ObservableArrayList<>();
    public ObservableList<StudentItemViewModel2> recentStuList2 = new ObservableArrayList<>();

    /**
     * Cleared when the hand-up function is switched off in `onClassOperation`; the code shown here
     * does not read it.
     */
    public HashMap<String, Boolean> oldQAIndex = new HashMap<>();

    /**
     * Bullet-screen rows, exposed through `items2` once `bindData` has run.
     */
    public ObservableList<InClassItemViewModel> dataList3 = new ObservableArrayList<>();

    /**
     * Barrage entries for the bullet screen: enter and leave notices built in
     * `onUserLeaveOrEnter`, and pushes under 600030001. Both LiveData fields are written with
     * `setValue`, which LiveData allows only on the main thread.
     */
    public MutableLiveData<BarrageBean> haveBarrage = new MutableLiveData<>();
    /**
     * Text lines announcing teacher actions (class start, rest, roll call, notes, hand-up,
     * practice). Each line is built in name-first or title-first order depending on `EnvConstant`.
     */
    public MutableLiveData<String> barrageOfTeacher = new MutableLiveData<>();

    public ObservableField<Boolean> isShowText1 = new ObservableField<>(false);
    public ObservableField<Boolean> isShowText2 = new ObservableField<>(false);
    public MergeObservableList<Object> items2 = new MergeObservableList<>();

    /**
     * 1 selects the grid rows and 2 the linear rows. `refreshViewState` reads it to choose between
     * `refreshGridUserList` and `refreshLinearUserList`.
     */
    public ObservableField<Integer> listType = new ObservableField<>(1);
    public ObservableField<String> listTypeText = new ObservableField<>("列表");
    public ObservableField<Integer> listTypeSrc = new ObservableField<>(R.mipmap.inclass_art_00bd);

    public ObservableField<Boolean> isBulletScreenOpen = new ObservableField<>(true);
    public ObservableField<String> bulletScreenOpenText = new ObservableField<>("收起");
    public ObservableField<Integer> bulletScreenOpenSrc = new ObservableField<>(R.mipmap.inclass_art_0051);

    public ObservableField<Boolean> isShowFunction = new ObservableField<>(false);
    public ObservableField<Integer> isShowFunctionSrc = new ObservableField<>(R.mipmap.inclass_art_001c);

    public ObservableField<Boolean> isShowTitleCl = new ObservableField<>(true);
    public ObservableField<String> titleText = new ObservableField<>("收起");
    public ObservableField<Integer> titleSrc = new ObservableField<>(R.mipmap.inclass_art_017e);

    public ObservableField<Integer> interactionSrc = new ObservableField<>(R.mipmap.inclass_art_0021);
    public ObservableField<Boolean> isRest = new ObservableField<>(false);
    public ObservableField<Integer> restSrc = new ObservableField<>(R.mipmap.inclass_art_002b);
    public ObservableField<Boolean> isSign = new ObservableField<>(false);
    public ObservableField<Boolean> isClass = new ObservableField<>(false);
    public ObservableField<Integer> classSrc = new ObservableField<>(R.mipmap.inclass_art_0027);
    public ObservableField<Integer> upNoteSrc = new ObservableField<>(R.mipmap.inclass_art_002f);
    public ObservableField<Integer> raiseHandsSrc = new ObservableField<>(R.mipmap.inclass_art_002a);
    public ObservableField<String> flowerCount = new ObservableField<>("0");
    /**
     * Student ids that a reward goes to. `sendFlowerRewards` returns early while it is empty, and
     * `onRewardSent` clears it after the server confirms.
     */
    public ArrayList<Integer> checkStu = new ArrayList<>();

    //筛选
    public ObservableField<Boolean> isCheckSignIn = new ObservableField<>(true);
    /**
     * Each filter flag starts true. `applyCheckFilters` shows a student who matches any enabled
     * flag, and `isCheckAll` overrides all of them by showing everyone.
     */
    public ObservableField<Boolean> isCheckNotSignIn = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckOutline = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckInline = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckPractice = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckNotPractice = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckAll = new ObservableField<>(true);
    public ObservableField<String> checkALlText = new ObservableField<>("重置");
    public ObservableField<Boolean> isCheckSubmited = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckHandUp = new ObservableField<>(true);
    public ObservableField<Boolean> isCheckNotHandUp = new ObservableField<>(true);

    /**
     * Live mic state from the last LiveClass operation. `updateMicStatus` marks a row's mic as
     * open or closed only while this is true.
     */
    public ObservableField<Boolean> isLive = new ObservableField<>(false);//连麦
    public ObservableField<Boolean> isShowTag = new ObservableField<>(true);
    public ObservableField<Boolean> isUpTime = new ObservableField<>(false);
    public ObservableField<String> upTimeShow = new ObservableField<>();//上传笔记时间
    /**
     * Milliseconds since note upload was opened. It comes from `openNotesStartTime` in the
     * snapshot and grows by 1000 per tick while `isUpTime` is true.
     */
    public long upTime = 0L;
    public ObservableField<Boolean> isHandUpTime = new ObservableField<>(false);
    public ObservableField<String> handUpTimeShow = new ObservableField<>();//举手时间
    /**
     * Milliseconds since hand-up was opened. It is derived and counted the same way as `upTime`,
     * from `openHandsUpStartTime`.
     */
    public long handUpTime = 0L;
    public ObservableField<Integer> switchScreenBgColor = new ObservableField<>(Color.parseColor("#CAE7FF"));
    public ObservableField<Integer> imgSwitchScreen = new ObservableField<>(R.mipmap.inclass_art_0066);
    public ObservableField<String> switchScreenText = new ObservableField<>("开启全屏");
    public ObservableField<Integer> switchScreenTextColor = new ObservableField<>(Color.parseColor("#0081F4"));
    /**
     * 是否展示全屏
     */
    public boolean isSwitchLiveScreen = false;

    /**
     * Flips the flag first, so the push sent under 60001019 carries the new state, then restyles
     * the button to match. The push is sent without waiting for a reply, and it reads
     * `inClassTimeTableBean`, so `setData` must have run.
     */
    public GuardedCall switchLiveScreen = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            isSwitchLiveScreen = !isSwitchLiveScreen;
            LiveScreenPush push = new LiveScreenPush();
            push.openLiveScreenStatus = isSwitchLiveScreen;
            push.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean messageBean = new MessageBean(60001019, push);
            WebSocketManager.getInstance().sendMessage(messageBean);
            if (isSwitchLiveScreen) {
                switchScreenText.set("关闭全屏");
                imgSwitchScreen.set(R.mipmap.inclass_art_0052);
                switchScreenBgColor.set(Color.parseColor("#0081F4"));
                switchScreenTextColor.set(Color.parseColor("#ffffff"));
            } else {
                switchScreenText.set("开启全屏");
                imgSwitchScreen.set(R.mipmap.inclass_art_0066);
                switchScreenBgColor.set(Color.parseColor("#CAE7FF"));
                switchScreenTextColor.set(Color.parseColor("#0081F4"));
            }
        }
    });

    /**
     * Chooses the row layout by exact class match, so a subclass of these view models gets no
     * layout. Every layout binds its item to binding variable id 10.
     */
    public final OnItemBind<Object> itemBinding = new OnItemBind<Object>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, Object item) {
            if (RecentStudentItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.in_class_item1);
            } else if (StudentItemViewModel2.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.in_class_item2);
            } else if (InClassItemViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.bullet_screen_item);
            } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                itemBinding.set(10, R.layout.empty_no_data2);
            }
        }
    };

    /**
     * Opens the question screen only while QA is allowed and the room is in InClass or Rest. It
     * passes the current `restTime` as "duration" and the fixed type 0.
     */
    public GuardedCall problemAll = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null || !isCanQA) {
                return;
            }
            if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                return;
            }

            Bundle bundle = new Bundle();
            bundle.putInt("classRoomTaskTypeEnum", OperationTypeEnum.AskAnswer.type);
            bundle.putLong("duration", restTime);
            bundle.putBoolean("isHandsUp", classRoomInfoRes.isHandsUp);
            bundle.putInt("identityType", inClassTimeTableBean.identityType);
            bundle.putInt("type", 0);
            startActivity(ProblemInClassActivity2.class, bundle);
        }
    });

    /**
     * `updateFunctionButtons` forces `isRollCall` true before class, at the end and while hands
     * are up. So the roll-call dialog can open only during class or rest with neither a roll call
     * nor a hand-up running.
     */
    public GuardedCall onRollCall = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes != null && !classRoomInfoRes.isRollCall) {
                showRollCallDialog();
            }
        }
    });

    /**
     * Toggles the title panel, then sets the label and icon from the new value so all three stay
     * in step.
     */
    public GuardedCall onTitleClassInfoEC = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            isShowTitleCl.set(!isShowTitleCl.get());
            titleText.set(isShowTitleCl.get() ? "收起" : "展开");
            titleSrc.set(isShowTitleCl.get() ? R.mipmap.inclass_art_017e : R.mipmap.inclass_art_010e);
        }
    });

    /**
     * Allows one request per 3 seconds, using `clickMicTime`, a field read and written statically
     * on `InClassHomeViewModel2`. Example: a press at t=10,000 sends, a press at 12,500 only shows
     * a toast, and a press at 13,001 sends. The server's 60001013 message is what clears every
     * member's mic, in `closeAllMicrophones`.
     */
    public GuardedCall closeAllMic = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // 3秒内只允许操作一次
            if (System.currentTimeMillis() - InClassHomeViewModel2.clickMicTime > 3000L) {
                InClassHomeViewModel2.clickMicTime = System.currentTimeMillis();
                sendLiveStatusRequest();
            } else {
                ToastUtils.showToast("操作频繁，请3秒后再试~");
            }
        }
    });

    public GuardedCall rank = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null || !isCanRank) {
                return;
            }
            // Set before opening the rank screen. `onRewardSent` reads it to decide whether to
            // bring the home screen forward.
            onRank = true;
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
            bundle.putLong("teacherId", inClassTimeTableBean.teacherId);
            bundle.putBoolean("operationPermitted", classRoomInfoRes.operationPermitted);
            startActivity(InClassRankActivity.class, bundle);
        }
    });

    /**
     * During class or rest, ending an interaction goes through confirm dialog type 1, while
     * starting it sends the request directly. `isInteract` changes only when the server's 10003033
     * echo reaches `onClassOperation`.
     */
    public GuardedCall onInteraction = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }

            if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                return;
            }

            if (classRoomInfoRes.isInteract) {
                showEndConfirmDialog(1);
            } else {
                classroomOperation(OperationTypeEnum.Interaction, true);
            }
        }
    });

    public GuardedCall onRest = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }

            // Rest cannot be started or ended while the roll-call countdown (`isSign`) is showing.
            if (isSign.get()) {
                ToastUtils.showToast("正在点名中");
                return;
            }

            if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                return;
            }

            // Starting a rest asks for minutes in `showClassBreakDialog`; ending it goes through
            // confirm dialog type 2.
            if (!isRest.get()) {
                showClassBreakDialog();
            } else {
                showEndConfirmDialog(2);
            }
        }
    });

    public GuardedCall onClassStatus = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // 1,800,000 ms is 30 minutes.
            if (timeStamp.get() > 1800000L) {
                ToastUtils.showToast(AppTexts.getClassEndTip());
                return;
            }
            timeStamp.set(0L);
            if (classRoomInfoRes == null) {
                return;
            }
            if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
                return;
            }

            // Before class (Opend or Reading), the press sets `isClass` and sends a start request.
            // During class or rest, it opens the end-class dialog, which asks for a code. A room
            // already in End is ignored by the check above.
            if (classRoomInfoRes.roomStatus == RoomStatusEnum.Opend.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Reading.status) {
                isClass.set(true);
                classroomOperation(OperationTypeEnum.InClass, isClass.get());
            } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                showEndClassDialog();
            }
        }
    });

    public GuardedCall onUpNotes = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                return;
            }

            // Ending note upload needs confirm dialog type 4; starting it sends directly.
            if (classRoomInfoRes.isNotes) {
                showEndConfirmDialog(4);
            } else {
                classroomOperation(OperationTypeEnum.Note, true);
            }
        }
    });

    public GuardedCall onRaiseHands = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                return;
            }

            // Ending hand-up needs confirm dialog type 5; starting it sends directly.
            if (classRoomInfoRes.isHandsUp) {
                showEndConfirmDialog(5);
            } else {
                classroomOperation(OperationTypeEnum.HandUp, true);
            }
        }
    });

    public GuardedCall changeListType = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            // Refreshes right away in the new mode instead of waiting for `refreshViewState`, so
            // the swap is visible at once.
            if (listType.get() == 1) {
                listType.set(2);
                refreshLinearUserList();
            } else {
                listType.set(1);
                refreshGridUserList();
            }

            // The label and icon name the opposite mode: while the grid (type 1) shows, the label
            // reads "列表".
            listTypeText.set(listType.get() == 1 ? "列表" : "宫格");
            listTypeSrc.set(listType.get() == 1 ? R.mipmap.inclass_art_00bd : R.mipmap.inclass_art_00bc);
        }
    });

    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public GuardedCall onSetClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // `startClassRoomSet` does nothing until `classRoomSet` and
            // `classRoomInfoRes.classMaster` are both present.
            startClassRoomSet();
        }
    });

    public GuardedCall onRules = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            startActivity(InClassRuleActivity.class);
        }
    });

    public GuardedCall onRewardSend = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            // `isCanSendGift` comes from `updateFunctionButtons` and is true only during class or
            // rest.
            if (isCanSendGift) {
                startActivity(SendRewardActivity.class);
            }
        }
    });

    public GuardedCall onNoteDraft = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            // `isCanDraftNotes` is true only during class or rest; it is recomputed on each
            // `refreshViewState`.
            if (!isCanDraftNotes) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
            startActivity(InClassNoteDraftHomeActivity.class, bundle);
        }
    });

    public GuardedCall onIssueExercise = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (classRoomInfoRes == null) {
                return;
            }
            // `isCanSendTest` is false while a roll call or hand-up runs, or while
            // `answerDuration` is non-zero.
            if (isCanSendTest) {
                startActivity(IssueExerciseListActivity.class);
            }
        }
    });

    public GuardedCall onPracticeDetail = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (ViewUtils.isFastClick()) {
                return;
            }
            // `isCanExerciseDetails` is set only during class or rest; the current `isCanSendTest`
            // is forwarded so the details screen can match it.
            if (classRoomInfoRes == null || !isCanExerciseDetails) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
            bundle.putLong("teacherId", inClassTimeTableBean.teacherId);
            bundle.putInt("classModel", inClassTimeTableBean.classMode);
            bundle.putInt("identityType", inClassTimeTableBean.identityType);
            bundle.putBoolean("isCanSendTest", isCanSendTest);
            startActivity(ClassPracticeDetailActivity1.class, bundle);
        }
    });

    /**
     * Each icon is picked in `updateFunctionButtons` from the matching permission flag, so
     * changing these initial values affects only the state before the first snapshot.
     */
    public ObservableField<Integer> rollCallSrc = new ObservableField<>(R.mipmap.inclass_art_00a4);
    public ObservableField<Integer> noticeParentSrc = new ObservableField<>(R.mipmap.inclass_art_008c);
    public ObservableField<Integer> qaSrc = new ObservableField<>(R.mipmap.inclass_art_0093);
    public ObservableField<Integer> sendGiftSrc = new ObservableField<>(R.mipmap.inclass_art_0093);
    public ObservableField<Integer> draftNotesSrc = new ObservableField<>(R.mipmap.inclass_art_005c);
    public ObservableField<Integer> rankSrc = new ObservableField<>(R.mipmap.inclass_art_009a);
    public ObservableField<Integer> exerciseDetailsSrc = new ObservableField<>(R.mipmap.inclass_art_00b4);
    public ObservableField<Integer> sendTestSrc = new ObservableField<>(R.mipmap.inclass_art_00b4);

    /**
     * `updateFunctionButtons` resets all of these to the same grey, except `rollCallTextColor`,
     * which turns blue while no roll call is running.
     */
    public ObservableInt rollCallTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt noticeParentTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt qaTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt sendGiftTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt draftNotesTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt rankSrcTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt sendTestTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    public ObservableInt exerciseDetailsTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));

    /**
     * Counters are stored as text for binding. `studentSignIn` and `onClassOperation` parse
     * `classStudentCount` and `signInCount` back with `Integer.valueOf`, so these fields must hold
     * plain integers before a sign-in or roll-call push arrives.
     */
    public ObservableField<String> onlineCount = new ObservableField<>();
    public ObservableField<String> classStudentCount = new ObservableField<>();
    public ObservableField<String> signInCount = new ObservableField<>();
    public ObservableField<String> signOutCount = new ObservableField<>();

    public ObservableField<String> classIntroduction = new ObservableField<>();
    public ObservableField<String> restTimeText = new ObservableField<>();
    public ObservableField<String> isRollCallTimeText = new ObservableField<>();

    /**
     * Orange while the class clock counts down; `calcCountDown` switches it to red once the clock
     * runs past the end.
     */
    public ObservableInt countDownTextColor = new ObservableInt(Color.parseColor("#FFA400"));

    /**
     * Rest progress style: `calcCountDown` swaps it to the sign style once the rest runs overtime.
     */
    public ObservableField<Drawable> restProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_rest));
    public ObservableField<Drawable> signTimeProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_sign));
    public ObservableField<Drawable> restProgressDrawable2 = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_sign));
    public ObservableField<String> classCountDown = new ObservableField<>();

    /**
     * Server time of sign-out, advanced by 1000 per tick in `calcCountDown`, so the remaining
     * window is `signEndTime - endClassTime`.
     */
    private long endClassTime = 0L;
    /**
     * True once the rest has run past its set duration; `restTime` then counts up instead of down.
     */
    private boolean isRestOvertime = false;
    /**
     * Milliseconds left in the sign-in or roll-call window. It is shared by the `isFirstSign` and
     * `isSign` countdowns, which never both decrement it in the same tick.
     */
    private long signTime = 0L;
    public boolean onRank = false;

    /**
     * Flips the master flag and sets every filter and every member's `isShow` to match.
     * `refreshViewState` then re-applies the filters. With everything on, everyone is shown. With
     * everything off, `applyCheckFilters` finds no enabled flag and hides everyone.
     */
    public GuardedCall onCheckAll = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }

            isCheckAll.set(!isCheckAll.get());
            if (isCheckAll.get()) {
                checkALlText.set("重置");
                isCheckSignIn.set(true);
                isCheckNotSignIn.set(true);
                isCheckInline.set(true);
                isCheckOutline.set(true);
                isCheckNotPractice.set(true);
                isCheckPractice.set(true);
                isCheckSubmited.set(true);
                isCheckHandUp.set(true);
                isCheckNotHandUp.set(true);
                for (ClassRoomUser userBean : classRoomInfoRes.memberInfos) {
                    userBean.isShow = true;
                }
            } else {
                checkALlText.set("全选");
                isCheckSignIn.set(false);
                isCheckNotSignIn.set(false);
                isCheckInline.set(false);
                isCheckOutline.set(false);
                isCheckNotPractice.set(false);
                isCheckPractice.set(false);
                isCheckSubmited.set(false);
                isCheckHandUp.set(false);
                isCheckNotHandUp.set(false);
                for (ClassRoomUser userBean : classRoomInfoRes.memberInfos) {
                    userBean.isShow = false;
                }
            }
            refreshViewState();
        }
    });
    public GuardedCall onCheckSignIn = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            // Toggling any single filter drops the master "all" flag. Otherwise
            // applyCheckFilters would short-circuit and show everyone, ignoring this filter.
            isCheckSignIn.set(!isCheckSignIn.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    /**
     * Same pattern as the sign-in filter: toggle one flag, drop the master flag, then refresh.
     */
    public GuardedCall onCheckNotSignIn = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckNotSignIn.set(!isCheckNotSignIn.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckInline = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckInline.set(!isCheckInline.get());

            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckOutline = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckOutline.set(!isCheckOutline.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckNotPractice = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckNotPractice.set(!isCheckNotPractice.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckPractice = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckPractice.set(!isCheckPractice.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckSubmited = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckSubmited.set(!isCheckSubmited.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckHandUp = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckHandUp.set(!isCheckHandUp.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });
    public GuardedCall onCheckNotHandUp = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            isCheckNotHandUp.set(!isCheckNotHandUp.get());
            isCheckAll.set(false);
            refreshViewState();
        }
    });

    /**
     * Queue of sign-in pushes, drained inside `studentSignIn` while the view model's monitor is
     * held.
     */
    ArrayList<StudentSignInPush> signStuList = new ArrayList<>();
    /**
     * Queue of hand-up pushes, drained inside `studentHandUp` in arrival order.
     */
    ArrayList<StudentHandUpPush> signHandUpPush = new ArrayList<>();
    /**
     * Placeholder row that `items` shows when neither student list has rows. The refresh methods
     * insert it when `items` is empty and remove it once real rows are present.
     */
    public final EmptyDataViewModel emptyDataViewModel = new EmptyDataViewModel(this);

    public InClassHomeViewModel(Application application) {
        super(application);
    }

    //刷新
    private synchronized void refreshLinearUserList() {
        // Rebuilds the linear rows from `memberInfos` in order, reusing existing row view models
        // by position. It is synchronized with the other list builders, so two refreshes cannot
        // interleave edits to the same list.
        managerFactory.set(linearLayoutManager);

        // `count` is the number of members shown so far. `index` is the next reusable row, and it
        // stays equal to `count` while rows are being reused.
        int count = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
            int index = 0;
            for (int i = 0; i < classRoomInfoRes.memberInfos.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.memberInfos.get(i);
                if (classRoomUser.isShow) {
                    // Example: 5 members with 3 shown and 4 existing rows. The three shown members
                    // rebind rows 0 to 2, `count` ends at 3, and the trim below removes row 3.
                    if (count >= dataList2.size()) {
                        StudentItemViewModel2 viewModel = new StudentItemViewModel2(InClassHomeViewModel.this, false);
                        viewModel.bindUser(classRoomUser);
                        dataList2.add(viewModel);
                    } else {
                        StudentItemViewModel2 viewModel = dataList2.get(index);
                        viewModel.bindUser(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }

        // Removes rows from the end down to `count`, so rows below `count` keep their identity and
        // only the surplus is dropped.
        if (dataList2.size() > count) {//后面的移除
            for (int i = dataList2.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    dataList2.remove(i);
                }
            }
        }
        // Emptying the grid list keeps `items` showing linear rows only.
        dataList.clear();
        // `items` counts the placeholder too. It is inserted when the merged list is empty, and
        // removed when the list holds anything other than exactly the placeholder. Example: 3 rows
        // plus the placeholder gives 4 items, so the placeholder goes; the placeholder alone gives
        // 1, so it stays.
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            items.removeItem(emptyDataViewModel);
        }

        // 最近学生替换为成员列表中的同一对象
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null && classRoomInfoRes.memberInfos != null) {
            // `indexOf` matches by `equals`. After the swap, `latelyUsers` holds the same objects
            // as `memberInfos`, so `isShow`, mic and sign fields written on members also show in
            // the recent list built next.
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                int i1 = classRoomInfoRes.memberInfos.indexOf(classRoomUser);
                if (i1 >= 0) {
                    ClassRoomUser user = classRoomInfoRes.memberInfos.get(i1);
                    classRoomInfoRes.latelyUsers.set(i, user);
                }
            }
        }
        // Recent students must be rebuilt after the object swap above; otherwise they would bind
        // stale copies.
        setRecentStuList();
    }

    /**
     * Handles the 10003018 record push. It stores the right and wrong counts on each member whose
     * `userId` matches (ignoring case), marks them as asked, and announces the record. The
     * listener has already ensured that `classRoomInfoRes` is non-null.
     */
    private void recordAnswerSubmission(SubmitHandsReq bean) {
        if (classRoomInfoRes.memberInfos == null) {
            return;
        }
        barrageOfTeacher.setValue(bean.teacherName + AppTexts.getTeacherTitle() + "对" + bean.userName + AppTexts.getStudentTitle() + "做了问答记录");
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            if (user.userId.equalsIgnoreCase(bean.userId)) {
                user.wrongHandsUpNumber = bean.wrongHandsUpNumber;
                user.trueHandsUpNumber = bean.trueHandsUpNumber;
                user.firstAskQuestion = true;
            }
        }
        refreshViewState();
    }

    /**
     * The entered minutes become milliseconds: for example, "5" gives 5*60*1000 = 300,000.
     * Non-numeric or out-of-range text throws from `parseInt` and shows the integer toast. Zero or
     * negative values show the greater-than-zero toast and send nothing.
     */
    private void showClassBreakDialog() {
        classBreakDialog = new ClassBreakDialog.Builder(activity).setInputListener(new ClassBreakDialog.InputListener() {
            @Override
            public void onInputConfirmed(String inputValue) {
                try {
                    int minutes = Integer.parseInt(inputValue);
                    if (minutes > 0) {
                        classroomRestOperation(minutes * 60L * 1000, true);
                    } else {
                        ToastUtils.showToast("请输入大于0整数");
                    }
                } catch (Exception e) {
                    ToastUtils.showToast("请输入整数");
                }
            }
        }).show().build();
    }

    private void showEndClassDialog() {
        endClassDialog = new EndClassDialog.Builder(activity).setCodeListener(new EndClassDialog.CodeInputListener() {
            @Override
            public void onCodeEntered(String code) {
                // Input shorter than 4 characters is ignored without a message.
                if (code.length() < 4) {
                    return;
                }
                UserInfo mUserInfo1 = UserSession.getInstance().getCurrentUser();
                boolean isDone = false;
                // The code must match the end of the user's phone number: phone "…1234" accepts
                // "1234". When no phone is on record, any code of 4 or more characters passes.
                if (!TextUtils.isEmpty(mUserInfo1.getPhone())) {
                    if (!mUserInfo1.getPhone().endsWith(code)) {
                        isDone = true;
                    }
                }
                if (isDone) {
                    ToastUtils.showToast("手机后4位不匹配");
                    return;
                }
                // The end request is sent with `isClass` false. The dialog is dismissed only after
                // a successful match, so a mismatch leaves it open for another try.
                isClass.set(false);
                classroomOperation(OperationTypeEnum.InClass, isClass.get());
                endClassDialog.dismiss();
            }
        }).show().build();
    }

    /**
     * Shows a message with one confirm button. Any earlier instance is dismissed first, so
     * repeated calls leave only one dialog on screen. Touches outside the dialog do not close it.
     */
    private void showOneButtonDialog(String content) {
        CommonDialogViewModel viewModel = new CommonDialogViewModel(getApplication());
        viewModel.htmlText1.set(content);
        viewModel.textSize.set(DensityUtils.dp2px(18.0F));
        viewModel.isShowSingLeButton.set(true);
        viewModel.isShowClose.set(false);
        viewModel.rightText.set("确定");
        if (commonOneBtnDialog != null) {
            commonOneBtnDialog.dismiss();
        }
        commonOneBtnDialog = new CommonDialog(activity, viewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onRightClick() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onCloseClick() {
                commonOneBtnDialog.dismiss();
            }
        });

        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonOneBtnDialog).show();
    }

    private void showRollCallDialog() {
        if (ViewUtils.isFastClick()) {
            return;
        }

        rollCallDialog = new RollCallDialog.Builder(activity).setListener(new RollCallDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                // Room status is checked again at confirm time, because it may have changed while
                // the dialog was open. The request asks for the opposite of the current
                // `isRollCall`.
                if (classRoomInfoRes.roomStatus != RoomStatusEnum.InClass.status && classRoomInfoRes.roomStatus != RoomStatusEnum.Rest.status) {
                    return;
                }
                classroomRollCallOperation(!classRoomInfoRes.isRollCall);
            }
        }).show().build();
    }

    /**
     * Handles an enter or leave push. Student ids update that member's online flag and post a
     * barrage; leaving also drops the member's open mic. Ids containing "tea" take the teacher
     * branch, which only posts a teacher line.
     */
    private void onUserLeaveOrEnter(LeaveOrEnterClassRoomRes res) {
        if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
            if (!res.userId.contains("tea")) {
                for (ClassRoomUser classStu2 : classRoomInfoRes.memberInfos) {
                    if (classStu2.userId.equalsIgnoreCase(res.userId)) {
                        classStu2.online = !res.leaveScene;
                        BarrageBean barrageBean = new BarrageBean();
                        if (res.leaveScene) {
                            classStu2.openMike = false;
                            barrageBean.content = classStu2.user.name + AppTexts.getNameSuffix() + "刚刚离开了" + AppTexts.getRoomSuffix();
                        } else {
                            barrageBean.content = classStu2.user.name + AppTexts.getNameSuffix() + "刚刚进入了" + AppTexts.getRoomSuffix();
                        }
                        barrageBean.msgType = -1;
                        postBarrage(barrageBean);

                        // Before class starts, entering stamps `sortTime` with the current time
                        // and leaving resets it to 0, so the sign-in/roll-call comparator below
                        // can order by arrival.
                        if (classRoomInfoRes.roomStatus < RoomStatusEnum.InClass.status) {
                            classStu2.sortTime = res.leaveScene ? 0L : System.currentTimeMillis();
                        }
                    }
                }

                // Sort choice: before class, sort by roll call, sign-in and QA. During class, sort
                // by online state, but only if no operation has been received yet, or if the last
                // one was neither roll call nor hand-up and no practice is running. Otherwise the
                // current order stays.
                if (classRoomInfoRes.roomStatus < RoomStatusEnum.InClass.status) {
                    classRoomInfoRes.sortByRollCallAndSignInAndQAComparator();
                } else if (classRoomOperationRes != null && classRoomOperationRes.operationType != OperationTypeEnum.RollCall.type && classRoomOperationRes.operationType != OperationTypeEnum.HandUp.type && answerDuration == 0) {
                    classRoomInfoRes.sortByOnline();
                } else if (classRoomOperationRes == null) {
                    classRoomInfoRes.sortByOnline();
                }
            } else {
                if (res.leaveScene) {
                    if (EnvConstant.isNameFirst()) {
                        barrageOfTeacher.setValue(res.userName + AppTexts.getTeacherTitle() + "刚刚离开了" + AppTexts.getTeacherSuffix());
                    } else {
                        barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + res.userName + "刚刚离开了" + AppTexts.getTeacherSuffix());
                    }
                } else {
                    if (EnvConstant.isNameFirst()) {
                        barrageOfTeacher.setValue(res.userName + AppTexts.getTeacherTitle() + "刚刚进入了" + AppTexts.getTeacherSuffix());
                    } else {
                        barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + res.userName + "刚刚进入了" + AppTexts.getTeacherSuffix());
                    }
                }
            }
            refreshViewState();
        }
    }

    private void updateRestAndPracticeTimes() {
        if (classRoomInfoRes == null) {
            return;
        }
        // Rest start is rebuilt from its end and duration. Example: `restEndTime` 1,000,000 and
        // duration 600,000 give a start of 400,000. At server time 700,000, elapsed is 300,000, so
        // `restTime` is 300,000 remaining. At 1,100,000, elapsed is 700,000, so the rest is
        // overtime with `restTime` 700,000.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            classRoomInfoRes.restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;

            if ((classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime) > classRoomInfoRes.restEndDuration) {
                isRestOvertime = true;
                restTime = (classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime);
            } else {
                restTime = classRoomInfoRes.restEndDuration - (classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime);
                isRestOvertime = false;
            }

            // Clamps a negative result, which occurs when server time precedes the computed start.
            if (restTime < 0) {
                restTime = 0;
            }
        }

        // Unlike the rest times, which use only server times, the practice end is compared against
        // the device clock.
        long currentTime = System.currentTimeMillis();

        // endPracticeTime is the practice end. A positive time remaining on the device clock
        // becomes answerDuration, and that value gates isCanSendTest and the auto-sorting.
        long startTime = classRoomInfoRes.endPracticeTime;
        if (startTime > 0) {
            long answerTime = (startTime - currentTime);
            if (answerTime > 0) {
                answerDuration = answerTime;
            }
        }
        // Refreshing here lets `isCanSendTest` pick up the new `answerDuration` right away.
        refreshViewState();
    }

    private void checkClassRoomSetPrompt() {
        if (classRoomInfoRes == null) {
            return;
        }

        // Keeps the configuration for `startClassRoomSet`, which returns early without it.
        classRoomSet = classRoomInfoRes.classRoomConfig;
        boolean sByKey = TeacherConfigHelper.getInstance().getBoolean(String.valueOf(inClassTimeTableBean.timetableTaskId), false);
        // Opens the settings screen automatically unless `TeacherConfigHelper` holds true under
        // this timetable task's id, and only for `identityType` 2.
        if (!sByKey && inClassTimeTableBean.identityType == 2) {
            startClassRoomSet();
        }
    }

    private void startClassRoomSet() {
        // Both the configuration and the class master list come from the snapshot, so this does
        // nothing before 10002012 has arrived.
        if (classRoomSet == null || classRoomInfoRes.classMaster == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putBoolean("online", true);
        bundle.putSerializable("classRoomSet", classRoomSet);
        startActivity(ClassRoomSetActivity.class, bundle);
    }

    /**
     * Sends the right/wrong answer record under 10001004, then a flower reward. The timetable id
     * is read from `TeacherConfigHelper`, with -1 when absent. The reward goes out only if
     * `checkStu` holds students.
     */
    private void sendAnswerReward(boolean isTrue, ClassRoomUser classRoomUser, TeacherGiftConfigRes teacherGiftConfigRes, String number) {
        SubmitHandsReq req = new SubmitHandsReq();
        req.roomId = roomId;
        req.answer = isTrue;
        req.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        req.userId = classRoomUser.userId;
        MessageBean bean = new MessageBean(10001004, req);
        WebSocketManager.getInstance().sendMessage(bean);

        flowerCount.set(number);
        sendFlowerRewards(teacherGiftConfigRes.id);
    }

    /**
     * Order matters: the filters set `isShow`, the buttons set permission flags and `isRollCall`,
     * and only then are the lists rebuilt from those values. Returns early until the first
     * snapshot exists.
     */
    private void refreshViewState() {
        if (classRoomInfoRes == null) {
            return;
        }

        applyCheckFilters();
        updateFunctionButtons();

        // List type 1 rebuilds the grid rows; any other value rebuilds the linear rows.
        if (listType.get() == 1) {
            refreshGridUserList();
        } else {
            refreshLinearUserList();
        }

        // The online count is recomputed from member flags on each refresh, not kept as a separate
        // counter.
        int onlineCount2 = 0;
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            if (user.online) {
                onlineCount2++;
            }
        }

        onlineCount.set("" + onlineCount2);
        classStudentCount.set("" + classRoomInfoRes.classStudentCount);
        signInCount.set("" + classRoomInfoRes.signInCount);
        signOutCount.set("" + classRoomInfoRes.signOutCount);
        classIntroduction.set(inClassTimeTableBean.classIntroduction);

        // For statuses below 3 the class clock shows the planned length, `classEndTime -
        // classBeginTime`. Example: begin 0 and end 2,700,000 show 45 minutes. From status 3 on,
        // `calcCountDown` owns the clock text.
        if (classRoomInfoRes.roomStatus < 3) {
            coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime;
            classCountDown.set(DateUtils.formatDurationHms(coutDownTime));
        }
    }

    /**
     * Handles a joining user according to identity type. Types 1 and 2 return early when there is
     * no class master list and otherwise only refresh. Type 3 is added once, by `objectId`, and
     * only to a non-empty member list; it bumps the student and signed-out counts. Type 4 is added
     * without a duplicate check. Other types only refresh.
     */
    private void onUserJoined(ClassRoomUser classRoomUser) {
        boolean k;
        switch (classRoomUser.user.identityType) {
            case 1:
            case 2:
                k = false;
                if (classRoomInfoRes.classMaster == null) {
                    return;
                }
                for (InClassUser classStu : classRoomInfoRes.classMaster) {
                    if (classStu.objectId == classRoomUser.user.objectId) {
                        k = true;
                        break;
                    }
                }
                break;
            case 3:
                if (classRoomInfoRes.memberInfos == null) {
                    return;
                }
                k = false;
                for (ClassRoomUser classStu : classRoomInfoRes.memberInfos) {
                    if (classStu.user.objectId == classRoomUser.user.objectId) {
                        k = true;
                        break;
                    }
                }

                // A student is appended only when the member list already has entries. An empty
                // list stays empty until the next snapshot.
                if (!k && !classRoomInfoRes.memberInfos.isEmpty()) {
                    classRoomInfoRes.memberInfos.add(classRoomUser);
                    classRoomInfoRes.classStudentCount++;
                    classRoomInfoRes.signOutCount++;
                }
                break;
            case 4:
                classRoomInfoRes.memberInfos.add(classRoomUser);
                break;
        }

        refreshViewState();
    }

    /**
     * The dial happens from `onCloseClick`; `onLeftClick` and `onRightClick` only dismiss. The
     * popup handle is reused, so opening a new call dialog replaces the reference to the previous
     * one.
     */
    private void showCallDialog(String phone, String name) {
        CommonDialogViewModel viewModel = new CommonDialogViewModel(getApplication());
        viewModel.htmlText1.set("使用该号码联系" + name + "?");
        viewModel.htmlText2.set(ToastUtils.formatPhone(phone));
        viewModel.textSize.set(DensityUtils.dp2px(14.0F));
        viewModel.text2Size.set(DensityUtils.dp2px(25.0F));
        viewModel.leftText.set("取消");
        viewModel.rightText.set("立即呼叫");

        commonDialog = new CommonDialog(activity, viewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                callPopupView.dismiss();
            }

            @Override
            public void onRightClick() {
                callPopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                callPopupView.dismiss();
                AppUtils.callPhone(activity, phone);
            }
        });

        callPopupView = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog);
        callPopupView.show();
    }

    private void updateFunctionButtons() {
        // `isCanSendTest` is kept from the last pass so its change can be detected below. The
        // other permission flags are cleared and rebuilt from the room status.
        boolean lastCanSendTest = isCanSendTest;
        isCanExerciseDetails = false;
        isCanRank = false;
        isCanDraftNotes = false;
        isCanSendGift = false;
        isCanQA = false;
        isCanNoticeParent = false;

        // Before class, rest is off and `isRollCall` is forced true, which later blocks tests and
        // QA and disables the roll-call button.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Opend.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Reading.status) {
            isRest.set(false);
            classRoomInfoRes.isRollCall = true;
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status) {
            // During class, every function opens. `isCanSendTest` additionally needs
            // `answerDuration` at 0. `isRollCall` is cleared unless a first sign-in or roll-call
            // countdown is still running.
            isClass.set(true);
            isShowTag.set(false);
            isCanNoticeParent = true;
            isCanQA = true;
            isCanSendGift = true;
            isCanDraftNotes = true;
            isCanRank = true;
            isCanSendTest = answerDuration == 0;
            if (!isFirstSign && !isSign.get()) {
                classRoomInfoRes.isRollCall = false;
            }
            isCanExerciseDetails = true;
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            // Rest grants the same permissions as class and also marks `isRest`.
            isShowTag.set(false);
            isClass.set(true);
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
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
            // At the end, all functions close and the teacher's practice info is dropped, which
            // stops the `answerDuration` countdown in `calcCountDown`.
            isShowTag.set(false);
            isRest.set(false);
            isClass.set(false);
            classRoomInfoRes.isNotes = false;
            classRoomInfoRes.isInteract = false;
            classRoomInfoRes.isHandsUp = false;
            classRoomInfoRes.isRollCall = true;
            classRoomUser.classRoomAnswerInfo = null;
        }

        //举手中按点名处理
        if (classRoomInfoRes.isHandsUp) {
            // A running hand-up is treated as a roll call, so the next rule also disables tests
            // and QA while hands are up.
            classRoomInfoRes.isRollCall = true;
        }

        //点名中禁用问答与测试
        if (classRoomInfoRes.isRollCall) {
            // The roll-call rule is applied last, so it overrides whatever the status branch
            // granted.
            isCanSendTest = false;
            isCanQA = false;
        }

        // Icons are switched only in class, rest or end; in other statuses they keep their last
        // values.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            interactionSrc.set(!classRoomInfoRes.isInteract ? R.mipmap.inclass_art_0022 : R.mipmap.inclass_art_0011);
            restSrc.set(!isRest.get() ? R.mipmap.inclass_art_002c : R.mipmap.inclass_art_0018);
            classSrc.set(!isClass.get() ? R.mipmap.inclass_art_0027 : R.mipmap.inclass_art_0016);
            upNoteSrc.set(!classRoomInfoRes.isNotes ? R.mipmap.inclass_art_0030 : R.mipmap.inclass_art_001b);
            raiseHandsSrc.set(!classRoomInfoRes.isHandsUp ? R.mipmap.inclass_art_0024 : R.mipmap.inclass_art_0012);
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
            interactionSrc.set(!classRoomInfoRes.isInteract ? R.mipmap.inclass_art_0021 : R.mipmap.inclass_art_0011);
            restSrc.set(!isRest.get() ? R.mipmap.inclass_art_002b : R.mipmap.inclass_art_0018);
            classSrc.set(!isClass.get() ? R.mipmap.inclass_art_0028 : R.mipmap.inclass_art_0016);
            upNoteSrc.set(!classRoomInfoRes.isNotes ? R.mipmap.inclass_art_002f : R.mipmap.inclass_art_001b);
            raiseHandsSrc.set(!classRoomInfoRes.isHandsUp ? R.mipmap.inclass_art_002a : R.mipmap.inclass_art_0012);
        }
        // When no roll call is marked, the roll-call countdown display is switched off as well.
        if (!classRoomInfoRes.isRollCall) {
            isSign.set(false);
        }
        rollCallSrc.set(!classRoomInfoRes.isRollCall ? R.mipmap.inclass_art_00a3 : R.mipmap.inclass_art_00a4);
        rollCallTextColor.set(!classRoomInfoRes.isRollCall ? Color.parseColor("#0081F4") : Color.parseColor("#A9B2C8"));
        noticeParentSrc.set(isCanNoticeParent ? R.mipmap.inclass_art_008b : R.mipmap.inclass_art_008c);
        noticeParentTextColor.set(Color.parseColor("#A9B2C8"));
        qaSrc.set(isCanQA ? R.mipmap.inclass_art_0092 : R.mipmap.inclass_art_0093);
        qaTextColor.set(Color.parseColor("#A9B2C8"));
        sendGiftSrc.set(isCanSendGift ? R.mipmap.inclass_art_00b1 : R.mipmap.inclass_art_00b2);
        sendGiftTextColor.set(Color.parseColor("#A9B2C8"));
        draftNotesSrc.set(isCanDraftNotes ? R.mipmap.inclass_art_005b : R.mipmap.inclass_art_005c);
        draftNotesTextColor.set(Color.parseColor("#A9B2C8"));
        rankSrc.set(isCanRank ? R.mipmap.inclass_art_0099 : R.mipmap.inclass_art_009a);
        rankSrcTextColor.set(Color.parseColor("#A9B2C8"));
        sendTestSrc.set(isCanSendTest ? R.mipmap.inclass_art_00b3 : R.mipmap.inclass_art_00b4);
        sendTestTextColor.set(Color.parseColor("#A9B2C8"));
        exerciseDetailsSrc.set(isCanExerciseDetails ? R.mipmap.inclass_art_0060 : R.mipmap.inclass_art_0061);
        exerciseDetailsTextColor.set(Color.parseColor("#A9B2C8"));

        // `CanSendTestEvent` is posted only when the flag actually changes, so subscribers are not
        // flooded on each refresh.
        if (lastCanSendTest != isCanSendTest) {
            EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        }
    }

    private void onClassOperation(ClassRoomOperationRes classRoomOperationRes1) {
        // Room status is copied first, so every branch below and the final refresh see the new
        // status.
        classRoomInfoRes.roomStatus = classRoomOperationRes1.roomStatus;
        // Switching live mode off also sends the close-all-mics request.
        if (classRoomOperationRes1.operationType == OperationTypeEnum.LiveClass.type) {
            isLive.set(classRoomOperationRes1.status);
            if (!isLive.get()) {
                sendLiveStatusRequest();
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.InClass.type) {
            // Class start and end also carry server times, which replace the clock bounds used by
            // `refreshViewState` and the timers.
            isClass.set(classRoomOperationRes1.status);
            classRoomInfoRes.classBeginTime = classRoomOperationRes1.classBeginTime;
            classRoomInfoRes.serverTime = classRoomOperationRes1.serverTime;
            classRoomInfoRes.classEndTime = classRoomOperationRes1.classEndTime;
            if (classRoomOperationRes1.status) {
                isShowTag.set(false);
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "开启了" + AppTexts.getRoomSuffix());
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getRoomSuffix());
                }
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.RollCall.type) {
            // The sign window is measured between two server times, so device clock drift does not
            // matter. Example: end 160,000 and server time 100,000 give 60,000 ms, or 60 ticks.
            signTime = classRoomOperationRes1.signEndTime - classRoomOperationRes1.serverTime;
            isSign.set(true);
            classRoomInfoRes.isRollCall = classRoomOperationRes1.status;
            if (classRoomInfoRes.isRollCall) {
                classRoomInfoRes.signInCount = 0;
                // With the roll call open, nobody is signed in yet, so everyone counts as signed
                // out. The total is parsed from the displayed class count, and each member's
                // current sign flag is cleared.
                classRoomInfoRes.signOutCount = Integer.valueOf(classStudentCount.get());
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "正在点名");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "正在点名");
                }
                for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
                    user.currentSign = false;
                }
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.Rest.type) {//休息
            // Turning rest on repeats the start/elapsed computation from
            // `updateRestAndPracticeTimes`, without the clamp to 0.
            isRest.set(classRoomOperationRes1.status);
            if (isRest.get()) {
                classRoomInfoRes.restEndDuration = classRoomOperationRes1.restEndDuration;
                classRoomInfoRes.restEndTime = classRoomOperationRes1.restEndTime;
                classRoomInfoRes.serverTime = classRoomOperationRes1.serverTime;
                classRoomInfoRes.restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;

                long elapsed = classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime;
                if (elapsed > classRoomInfoRes.restEndDuration) {
                    isRestOvertime = true;
                    restTime = elapsed;
                } else {
                    restTime = classRoomInfoRes.restEndDuration - elapsed;
                    isRestOvertime = false;
                }

                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "开启了休息");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getRoomSuffix() + "休息");
                }
            } else {
                // Turning rest off resets the rest clock so the next rest starts fresh.
                restTime = 0;
                isRestOvertime = false;
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "关闭了休息");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getRoomSuffix() + "休息");
                }
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.EndClass.type) {
            // Ending the class opens the shared countdown dialog. Its text is filled in later by
            // `calcCountDown` once a sign-out window has arrived.
            if (EnvConstant.isTitleFirst()) {
                barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "关闭了" + AppTexts.getRoomSuffix());
            } else {
                barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getRoomSuffix());
            }

            //下课
            showCountDownDialog();
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.Interaction.type) {//互动
            // Interaction changes only flip `isInteract` and announce it; the icon follows on the
            // refresh below.
            classRoomInfoRes.isInteract = classRoomOperationRes1.status;
            if (classRoomInfoRes.isInteract) {
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "开启了互动");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getStudentTitle() + "互动");
                }
            } else {
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "关闭了互动");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getStudentTitle() + "互动");
                }
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.Note.type) {
            // Opening note upload restarts its timer from 0. Closing it also resets the display to
            // "00:00".
            classRoomInfoRes.isNotes = classRoomOperationRes1.status;
            if (classRoomInfoRes.isNotes) {
                isUpTime.set(true);
                upTime = 0L;
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "开启了上传笔记");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "开启了上传笔记");
                }
            } else {
                upTime = 0L;
                isUpTime.set(false);
                upTimeShow.set("00:00");
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "关闭了上传笔记");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "关闭了上传笔记");
                }
            }
        } else if (classRoomOperationRes1.operationType == OperationTypeEnum.HandUp.type) {
            // Opening hand-up restarts its timer. Closing it resets the timer, clears the QA index
            // and resets every member's hand state through `clearHandsUp`.
            classRoomInfoRes.isHandsUp = classRoomOperationRes1.status;
            if (classRoomInfoRes.isHandsUp) {
                isHandUpTime.set(true);
                handUpTime = 0;
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "开启了举手");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "开启了举手");
                }
            } else {
                handUpTime = 0L;
                isHandUpTime.set(false);
                handUpTimeShow.set("00:00");
                oldQAIndex.clear();
                if (EnvConstant.isTitleFirst()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes1.name + "关闭了举手");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes1.name + AppTexts.getTeacherTitle() + "关闭了举手");
                }
                clearHandsUp();
            }
        }
        // `clearHandsUp` has already refreshed on the hand-up close path; this refresh covers
        // every other operation.
        refreshViewState();
    }

    /**
     * Every function toggle goes out as one message under 10001019. Only the field that matters
     * for the type is filled: `askQuestionId` for AskAnswer and HandUp, `duration` for Rest, and
     * `categoryType` for InClass.
     */
    private void sendFunctionRequest(OperationTypeEnum operationType, boolean status, int askQuestionId, long duration) {
        FunctionReq req = new FunctionReq();
        // The chained assignment also records the type in the `classRoomTaskTypeEnum` field.
        req.classRoomTaskTypeEnum = this.classRoomTaskTypeEnum = operationType.type;
        if (req.classRoomTaskTypeEnum == OperationTypeEnum.AskAnswer.type || req.classRoomTaskTypeEnum == OperationTypeEnum.HandUp.type) {
            req.askQuestionId = askQuestionId;
        } else if (req.classRoomTaskTypeEnum == OperationTypeEnum.Rest.type) {
            req.duration = duration;
        } else if (req.classRoomTaskTypeEnum == OperationTypeEnum.InClass.type) {
            req.categoryType = inClassTimeTableBean.categoryType;
        }
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        req.roomId = roomId;
        req.status = status;

        MessageBean bean = new MessageBean(10001019, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    private void showEndConfirmDialog(int type) {
        // Supported types are 1 (interaction), 2 (rest), 4 (notes) and 5 (hand-up). Any other type
        // leaves the message empty, and confirming does nothing.
        String content1 = "";
        switch (type) {
            case 1:
                content1 = "确定要结束互动吗？";
                break;
            case 2:
                content1 = "确定要结束" + AppTexts.getClassName() + "吗？";
                break;
            case 4:
                content1 = "确定要结束上传草稿笔记吗？";
                break;
            case 5:
                content1 = "确定要结束举手吗？";
                break;
        }

        CommonDialogViewModel viewModel = new CommonDialogViewModel(getApplication());
        viewModel.htmlText1.set(content1);
        viewModel.textSize.set(DensityUtils.dp2px(18.0F));
        viewModel.leftText.set("取消");
        viewModel.rightText.set("确定");

        commonDialog2 = new CommonDialog(activity, viewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                commonPopupView2.dismiss();
            }

            @Override
            public void onRightClick() {
                commonPopupView2.dismiss();
            }

            // The ending request is sent from `onCloseClick`; the left and right callbacks only
            // dismiss.
            @Override
            public void onCloseClick() {
                switch (type) {
                    case 1:
                        classroomOperation(OperationTypeEnum.Interaction, false);
                        break;
                    case 2:
                        classroomRestOperation(0L, false);
                        break;
                    case 4:
                        classroomOperation(OperationTypeEnum.Note, false);
                        break;
                    case 5:
                        classroomOperation(OperationTypeEnum.HandUp, false);
                        break;
                }

                commonPopupView2.dismiss();
            }
        });

        commonPopupView2 = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonDialog2);
        commonPopupView2.show();
    }

    /**
     * Sends the close-all-mics request under 60001013 for the current timetable task. The local
     * mic flags are cleared only when the matching message comes back.
     */
    private void sendLiveStatusRequest() {
        LiveStatusPush push = new LiveStatusPush();
        push.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean bean = new MessageBean(60001013, push);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    private void showCountDownDialog() {
        // The dialog and its popup are built once and reused; later callers only change
        // `commonDialogViewModel3.htmlText1`. The first call needs `activity` to be set.
        if (commonDialog3 == null) {
            commonDialogViewModel3 = new CommonDialogViewModel(getApplication());
            commonDialogViewModel3.textSize.set(DensityUtils.dp2px(18.0F));
            commonDialogViewModel3.isShowClose.set(true);
            commonDialogViewModel3.isShowSingLeButton.set(true);
            commonDialogViewModel3.leftText.set("取消");
            commonDialogViewModel3.rightText.set("确定");

            commonDialog3 = new CommonDialog(activity, commonDialogViewModel3, new CommonDialog.CommonDialogListener() {
                @Override
                public void onLeftClick() {
                    if (commonPopupView3 != null) {
                        commonPopupView3.dismiss();
                    }
                }

                @Override
                public void onRightClick() {
                    if (commonPopupView3 != null) {
                        commonPopupView3.dismiss();
                    }
                }

                @Override
                public void onCloseClick() {
                    if (commonPopupView3 != null) {
                        commonPopupView3.dismiss();
                    }
                }
            });

            commonPopupView3 = new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(commonDialog3);
        }
        commonPopupView3.show();
    }

    private void closeAllMicrophones() {
        if (classRoomInfoRes == null) {
            return;
        }
        if (classRoomInfoRes.memberInfos == null) {
            return;
        }
        // Clears every member's open-mic flag, then refreshes so the rows redraw.
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            user.openMike = false;
        }
        refreshViewState();
    }

    private void onRollCallEnded(ResMessageBean messageBean) {
        // For a plain roll call, `sortTime` resets to 0 so the arrival order used during the roll
        // call stops affecting sorting. In all cases the roll call is marked finished and the list
        // falls back to online order.
        EndSignInPush push = (EndSignInPush) ToastUtils.fromJson(messageBean.data, EndSignInPush.class);
        if (push.rollCallType == RollCallTypeEnum.ROLL_CALL.type) {
            for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
                user.sortTime = 0L;
            }
        }
        classRoomInfoRes.isRollCall = false;
        isSign.set(false);
        classRoomInfoRes.sortByOnline();
        refreshViewState();
    }

    private void applyCheckFilters() {
        // The master flag short-circuits everything else: everyone is shown.
        if (isCheckAll.get()) {
            for (ClassRoomUser userBean : classRoomInfoRes.memberInfos) {
                userBean.isShow = true;
            }
            return;
        }

        // Each member starts hidden. Every enabled filter overwrites `isShow`, and a true result
        // skips the rest, so the result is an OR of the enabled filters. Example: with only Inline
        // and SignIn on, an offline member who has signed in fails Inline but then passes SignIn
        // and is shown.
        for (ClassRoomUser userBean : classRoomInfoRes.memberInfos) {
            //在线
            userBean.isShow = false;
            if (isCheckInline.get()) {
                userBean.isShow = userBean.online;
                if (userBean.isShow) continue;
            }
            //不在线
            if (isCheckOutline.get()) {
                userBean.isShow = !userBean.online;
                if (userBean.isShow) continue;
            }
            //已签到
            if (isCheckSignIn.get()) {
                userBean.isShow = userBean.currentSign;
                if (userBean.isShow) continue;
            }
            //未签到
            if (isCheckNotSignIn.get()) {
                userBean.isShow = !userBean.currentSign;
                if (userBean.isShow) continue;
            }
            if (isCheckPractice.get()) {
                if (userBean.classRoomAnswerInfo != null) {
                    // "Practising" means online with none done, or partly done. Example with 10
                    // questions: online with 0 is shown, offline with 0 is not, 4 is shown, and 10
                    // is not.
                    if (userBean.classRoomAnswerInfo.completedQuestions == 0 && userBean.online || userBean.classRoomAnswerInfo.completedQuestions < userBean.classRoomAnswerInfo.allQuestionCount && userBean.classRoomAnswerInfo.completedQuestions > 0) {
                        userBean.isShow = true;
                    } else {
                        userBean.isShow = false;
                    }
                    if (userBean.isShow) continue;
                } else {
                    userBean.isShow = false;
                }
            }
            if (isCheckNotPractice.get()) {
                if (userBean.classRoomAnswerInfo != null) {
                    // "Not practising" is only an offline member with no questions completed.
                    if (userBean.classRoomAnswerInfo.completedQuestions == 0 && !userBean.online) {
                        userBean.isShow = true;
                    } else {
                        userBean.isShow = false;
                    }
                    if (userBean.isShow) continue;
                } else {
                    userBean.isShow = false;
                }
            }

            //已举手
            if (isCheckHandUp.get()) {
                userBean.isShow = userBean.handsUp;
                if (userBean.isShow) continue;
            }
            //未举手
            if (isCheckNotHandUp.get()) {
                // Uses the hand-up counter, not the `handsUp` flag, so anyone who raised a hand
                // earlier still fails this test.
                userBean.isShow = userBean.handsUpNumber == 0;
                if (userBean.isShow) continue;
            }
            //已提交
            if (isCheckSubmited.get()) {
                if (userBean.classRoomAnswerInfo != null) {
                    // "Submitted" means completed questions reached the question count. Members
                    // without practice info keep whatever an earlier filter left, which at this
                    // point is false.
                    if (userBean.classRoomAnswerInfo.allQuestionCount <= userBean.classRoomAnswerInfo.completedQuestions) {
                        userBean.isShow = true;
                        continue;
                    } else {
                        userBean.isShow = false;
                    }
                }
            }
        }
    }

    /**
     * Requests the gift configuration under 10001023. The reply fills `TeacherGiftConfigHolder`,
     * which the reward and answer dialogs read.
     */
    private void requestGiftConfig() {
        TeacherGiftConfigReq req = new TeacherGiftConfigReq();
        req.roomId = roomId;
        WebSocketManager.getInstance().sendMessage(new MessageBean(10001023, req));
    }

    /**
     * Resets hands, sort times and first-ask marks on every member, clears the room's hand-up
     * state and question, then re-sorts by online state.
     */
    private void clearHandsUp() {
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            user.handsUp = false;
            user.sortTime = 0L;
            user.firstAskQuestion = false;
        }
        classRoomInfoRes.isHandsUp = false;
        classRoomInfoRes.askResBean = null;
        classRoomInfoRes.sortByOnline();
        refreshViewState();
    }

    private void sendFlowerRewards(int giftId) {
        // Nothing is sent without a count or with no students selected.
        if (flowerCount.get() == null || checkStu.size() == 0) {
            return;
        }

        // The room id comes from the value `setData` stored, not from the `roomId` field.
        String roomId1 = TeacherConfigHelper.getInstance().getString("roomId");
        if (TextUtils.isEmpty(roomId1)) {
            return;
        }

        PostRewardsBean2 postRewardsBean = new PostRewardsBean2();
        // `flowerCount` is parsed with `Integer.valueOf`, so it must hold a plain integer.
        postRewardsBean.number = Integer.valueOf(flowerCount.get());
        postRewardsBean.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        postRewardsBean.giftId = "" + giftId;
        postRewardsBean.giftSource = 1;
        // The request holds the `checkStu` list itself. `onRewardSent` clears that list once the
        // server confirms under 10001025.
        postRewardsBean.toStuIds = checkStu;

        MessageBean messageBean = new MessageBean(10001025, postRewardsBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
        if (rewardSendDialog != null) {
            rewardSendDialog.dismiss();
        }
    }

    private void updateMicStatus(MikeOperatePush push) {
        // Only the mode on screen is updated, and only when the push's `stuId` matches the row
        // last passed to `doMic` or `doMic2`. The new state is then copied to the same user's rows
        // in the recent list and the main list.
        if (listType.get() == 1) { //当前为宫格列表
            if (micClassRoomUser != null && micClassRoomUser.classRoomUser.user.objectId == push.stuId) {
                micClassRoomUser.classRoomUser.openMike = push.openMikeStatus;
                // An open or closed mic shows only while live mode is on; with live off, both
                // indicators clear.
                micClassRoomUser.isMicOpen.set(isLive.get() && push.openMikeStatus);
                micClassRoomUser.isMicClose.set(isLive.get() && !micClassRoomUser.classRoomUser.openMike);
                micClassRoomUser.updateMicState();

                for (RecentStudentItemViewModel user : recentStuList) {
                    if (user.classRoomUser.equals(micClassRoomUser.classRoomUser)) {
                        user.classRoomUser.openMike = micClassRoomUser.classRoomUser.openMike;
                        user.isMicOpen.set(micClassRoomUser.isMicOpen.get());
                        user.isMicClose.set(micClassRoomUser.isMicClose.get());
                        user.updateMicState();
                    }
                }
                for (RecentStudentItemViewModel user : dataList) {
                    if (user.classRoomUser.equals(micClassRoomUser.classRoomUser)) {
                        user.classRoomUser.openMike = micClassRoomUser.classRoomUser.openMike;
                        user.isMicOpen.set(micClassRoomUser.isMicOpen.get());
                        user.isMicClose.set(micClassRoomUser.isMicClose.get());
                        user.updateMicState();
                    }
                }
            }
        } else {
            if (micClassRoomUser2 != null && micClassRoomUser2.classRoomUser.user.objectId == push.stuId) {
                micClassRoomUser2.classRoomUser.openMike = push.openMikeStatus;
                micClassRoomUser2.isMicOpen.set(isLive.get() && push.openMikeStatus);
                micClassRoomUser2.isMicClose.set(isLive.get() && !micClassRoomUser2.classRoomUser.openMike);
                micClassRoomUser2.updateMicState();
                for (StudentItemViewModel2 user : recentStuList2) {
                    if (user.classRoomUser.equals(micClassRoomUser2.classRoomUser)) {
                        user.classRoomUser.openMike = micClassRoomUser2.classRoomUser.openMike;
                        user.isMicOpen.set(micClassRoomUser2.isMicOpen.get());
                        user.isMicClose.set(micClassRoomUser2.isMicClose.get());
                        user.updateMicState();
                    }
                }
                for (StudentItemViewModel2 user : dataList2) {
                    if (user.classRoomUser.equals(micClassRoomUser2.classRoomUser)) {
                        user.classRoomUser.openMike = micClassRoomUser2.classRoomUser.openMike;
                        user.isMicOpen.set(micClassRoomUser2.isMicOpen.get());
                        user.isMicClose.set(micClassRoomUser2.isMicClose.get());
                        user.updateMicState();
                    }
                }
            }
        }
    }

    private void onRewardSent() {
        // Called on the 10001025 confirmation. It clears the selection, closes the reward dialog,
        // and then posts UI work through `runOnUiThread`.
        checkStu.clear();
        if (rewardSendDialog != null) {
            rewardSendDialog.dismiss();
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Unless the rank screen was opened from here, the home activity is started again,
                // which brings this screen forward after a reward sent from another screen.
                if (!onRank) {
                    activity.startActivity(new Intent(activity, InClassHomeActivity.class));
                }
                ToastUtils.showToast("奖励发放成功");
            }
        });
    }

    private void showRewardSendDialog() {
        // Builds the gift picker from the list cached in `TeacherGiftConfigHolder`, so it shows
        // only what the last 10001023 reply provided.
        RewardSendViewModel viewModel = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        rewardSendDialog = new RewardSendDialog.RewardSendBuilder(activity, viewModel).setListener(new RewardSendDialog.OnRewardSendListener() {
            @Override
            public void onSend(String number, TeacherGiftConfigRes teacherGiftConfigRes) {
                flowerCount.set(number);
                sendFlowerRewards(teacherGiftConfigRes.id);
            }
        }).show().build();
    }

    /**
     * Posts with `setValue`, so it must run on the main thread.
     */
    private void postBarrage(BarrageBean barrageBean) {
        haveBarrage.setValue(barrageBean);
    }

    private void onSignOut(SingOutBean singOutBean) {
        this.singOutBean = singOutBean;
        // The sign-out countdown starts from the server time of the sign-out push; `calcCountDown`
        // advances it by one second per tick.
        endClassTime = singOutBean.serverTime;
    }

    private void startCountDownTimers() {
        if (classRoomInfoRes == null) {
            return;
        }

        // Before the end, the clock counts down the time left. After the end, it counts up from
        // the full length plus the overrun. Example: begin 0, end 2,700,000 and server time
        // 3,000,000 give 300,000 + 2,700,000 = 3,000,000, counting up.
        if (classRoomInfoRes.serverTime < classRoomInfoRes.classEndTime) {
            coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.serverTime;
            isCountDown = true;
        } else {
            coutDownTime = classRoomInfoRes.serverTime - classRoomInfoRes.classEndTime + (classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime);
            isCountDown = false;
        }

        // A zero start time means the function is closed; otherwise the elapsed time is computed
        // from server times.
        long upTime1 = classRoomInfoRes.openNotesStartTime;
        if (upTime1 != 0L) {
            upTime = classRoomInfoRes.serverTime - upTime1;
            isUpTime.set(true);
        } else {
            isUpTime.set(false);
        }
        long handTime = classRoomInfoRes.openHandsUpStartTime;
        if (handTime != 0L) {
            handUpTime = classRoomInfoRes.serverTime - handTime;
            isHandUpTime.set(true);
        } else {
            isHandUpTime.set(false);
        }
        if (subscribe == null) {
            // Ticks are observed on the Android main thread, so `calcCountDown` can write bound
            // fields and LiveData. `take(Integer.MAX_VALUE)` caps the stream at that many ticks.
            subscribe = Observable.interval(1L, TimeUnit.SECONDS)
                    .take(Integer.MAX_VALUE)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) {
                            calcCountDown();
                        }
                    });
        }
    }

    /**
     * 进入时若签到进行中，开始签到倒计时
     */
    private void checkFirstSign(ClassRoomInfoRes res) {
        // Only a sign-in still open in the snapshot starts the countdown. `startSignCountdown`
        // also decides whether `isFirstSign` stays set.
        if (res.signInStatus) {
            isFirstSign = true;
            startSignCountdown(res.signEndTime, res.serverTime);
        }
    }

    /**
     * Applies the configuration pushed under 10001034 and refreshes. Null data is ignored.
     */
    private void parseClassRoomSet(Object data) {
        if (data == null) {
            return;
        }
        try {
            classRoomSet = (InClassRoomSetReqBean.ClassRoomConfig) ToastUtils.fromJson(data, InClassRoomSetReqBean.ClassRoomConfig.class);
            refreshViewState();
        } catch (Exception e) {
            // 配置解析失败时保持原配置
        }
    }

    private void startSignCountdown(long signEndTime, long serverTime) {
        // Both times come from the server. A window that has already closed turns `isFirstSign`
        // off and shows no dialog.
        signTime = signEndTime - serverTime;
        if (signTime > 0) {
            // The shared countdown dialog is opened here; `calcCountDown` fills its text each
            // second and dismisses it when `signTime` drops below 0.
            showCountDownDialog();
            isFirstSign = true;
        } else {
            isFirstSign = false;
        }
    }

    /**
     * Grid counterpart of `refreshLinearUserList`: it reuses `RecentStudentItemViewModel` rows by
     * position, trims the surplus, empties the linear list, and rebinds the recent students
     * afterwards.
     */
    private synchronized void refreshGridUserList() {
        int count = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
            int index = 0;
            for (int i = 0; i < classRoomInfoRes.memberInfos.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.memberInfos.get(i);
                if (classRoomUser.isShow) {
                    if (count >= dataList.size()) {
                        RecentStudentItemViewModel viewModel = new RecentStudentItemViewModel(InClassHomeViewModel.this, false);
                        viewModel.bindUser(classRoomUser);
                        dataList.add(viewModel);
                    } else {
                        dataList.get(index).bindUser(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }

        if (dataList.size() > count) {//后面的移除
            for (int i = dataList.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    dataList.remove(i);
                }
            }
        }
        // With no grid rows, the manager falls back to linear. It returns to grid below if `items`
        // holds anything besides the placeholder.
        managerFactory.set(dataList.size() > 0 ? gridLayoutManager : linearLayoutManager);
        // Emptying the linear list keeps `items` showing grid rows only.
        dataList2.clear();
        if (items.size() == 0) {
            items.insertItem(emptyDataViewModel);
        } else if (items.size() != 1 || !EmptyDataViewModel.class.equals(items.get(0).getClass())) {
            managerFactory.set(gridLayoutManager);
            items.removeItem(emptyDataViewModel);
        }

        // 最近学生替换为成员列表中的同一对象
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null && classRoomInfoRes.memberInfos != null) {
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                int i1 = classRoomInfoRes.memberInfos.indexOf(classRoomUser);
                if (i1 >= 0) {
                    ClassRoomUser user = classRoomInfoRes.memberInfos.get(i1);
                    classRoomInfoRes.latelyUsers.set(i, user);
                }
            }
        }
        setRecentStuGrid();
    }

    public void answerQuestion(AnswerQuestionPush answerQuestionPush) {
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            // Practice progress is matched on `user.id`, while other handlers match on `userId` or
            // `objectId`.
            if (!user.user.id.equalsIgnoreCase(answerQuestionPush.userId)) {
                continue;
            }
            // A member without practice info adopts the pushed practice. A push for a different
            // practice than the one stored is skipped.
            if (user.classRoomAnswerInfo == null) {
                user.classRoomAnswerInfo = new ClassRoomAnswerInfo();
                user.classRoomAnswerInfo.practiceId = answerQuestionPush.practiceId;
            }

            if (user.classRoomAnswerInfo.practiceId != answerQuestionPush.practiceId) {
                continue;
            }

            user.classRoomAnswerInfo.completedQuestions = answerQuestionPush.completedQuestions;
            user.classRoomAnswerInfo.wrongCount = answerQuestionPush.wrongCount;
            user.classRoomAnswerInfo.trueCount = answerQuestionPush.trueCount;
            user.classRoomAnswerInfo.score = answerQuestionPush.score;
            user.classRoomAnswerInfo.end = answerQuestionPush.end;

            // Stops at the first member whose id and practice match.
            break;
        }
        // Progress always re-sorts by answers, then refreshes.
        classRoomInfoRes.sortByAnswerQuestion();
        refreshViewState();
    }

    /**
     * Sends a HandUp or AskAnswer toggle carrying the question id, with no duration.
     */
    public void askHandUp(OperationTypeEnum operationType, boolean status, int askQuestionId) {
        sendFunctionRequest(operationType, status, askQuestionId, 0L);
    }

    /**
     * Links the item lists into the merged lists. The refresh methods only edit `dataList`,
     * `dataList2`, `dataList3`, `recentStuList` and `recentStuList2`, so nothing reaches the
     * screen until this has run.
     */
    public void bindData() {
        items.insertList(dataList);
        items.insertList(dataList2);
        items2.insertList(dataList3);
        recentStuItems.insertList(recentStuList);
        recentStuItems.insertList(recentStuList2);
    }

    /**
     * 每秒刷新各类倒计时
     */
    public void calcCountDown() {
        // After the class ends and a sign-out window is known, only the sign-out countdown runs,
        // and the other clocks stop. Example: server time 100,000 and `signEndTime` 160,000 give
        // 60 ticks before the screen closes.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status && singOutBean != null) {
            endClassTime += 1000L;
            String content1 = AppTexts.getClassName() + "还有<font color='#FF8A2A'>" + DateUtils.formatDurationMs(singOutBean.signEndTime - endClassTime)
                    + "</font>即将关闭，<br/>" + AppTexts.getStudentTitle() + "签退中～";

            if (commonDialogViewModel3 != null) {
                commonDialogViewModel3.htmlText1.set(content1);
            }
            // When the window closes, the timer is disposed so no tick follows. Position -1 is
            // posted, the activity finishes, and `finish()` sends the exit-room request.
            if (endClassTime >= singOutBean.signEndTime) {
                if (subscribe != null) {
                    subscribe.dispose();
                    subscribe = null;
                }
                EventBus.getDefault().post(new PositionStatusEvent(-1));
                activity.finish();
                this.finish();
            }
            return;
        }
        // The first-sign countdown takes precedence. The roll-call countdown uses the same
        // `signTime` only when no first sign-in is running.
        if (isFirstSign) {
            //正在签到中
            signTime -= 1000L;
            if (signTime >= 0) {
                String content1 = "现在" + AppTexts.getSignPrefix() + "，" + AppTexts.getStudentTitle() + "签到中~ <br/>" +
                        " 倒计时<font color='#FF8A2A'>"
                        + DateUtils.formatDurationMs(signTime) + "</font>";
                if (commonDialogViewModel3 != null) {
                    commonDialogViewModel3.htmlText1.set(content1);
                }
            } else {
                // Once the first sign-in window expires, the countdown dialog closes and class
                // rules apply again in `updateFunctionButtons`.
                if (commonDialog3 != null) {
                    commonDialog3.dismiss();
                }
                isFirstSign = false;
            }
        } else if (isSign.get()) {
            //点名剩余时间显示
            signTime -= 1000L;
            // When the roll-call window expires, `isSign` is cleared, which stops this countdown
            // and re-enables the rest button.
            if (signTime >= 0) {
                isRollCallTimeText.set(DateUtils.formatDurationMs(signTime));
            } else {
                isSign.set(false);
            }
        }

        // The class clock moves only in class or rest. Other statuses keep the text set by
        // `refreshViewState`.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            if (isCountDown) {
                coutDownTime -= 1000;
                // On crossing zero, the clock switches to counting up from the full planned
                // length, so it shows total class time rather than the overrun alone.
                if (coutDownTime < 0) {
                    isCountDown = false;
                    coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime;
                }
                countDownTextColor.set(Color.parseColor("#FFA400"));
            } else {
                coutDownTime += 1000;
                countDownTextColor.set(Color.parseColor("#FF5D5D"));
            }

            classCountDown.set(DateUtils.formatDurationHms(coutDownTime));
        }

        // `rest` is formatted before the update below, so the label shows the value from the start
        // of this tick.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status && isRest.get()) {
            String rest = DateUtils.formatRestDuration(restTime);

            if (!isRestOvertime) {
                restTime -= 1000;
                // Reaching zero starts overtime at the full rest duration. From then on `restTime`
                // is the total rest elapsed, counting up.
                if (restTime <= 0) {
                    restTime = classRoomInfoRes.restEndDuration;
                    isRestOvertime = true;
                } else if (restTime > 4500 && restTime <= 5500) {
                    // The window (4500, 5500] is 1000 wide and `restTime` moves in 1000 steps, so
                    // exactly one tick lands in it. The warning appears once, about 5 seconds
                    // before the rest ends, and its wording depends on whether the user is an
                    // assistant.
                    String noticeContent;
                    if (identityType.get() != IdentityTypeEnum.ASSISTANT.value) {
                        noticeContent = AppTexts.getClassName() + "时间要到啦,请注意" + AppTexts.getGuidePhrase() + "进度及时结束哦~";
                    } else {
                        noticeContent = AppTexts.getClassName() + "时间要到啦,请及时结束相关操作哦~";
                    }
                    showOneButtonDialog(noticeContent);
                }
            } else {
                restTime += 1000;
            }

            restTimeText.set(rest);
            // Once total rest passes 30 minutes, an end-rest request is sent. Setting `isRest`
            // false right away keeps the next ticks from sending it again.
            if (restTime > 1800000L) {//30分钟
                classroomRestOperation(0L, false);
                isRest.set(false);
            }
            restProgressDrawable.set(ToastUtils.getDrawable(isRestOvertime ? R.drawable.inclass_progress_sign : R.drawable.inclass_progress_rest));
        }

        // The practice countdown runs only while the teacher's entry carries practice info; when
        // it passes zero, the practice ends locally.
        if (classRoomUser.classRoomAnswerInfo != null) {
            answerDuration -= 1000;
            if (answerDuration < 0) {
                endAnswerQuestion();
            }
        }

        if (timeStamp.get() > 0) {
            timeStamp.set(timeStamp.get() - 1000L);
        } else {
            timeStamp.set(0L);
        }

        // Counts up while the function is open. A negative value or a closed function resets the
        // display to "00:00".
        if (upTime >= 0 && isUpTime.get()) {
            upTime += 1000;
            upTimeShow.set(DateUtils.formatDurationMs(upTime));
        } else {
            isUpTime.set(false);
            upTime = 0L;
            upTimeShow.set("00:00");
        }

        if (handUpTime >= 0 && isHandUpTime.get()) {
            handUpTime += 1000;
            handUpTimeShow.set(DateUtils.formatDurationMs(handUpTime));
        } else {
            isHandUpTime.set(false);
            handUpTime = 0L;
            handUpTimeShow.set("00:00");
        }
    }

    /**
     * Sends an AskAnswer toggle for the given question.
     */
    public void classroomAQOperation(int askQuestionId, boolean status) {
        sendFunctionRequest(OperationTypeEnum.AskAnswer, status, askQuestionId, 0L);
    }

    /**
     * Sends a toggle with no question id or duration, for types that need neither.
     */
    public void classroomOperation(OperationTypeEnum operationType, boolean status) {
        sendFunctionRequest(operationType, status, 0, 0L);
    }

    /**
     * Sends the rest toggle; `duration` is the rest length in milliseconds and is 0 when ending.
     */
    public void classroomRestOperation(long duration, boolean isRest) {
        sendFunctionRequest(OperationTypeEnum.Rest, isRest, 0, duration);
    }

    public void classroomRollCallOperation(boolean status) {
        sendFunctionRequest(OperationTypeEnum.RollCall, status, 0, 0L);
    }

    /**
     * Remembers the row so that the echoed mic push in `updateMicStatus` can update it, then sends
     * the open/close request under 60001012.
     */
    public void doMic(boolean mick, int stuId, RecentStudentItemViewModel item) {
        this.micClassRoomUser = item;
        DoMicReq doMicReq = new DoMicReq();
        doMicReq.openMikeStatus = mick;
        doMicReq.userId = stuId;
        doMicReq.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean bean = new MessageBean(60001012, doMicReq);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    /**
     * Linear-mode counterpart of `doMic`, remembering a `StudentItemViewModel2` row.
     */
    public void doMic2(boolean mick, int stuId, StudentItemViewModel2 item) {
        this.micClassRoomUser2 = item;
        DoMicReq doMicReq = new DoMicReq();
        doMicReq.openMikeStatus = mick;
        doMicReq.userId = stuId;
        doMicReq.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean bean = new MessageBean(60001012, doMicReq);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    /**
     * Identities other than TEACHER send the recent-student request, after blocking the calling
     * thread for 500 ms. Because the method is synchronized, concurrent calls queue behind each
     * other.
     */
    public synchronized void doRecentStudent(String stuId) {
        if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) {
            try {
                Thread.sleep(500L);
            } catch (InterruptedException e) {
                // 忽略中断
            }
            DoRecentStudent req = new DoRecentStudent();
            req.userId = stuId;
            req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean bean = new MessageBean(60001016, req);
            WebSocketManager.getInstance().sendMessage(bean);
        }
    }

    public void endAnswerQuestion() {
        // Drops practice info for the teacher and every member, which stops the practice countdown
        // and clears practice-based filters.
        classRoomUser.classRoomAnswerInfo = null;
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            user.classRoomAnswerInfo = null;
        }

        answerDuration = 0;
        //恢复默认排序
        classRoomInfoRes.sortByOnline();
        // Posts the teacher's own entry on the EventBus, then re-enables test sending and
        // announces it, so subscribers see the practice as finished.
        EventBus.getDefault().post(classRoomUser);
        isCanSendTest = true;
        EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        refreshViewState();
    }

    /**
     * Asks the server to remove this user from the room under 10001003.
     */
    public void exitRoom() {
        UserExitRoomReq req = new UserExitRoomReq();
        req.roomId = roomId;
        MessageBean bean = new MessageBean(10001003, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    @Override
    public void finish() {
        // `finish` here only sends the exit request; closing the activity is left to the callers.
        exitRoom();
    }

    /**
     * Requests the full room snapshot for the current timetable task; the reply is handled as code
     * 10002012.
     */
    public void getRoomInfo() {
        ClassRoomInfoReq classRoomInfoReq = new ClassRoomInfoReq();
        classRoomInfoReq.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean bean = new MessageBean(10001021, classRoomInfoReq);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    public void initWebSocketListener() {
        // Each listener object is created once and reused, and is then registered with
        // `WebSocketManager` on every call.
        if (inClassPushMessageListener == null) {
            inClassPushMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String error) {
                }

                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(new Integer[]{60003003, 60003002, 10003007, 10003030, 40001001, 10003033,
                            10002012, 10002013, 10003003, 10003002, 10001025, 600030001, 10003018, 10004001, 10003012,
                            40001004, 10003009, 10004003, 10004002, 10003010, 10004004, 60001012, 10004008, 60001013,
                            40001005, 10004009, 10001023, 60003009, 10001034});
                }

                @Override
                public void onMessage(ResMessageBean messageBean) {
                    // A full snapshot replaces the state. Order matters: first the sort, live flag
                    // and rest/practice times (which refresh), then the settings prompt, the
                    // clocks, the first sign-in check and the gift request.
                    if (messageBean.code == 10002012) {
                        classRoomInfoRes = (ClassRoomInfoRes) ToastUtils.fromJson(messageBean.data, ClassRoomInfoRes.class);
                        classRoomInfoRes.sortByOnline();//排序
                        isLive.set(classRoomInfoRes.liveStatus);
                        updateRestAndPracticeTimes();
                        checkClassRoomSetPrompt();
                        startCountDownTimers();
                        checkFirstSign(classRoomInfoRes);
                        requestGiftConfig();
                        return;
                    }

                    // All other pushes are ignored until the first snapshot exists, so
                    // `switchCode` can rely on a non-null `classRoomInfoRes`.
                    if (classRoomInfoRes == null) {
                        return;
                    }

                    switchCode(messageBean);
                }
            };
        }

        WebSocketManager.getInstance().addListener(inClassPushMessageListener);

        if (commonErrorMessageListener == null) {
            commonErrorMessageListener = new MessageListener() {
                @Override
                public void onError(int code, String error) {
                    ToastUtils.showToast(error);
                    // Error codes -3 and -4 are treated as fatal: position -1 is posted and the
                    // activity closes. Other errors only show their message.
                    if (code == -3 || code == -4) {
                        EventBus.getDefault().post(new PositionStatusEvent(-1));
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                }

                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(new Integer[]{-1});
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                }
            };
        }

        WebSocketManager.getInstance().addListener(commonErrorMessageListener);

        if (joinRoomListener == null) {
            joinRoomListener = new MessageListener() {
                @Override
                public void onError(int code, String error) {
                    ToastUtils.showToast(error);
                }

                @Override
                public List getCodes() {
                    return Arrays.asList(new Integer[]{10003036});
                }

                @Override
                public void onMessage(ResMessageBean resMessageBean) {
                    // The join reply carries this user's room entry. `setData` stores the room and
                    // user ids before the snapshot is requested.
                    if (resMessageBean.code == 10003036) {
                        ClassRoomUser mClassRoomUser = (ClassRoomUser) ToastUtils.fromJson(resMessageBean.data, ClassRoomUser.class);
                        setData(inClassTimeTableBean, mClassRoomUser);
                        getRoomInfo();
                    }
                }
            };
        }

        WebSocketManager.getInstance().addListener(joinRoomListener);
    }

    public void joinRoom() {
        // Returns early without a timetable. Everything below reads both the timetable and the
        // current user.
        if (inClassTimeTableBean == null) {
            return;
        }
        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
        // Date and time are joined and parsed with pattern "yyyy-MM-dd HH:mm". Example: begin
        // "08:00" and end "08:45" on the same date give a duration of 2,700,000 ms.
        long classEndTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.endTime, "yyyy-MM-dd HH:mm");
        long classBeginTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.beginTime, "yyyy-MM-dd HH:mm");
        ClassInfoBean2 mClassInfoBean = new ClassInfoBean2();
        mClassInfoBean.classEndTime = classEndTime;
        mClassInfoBean.classEndTime = classEndTime;
        mClassInfoBean.classDuration = classEndTime - classBeginTime;
        mClassInfoBean.classBeginTime = classBeginTime;
        mClassInfoBean.classId = inClassTimeTableBean.classId;
        mClassInfoBean.classRoomName = inClassTimeTableBean.classRoom;
        mClassInfoBean.classStudentCount = inClassTimeTableBean.classNumber;
        mClassInfoBean.classTaskType = inClassTimeTableBean.classMode;
        mClassInfoBean.teacherId = inClassTimeTableBean.teacherId;
        mClassInfoBean.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        mClassInfoBean.gradeId = inClassTimeTableBean.gradeId;
        mClassInfoBean.onlineClassCourseId = inClassTimeTableBean.onlineClassCourseId;
        mClassInfoBean.schoolId = currentUser.getSchoolId();
        mClassInfoBean.schoolName = "";
        mClassInfoBean.identityType = inClassTimeTableBean.identityType;
        mClassInfoBean.phone = currentUser.getPhone();
        mClassInfoBean.headImgUrl = currentUser.getHeadImgUrl();
        mClassInfoBean.token = currentUser.getToken();
        mClassInfoBean.name = TextUtils.isEmpty(currentUser.getName()) ? currentUser.getNickname() : currentUser.getName();
        mClassInfoBean.sex = "";
        // The teacher id from the timetable is sent as the `objectId`.
        mClassInfoBean.objectId = inClassTimeTableBean.teacherId;
        MessageBean bean = new MessageBean(10001018, mClassInfoBean);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    /**
     * Must be called before anything that opens a dialog or closes the screen.
     */
    public void setContext(AppCompatActivity context) {
        this.activity = context;
    }

    /**
     * Stores the timetable and the user's room entry. It also persists room and user ids in
     * `TeacherConfigHelper`, which `sendFlowerRewards` reads back.
     */
    public void setData(InClassTimeTableBean inClassTimeTableBean, ClassRoomUser classRoomUser) {
        this.inClassTimeTableBean = inClassTimeTableBean;
        this.classRoomUser = classRoomUser;

        this.roomId = classRoomUser.roomId;
        this.userId = classRoomUser.userId;
        TeacherConfigHelper.getInstance().putString("roomId", roomId);
        TeacherConfigHelper.getInstance().putString("userId", userId);
    }

    /**
     * Rebuilds the recent students as grid rows from `latelyUsers`, honouring `isShow` and reusing
     * rows by position like the main list.
     */
    public synchronized void setRecentStuGrid() {
        int count = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null) {
            int index = 0;
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                if (classRoomUser.isShow) {
                    if (count >= recentStuList.size()) {
                        RecentStudentItemViewModel viewModel = new RecentStudentItemViewModel(InClassHomeViewModel.this, true);
                        viewModel.bindUser(classRoomUser);
                        recentStuList.add(viewModel);
                    } else {
                        RecentStudentItemViewModel viewModel = recentStuList.get(index);
                        viewModel.bindUser(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }

        if (recentStuList.size() > count) {//后面的移除
            for (int i = recentStuList.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    recentStuList.remove(i);
                }
            }
        }
        // Only one recent-student mode holds rows at a time.
        recentStuList2.clear();
        // The grid layout is applied only when the merged recent list holds more than one item.
        if (recentStuItems.size() > 1) {
            managerFactory.set(gridLayoutManager);
        }
    }

    /**
     * Linear counterpart of `setRecentStuGrid`. It sets the linear manager first and clears the
     * grid recent rows at the end.
     */
    public synchronized void setRecentStuList() {
        managerFactory.set(linearLayoutManager);
        int count = 0;
        if (classRoomInfoRes != null && classRoomInfoRes.latelyUsers != null) {
            int index = 0;
            for (int i = 0; i < classRoomInfoRes.latelyUsers.size(); i++) {
                ClassRoomUser classRoomUser = classRoomInfoRes.latelyUsers.get(i);
                if (classRoomUser.isShow) {
                    if (count >= recentStuList2.size()) {
                        StudentItemViewModel2 viewModel = new StudentItemViewModel2(InClassHomeViewModel.this, true);
                        viewModel.bindUser(classRoomUser);
                        recentStuList2.add(viewModel);
                    } else {
                        StudentItemViewModel2 viewModel = recentStuList2.get(index);
                        viewModel.bindUser(classRoomUser);
                        index++;
                    }
                    count++;
                }
            }
        }

        if (recentStuList2.size() > count) {//后面的移除
            for (int i = recentStuList2.size() - 1; i >= 0; i--) {
                if (count <= i) {
                    recentStuList2.remove(i);
                }
            }
        }
        recentStuList.clear();
    }

    public void showStuAnswerDialog(ClassRoomUser classRoomUser) {
        // The answer dialog reuses the cached gift list. On submit, the answer record and reward
        // are sent, and then this popup is dismissed.
        RewardSendViewModel viewModel = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);

        CommonStuDialog_Answer commonStuDialog1 = new CommonStuDialog_Answer(activity, new CommonStuDialog_Answer.SubmitListener() {
            @Override
            public void onSubmit(boolean isTrue, TeacherGiftConfigRes teacherGiftConfigRes, String number) {
                sendAnswerReward(isTrue, classRoomUser, teacherGiftConfigRes, number);
                if (stuDialogPp != null) {
                    stuDialogPp.dismiss();
                }
            }
        }, classRoomUser, viewModel);
        stuDialogPp = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonStuDialog1);
        stuDialogPp.show();
    }

    public void showStuInfoDialog(ClassRoomUser classRoomUser, boolean isTo) {
        CommonStuDialogViewModel viewModel = new CommonStuDialogViewModel(getApplication());
        viewModel.name.set(classRoomUser.user.name);
        // The hand-raised marker shows only when the student's hand is up and there is either no
        // current question or its `ansType` is 2.
        viewModel.handsUp.set(classRoomUser.handsUp && (classRoomInfoRes.askResBean == null || classRoomInfoRes.askResBean.ansType == 2));

        // For `categoryType` 2 the marker is always hidden from assistants.
        if (classRoomInfoRes.categoryType == 2 && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            viewModel.handsUp.set(false);
        }

        viewModel.isShowSendReward.set(classRoomInfoRes.operationPermitted);
        // The award area shows when either the hand marker or the reward button is visible.
        viewModel.isShowAward.set(viewModel.handsUp.get() || viewModel.isShowSendReward.get());

        viewModel.leftText.set(!isTo ? "问答批注" : "修改批注");

        // Left opens the reward dialog, and right opens the answer dialog. The call button does
        // nothing without a phone number; otherwise it closes this popup and asks to dial. The
        // last argument enables phone display when `showPhone` is 1.
        CommonStuDialog commonStuDialog = new CommonStuDialog(activity, viewModel, new CommonStuDialog.CommonStuDialogListener() {
            @Override
            public void onLeftClick() {
                stuDialogPp.dismiss();
                showRewardSendDialog();
            }

            @Override
            public void onRightClick() {
                stuDialogPp.dismiss();
                showStuAnswerDialog(classRoomUser);
            }

            @Override
            public void onCallClick() {
                if (TextUtils.isEmpty(classRoomUser.user.phone)) {
                    return;
                }

                stuDialogPp.dismiss();
                showCallDialog(classRoomUser.user.phone, classRoomUser.user.name);
            }
        }, inClassTimeTableBean.timetableTaskId, classRoomUser.user.objectId, classRoomInfoRes.showPhone == 1);

        stuDialogPp = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(commonStuDialog);
        stuDialogPp.show();
    }

    public void startAnswerQuestion(ClassRoomAnswerInfo classRoomAnswerInfo) {
        // The practice (40001001) and the target list (40001004) arrive separately. Both handlers
        // call this method, and the assignment happens only once both are present.
        if (classRoomAnswerInfo == null || users == null) {
            return;
        }
        classRoomUser.classRoomAnswerInfo = classRoomAnswerInfo;
        for (ClassRoomUser item : classRoomInfoRes.memberInfos) {
            for (Integer item2 : users) {
                if (item.user.objectId == item2) {
                    // Each targeted member gets its own clone carrying its own `userId`, so
                    // progress pushes update one member without touching the others.
                    item.classRoomAnswerInfo = classRoomAnswerInfo.clone();
                    item.classRoomAnswerInfo.userId = item.userId;
                }
            }
        }
        // Starts the practice countdown, which also disables test sending until it ends.
        answerDuration = classRoomAnswerInfo.answerDuration;
        refreshViewState();
    }

    /**
     * Marks the first member matching the exit push (on `user.id`, ignoring case) as offline, then
     * refreshes.
     */
    public void studentExitRoom(UserExitRoomRes userExitRoomRes) {
        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
            if (classRoomUser.user.id.equalsIgnoreCase(userExitRoomRes.userId)) {
                classRoomUser.online = false;
                break;
            }
        }
        refreshViewState();
    }

    public void studentHandUp(StudentHandUpPush studentHandUpPush) {
        // Pushes are handled only during class or rest; others are dropped. The monitor is
        // re-entrant, so the nested synchronized block inside the drain loop does not block.
        synchronized (this) {
            if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
                return;
            }

            if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                this.signHandUpPush.add(studentHandUpPush);
                // Drains the queue in arrival order. Each matching member gets the raised hand,
                // its counter, and a fresh `sortTime`.
                while (this.signHandUpPush.size() != 0) {
                    synchronized (this) {
                        StudentHandUpPush student = this.signHandUpPush.get(0);
                        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                            if (classRoomUser.user.objectId == student.stuId) {
                                classRoomUser.handsUp = true;
                                classRoomUser.handsUpNumber = student.number;
                                classRoomUser.sortTime = System.currentTimeMillis();
                                break;
                            }
                        }
                        this.signHandUpPush.remove(0);
                    }
                }
                //答题进行中不自动排序
                if (answerDuration == 0) {
                    // While a practice runs, the list keeps its order, so rows do not jump during
                    // answering.
                    classRoomInfoRes.sortByHandUp();
                }
                refreshViewState();
            }
        }
    }

    public void studentSignIn(StudentSignInPush studentSignInPush) {
        synchronized (this) {
            if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
                return;
            }

            // Sign-ins during class or rest update the matching member's sign flags, counters and
            // `sortTime`.
            if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                signStuList.add(studentSignInPush);
                while (signStuList.size() > 0) {
                    synchronized (this) {
                        StudentSignInPush student = signStuList.get(0);
                        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                            if (classRoomUser.user.objectId == student.stuId) {
                                // During the first sign-in window, signing in also clears the late
                                // flag.
                                if (isFirstSign) {
                                    classRoomUser.late = false;
                                }
                                classRoomUser.signIn = student.signIn;
                                classRoomUser.currentSign = true;
                                classRoomUser.signOut = student.signOut;
                                classRoomUser.rollCallNumber = student.rollCallNumber;
                                classRoomUser.sortTime = System.currentTimeMillis();
                            }
                        }

                        // Counts are derived from the displayed text, which `refreshViewState`
                        // rewrites. Example: class "30" and signed-in "12" give 13 signed in and
                        // 17 signed out. This is one step per queued push, whether or not a member
                        // matched.
                        classRoomInfoRes.signInCount = Integer.valueOf(signInCount.get()) + 1;
                        classRoomInfoRes.signOutCount = Integer.valueOf(classStudentCount.get()) - classRoomInfoRes.signInCount;
                        signStuList.remove(0);
                    }
                }

                //答题进行中不自动排序
                if (answerDuration == 0) {
                    // While a practice runs, the sort by roll call, sign-in and QA is skipped.
                    classRoomInfoRes.sortByRollCallAndSignInAndQAComparator();
                }
                refreshViewState();
            }
        }
    }

    /**
     * Dispatches every push except the snapshot. Most cases return; only 10004008 and 10004009
     * break out of the switch and reach the `activity.finish()` at the end.
     */
    public void switchCode(ResMessageBean resMessageBean) {
        switch (resMessageBean.code) {
            case 10001023: {
                Object data = resMessageBean.data;
                if (data == null) {
                    return;
                }
                // Replaces the cached gift list that the reward dialogs read.
                TeacherGiftConfigHolder.teacherGiftConfigResList = ToastUtils.parseJsonList(ToastUtils.toJsonString(data),
                        new TypeToken<List<TeacherGiftConfigRes>>() {}.getType());
                return;
            }
            case 10001025:
                onRewardSent();
                return;
            case 10001034:
                parseClassRoomSet(resMessageBean.data);
                return;
            case 10002013:
            // An exit push for this user posts position -1 and stops. For anyone else, that member
            // is marked offline.
            case 10003003: {
                UserExitRoomRes userExitRoomRes = (UserExitRoomRes) ToastUtils.fromJson(resMessageBean.data, UserExitRoomRes.class);
                if (userExitRoomRes.userId != null && userExitRoomRes.userId.equalsIgnoreCase(userId)) {
                    EventBus.getDefault().post(new PositionStatusEvent(-1));
                    return;
                }
                studentExitRoom(userExitRoomRes);
                return;
            }
            // Enter/leave pushes without a user id are ignored.
            case 10003002: {
                LeaveOrEnterClassRoomRes res = (LeaveOrEnterClassRoomRes) ToastUtils.fromJson(resMessageBean.data, LeaveOrEnterClassRoomRes.class);
                if (res.userId != null) {
                    onUserLeaveOrEnter(res);
                }
                return;
            }
            case 10003007:
                onUserJoined((ClassRoomUser) ToastUtils.fromJson(resMessageBean.data, ClassRoomUser.class));
                return;
            case 10003009:
                onSignOut((SingOutBean) ToastUtils.fromJson(resMessageBean.data, SingOutBean.class));
                return;
            case 10003010: {
                ServerTimeBean serverTimeBean = (ServerTimeBean) ToastUtils.fromJson(resMessageBean.data, ServerTimeBean.class);
                startSignCountdown(serverTimeBean.signEndTime, serverTimeBean.serverTime);
                return;
            }
            case 10003012:
                onRollCallEnded(resMessageBean);
                return;
            case 10003018:
                recordAnswerSubmission((SubmitHandsReq) ToastUtils.fromJson(resMessageBean.data, SubmitHandsReq.class));
                return;
            case 10003030:
                answerQuestion((AnswerQuestionPush) ToastUtils.fromJson(resMessageBean.data, AnswerQuestionPush.class));
                return;
            // The operation is kept in `classRoomOperationRes`, because later handlers read its
            // type and name for sorting and barrage text.
            case 10003033:
                classRoomOperationRes = (ClassRoomOperationRes) ToastUtils.fromJson(resMessageBean.data, ClassRoomOperationRes.class);
                onClassOperation(classRoomOperationRes);
                return;
            // A new question is stored on the snapshot. Hand-up is then switched on with that
            // question's id, so students can answer by raising hands.
            case 10004001: {
                AskResBean askResBean = (AskResBean) ToastUtils.fromJson(resMessageBean.data, AskResBean.class);
                classRoomInfoRes.askResBean = askResBean;
                if (classRoomOperationRes != null) {
                    if (EnvConstant.isNameFirst()) {
                        barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "发起了课中问答");
                    } else {
                        barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "发起了课中问答");
                    }
                }
                askHandUp(OperationTypeEnum.HandUp, true, askResBean.id);
                return;
            }
            // Both codes end the practice locally, but only when the response reports success.
            case 10004002:
            case 10004003: {
                PracticeOperationRes practiceOperationRes = (PracticeOperationRes) ToastUtils.fromJson(resMessageBean.data, PracticeOperationRes.class);
                if (practiceOperationRes.operationRes) {
                    endAnswerQuestion();
                }
                return;
            }
            case 10004004: {
                NextClassPush nextClassPush = (NextClassPush) ToastUtils.fromJson(resMessageBean.data, NextClassPush.class);
                // Reuses the countdown dialog to show the server's tips text.
                showCountDownDialog();
                if (commonDialogViewModel3 != null) {
                    commonDialogViewModel3.htmlText1.set(nextClassPush.tips);
                }
                return;
            }
            // Shows the message, then falls through the break to close the activity.
            case 10004008:
                ToastUtils.showToast(resMessageBean.message);
                break;
            case 10004009:
                EventBus.getDefault().post(new PositionStatusEvent(-1));
                break;
            // A practice announcement: it is stored, announced, and applied if the target list has
            // already arrived.
            case 40001001:
                classRoomAnswerInfo = (ClassRoomAnswerInfo) ToastUtils.fromJson(resMessageBean.data, ClassRoomAnswerInfo.class);
                if (classRoomAnswerInfo != null) {
                    if (EnvConstant.isNameFirst()) {
                        barrageOfTeacher.setValue(classRoomAnswerInfo.teacherName + AppTexts.getTeacherTitle() + "发了一套" + AppTexts.getPracticeName());
                    } else {
                        barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomAnswerInfo.teacherName + "发了一套" + AppTexts.getPracticeName());
                    }
                }
                startAnswerQuestion(classRoomAnswerInfo);
                return;
            case 40001004: {
                Type type = new TypeToken<List<Integer>>() {
                }.getType();
                // Target objectIds are parsed with Gson from the data's `toString()`, then applied
                // if the practice is already stored.
                users = new Gson().fromJson(resMessageBean.data.toString(), type);
                startAnswerQuestion(classRoomAnswerInfo);
                return;
            }
            case 40001005: {
                Object data = resMessageBean.data;
                if (data == null) {
                    return;
                }
                List list = ToastUtils.parseJsonList(ToastUtils.toJsonString(data), new TypeToken<List<ClassRoomUser>>() {}.getType());
                if (list != null) {
                    for (ClassRoomUser curUser : (List<ClassRoomUser>) list) {
                        // Only users missing from the member list (by `equals`) go through
                        // `onUserJoined`, which applies its own per-identity rules.
                        if (!classRoomInfoRes.memberInfos.contains(curUser)) {
                            onUserJoined(curUser);
                        }
                    }
                }
                refreshViewState();
                return;
            }
            case 60001012:
                updateMicStatus((MikeOperatePush) ToastUtils.fromJson(resMessageBean.data, MikeOperatePush.class));
                return;
            case 60001013:
                closeAllMicrophones();
                return;
            case 60003002:
                studentHandUp((StudentHandUpPush) ToastUtils.fromJson(resMessageBean.data, StudentHandUpPush.class));
                return;
            case 60003003:
                studentSignIn((StudentSignInPush) ToastUtils.fromJson(resMessageBean.data, StudentSignInPush.class));
                return;
            case 60003009: {
                StudentMikeStatusPush studentMikeStatusPush = (StudentMikeStatusPush) ToastUtils.fromJson(resMessageBean.data, StudentMikeStatusPush.class);
                for (ClassRoomUser item : classRoomInfoRes.memberInfos) {
                    if (item.user.objectId == studentMikeStatusPush.stuId) {
                        // Status 1 opens the mic. Every other status closes it and shows a reason
                        // toast. Every row showing that member then redraws its mic state.
                        switch (studentMikeStatusPush.mikeStatus) {
                            case 1:
                                item.openMike = true;
                                break;
                            case 2:
                                item.openMike = false;
                                ToastUtils.showToast("该" + AppTexts.getStudentTitle() + "未开麦克权限");
                                break;
                            case 3:
                                item.openMike = false;
                                ToastUtils.showToast("该" + AppTexts.getStudentTitle() + "未加入小组频道");
                                break;
                            default:
                                item.openMike = false;
                                ToastUtils.showToast("该" + AppTexts.getStudentTitle() + "未加入频道异常");
                                break;
                        }

                        for (RecentStudentItemViewModel user : dataList) {
                            if (user.classRoomUser.equals(item)) {
                                user.updateMicState();
                            }
                        }
                        for (RecentStudentItemViewModel user : recentStuList) {
                            if (user.classRoomUser.equals(item)) {
                                user.updateMicState();
                            }
                        }
                        for (StudentItemViewModel2 user : dataList2) {
                            if (user.classRoomUser.equals(item)) {
                                user.updateMicState();
                            }
                        }
                        for (StudentItemViewModel2 user : recentStuList2) {
                            if (user.classRoomUser.equals(item)) {
                                user.updateMicState();
                            }
                        }
                    }
                }
                return;
            }
            // Pushed bullet-screen entries go straight to `haveBarrage`.
            case 600030001:
                postBarrage((BarrageBean) ToastUtils.fromJson(resMessageBean.data, BarrageBean.class));
                return;
            // Unknown codes are ignored.
            default:
                return;
        }
        // Reached only through the `break` of 10004008 or 10004009, both of which close the
        // screen.
        activity.finish();
    }
}
