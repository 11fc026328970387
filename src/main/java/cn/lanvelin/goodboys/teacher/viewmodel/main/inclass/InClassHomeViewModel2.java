/*
 * Runs the teacher or assistant side of a live classroom over one shared WebSocket connection.
 * joinRoom sends the class details; the 10003036 reply stores the joined user through setData and
 * asks for room info; the 10002012 reply builds classRoomInfoRes, and every later push is routed
 * through switchCode. Pushes change classRoomInfoRes and its memberInfos, then refreshView filters
 * members, recomputes which toolbar functions are open and fills the observable counts, icons and
 * labels the layouts bind to. Click handlers built in the constructor open dialogs or send
 * requests through sendOperationMessage, and most state changes follow the server's push for an
 * operation rather than the click itself. A one-second timer started by refreshClassTimes runs
 * calcCountDown, which steps the class, rest, note, hand-up, sign-in and sign-out timers.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.graphics.drawable.Drawable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.lanvelin.goodboys.teacher.socket.MessageListener;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.ui.dialog.ClassBreakDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.EndClassDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.RollCallDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.CountDownDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassRoomSetReqBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentHandUpPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateInfo;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;
import cn.lanvelin.goodboys.teacher.widget.CountDownDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.base.EnvConstant;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity1;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRuleActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassUserMessageListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.IssueExerciseListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ProblemInClassActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveScreenPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.ValueConsumer;
import com.norbelix.app.library.util.ViewUtils;
import com.norbelix.app.library.util.ToastUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;
import cn.lanvelin.goodboys.teacher.event.inclass.RechargeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassMasterOperationRecordReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.SubmitHandsReq;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog2;
import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.util.DensityUtils;
import java.util.Iterator;
import org.greenrobot.eventbus.EventBus;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.InClassUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LeaveOrEnterClassRoomRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import com.norbelix.app.library.util.AppUtils;
import com.norbelix.app.library.util.DateUtils;
import cn.lanvelin.goodboys.teacher.event.inclass.CanSendTestEvent;
import android.content.Intent;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.KnowlegePointTreeActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.EndSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.FunctionReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.MikeOperatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.RollCallTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigReq;
import com.norbelix.app.library.base.BaseApplication;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.os.Build;
import androidx.core.app.NotificationCompat;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassHomeActivity2;
import cn.lanvelin.goodboys.teacher.websocket.bean.AnswerQuestionPush;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.util.NumberUtils;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.TimeUnit;
import cn.lanvelin.goodboys.teacher.event.PositionStatusEvent;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassBillActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoMicReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.DoRecentStudent;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomReq;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSwitchMicActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.CommonStuDialogViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassInfoBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.UserExitRoomRes;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog;
import cn.lanvelin.goodboys.teacher.widget.CommonStuDialog_Answer;
import java.util.Arrays;
import cn.lanvelin.goodboys.teacher.model.main.inclass.AskResBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.HandUpRatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.MasterMicPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.PracticeOperationRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.RefreshStudentList;
import cn.lanvelin.goodboys.teacher.websocket.bean.ServerTimeBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.StudentMikeStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherOperateMicPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.TipsPush;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.util.FormatUtils;

/**
 * View model for the in-class home screen. Every click handler is built in the constructor and
 * most of them return early while classRoomInfoRes is null, so nothing acts until the room info
 * has arrived.
 */
//上课页面VM
public class InClassHomeViewModel2 extends BaseViewModel {
    /**
     * Selector values for typeInclass. When room info arrives, TYPE_IN_CLASS_HOME casts activity
     * to InClassHomeActivity2 and TYPE_IN_CLASS_SWITCH_MIC casts it to InClassSwitchMicActivity
     * before initViewPager is called, so the value must match the screen passed to setContext.
     */
    public static int TYPE_IN_CLASS_HOME = 0;
    public static int TYPE_IN_CLASS_SWITCH_MIC = 1;

    /**
     * Set by initWebSocketListener and read only when the 10002012 room-info reply arrives; a
     * value matching neither constant skips the view pager setup.
     */
    public int typeInclass = TYPE_IN_CLASS_HOME;

    /**
     * Host screen from setContext. It is the context for every popup, the system notification and
     * each screen change, and the room-info reply casts it by typeInclass. The dialog methods use
     * it without a null check, so setContext has to run before any of them.
     */
    public AppCompatActivity activity;

    /**
     * 本地显示戈币信息
     */
    public ObservableField<Boolean> showCoin = new ObservableField<>(!EnvConstant.isDefaultChannel());
    /**
     * 课堂规则入口
     */
    public ObservableField<Boolean> isShowRules = new ObservableField<>(!EnvConstant.isSmallChannel());
    /**
     * 身份类型
     */
    public ObservableField<Integer> identityType = new ObservableField<>();
    /**
     * 课堂信息
     */
    public ClassRoomInfoRes classRoomInfoRes;
    /**
     * Own room membership from the 10003036 join reply, stored by setData. Its classRoomAnswerInfo
     * marks a running practice: startAnswerQuestion sets it, endAnswerQuestion and the End status
     * clear it, and calcCountDown counts answerDuration down only while it is non-null.
     */
    public ClassRoomUser classRoomUser;

    /**
     * Timetable entry that supplies timetableTaskId, identityType, categoryType and course details
     * to nearly every request. joinRoom returns while it is null, but most handlers and push
     * branches read it directly, so it must be set before the room reply arrives.
     */
    public InClassTimeTableBean inClassTimeTableBean;
    /**
     * 课堂操作信息
     */
    public ClassRoomOperationRes classRoomOperationRes;

    /**
     * Balance text filled by apiGetUserCurrency: the raw number string when the balance is zero or
     * positive, font markup with the arrears amount when it is negative.
     */
    public ObservableField<String> coinNumber = new ObservableField<>("");
    /**
     * Child view models registered through the two setters. refreshView, list switching and member
     * pushes rebuild their grids or lists; most callers check for null, but
     * handleLeaveOrEnterClassRoom and onStudentMicChanged call studentViewModel directly, so it
     * must be registered before students move or mics change.
     */
    private FragmentInClassStudentViewModel studentViewModel;
    private FragmentInClassTeacherViewModel teacherViewModel;

    /**
     * The one open operation-notice dialog. showCountDownDialog dismisses and replaces it and
     * reads the old view model's count to number the new one; a manual confirm sets it and its
     * view model back to null.
     */
    private CountDownDialog countDownDialog;
    private CommonDialog commonDialog2;
    private CommonDialog commonDialog3;
    /**
     * Configuration handed to ClassRoomSetActivity. It is filled from classRoomConfig when room
     * info arrives and replaced by a 10001034 push; startClassRoomSetActivity opens nothing while
     * it is null.
     */
    private InClassRoomSetReqBean.ClassRoomConfig classRoomSet;


    private CountDownDialogViewModel countDownDialogViewModel;

    private RewardSendDialog rewardSendDialog;

    /**
     * Seconds left on the operation-notice dialog. calcCountDown subtracts one per tick and, on
     * reaching zero, sends the automatic confirm record; a manual confirm sets it to 0 first, so
     * that automatic send is skipped.
     */
    private int countDownDialogTime;

    /**
     * The one-second interval that drives calcCountDown. Null means no timer runs:
     * refreshClassTimes starts one only then, and calcCountDown disposes it and sets it back to
     * null when the sign-out window closes.
     */
    public Disposable subscribe;
    /**
     * Starts as the server time carried by the class-end push and gains 1000 ms on each tick, so
     * signEndTime minus this value is the sign-out time left. For example, values 180,000 ms apart
     * close the window after 180 ticks.
     */
    private long endClassTime;

    private BasePopupView callPopupView;

    private BasePopupView micStatePopupView;
    private CommonDialog micStateDialog;

    /**
     * Popup that wraps commonDialog2 for the end-operation confirm; it is rebuilt on every
     * showEndOperationDialog call and each of its buttons dismisses it.
     */
    private BasePopupView commonPopupView2;

    private CommonDialog commonDialog;

    /**
     * 结束课堂弹窗
     */
    private EndClassDialog endClassDialog;

    /**
     * Sign-out dialog pieces. showSignOutDialog builds them once, from the first class-end push,
     * and later calls only show the same popup again; calcCountDown rewrites the view model's text
     * on every tick after End.
     */
    private CommonDialog signOutDialog;

    private CommonDialogViewModel signOutDialogViewModel;

    private BasePopupView signOutPopupView;

    /**
     * Sign-in and tips dialog model, built lazily once by showCommonDialog. calcCountDown writes
     * the sign-in countdown into its htmlText1 and a 10004004 push writes the tip text there.
     */
    private CommonDialogViewModel commonDialogViewModel3;

    private BasePopupView commonPopupView3;//全选文案
    public ObservableField<LinearLayoutManager> managerFactory2 = new ObservableField<>();

    /**
     * Class clock in milliseconds. While isCountDown is true it counts down to classEndTime,
     * afterwards it counts up past it; calcCountDown steps it by 1000 and formats it into
     * classCountDown.
     */
    private long coutDownTime;

    private RollCallDialog rollCallDialog;
    public ObservableField<String> checkText = new ObservableField<>();
    /**
     * Cleared whenever a hand-up round is closed by a push in handleOperation.
     */
    public HashMap<String, Boolean> oldQAIndex = new HashMap<>();
    /**
     * Static, so the three-second limit on the mute button holds across every instance of this
     * view model, not just one screen.
     */
    public static long clickMicTime = 0L;

    /**
     * Rest time in milliseconds: the time left while isRestOvertime is false, the time elapsed
     * once it is true. It is computed from server times when room info or a rest push arrives,
     * stepped on each tick, and also passed as the duration to the question screen.
     */
    private long restTime;

    // ------------------------------------课堂互动-------------------------------------------------------------------
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    /**
     * Class-end push data. While it is set and the room status is End, calcCountDown runs only the
     * sign-out countdown and skips every other timer.
     */
    private SingOutBean singOutBean;
    public ObservableField<Boolean> isShowText1 = new ObservableField<>(false);
    public ObservableField<Boolean> isShowText2 = new ObservableField<>(false);

    public ObservableField<String> className = new ObservableField<>();
    public ObservableField<Long> timeStamp = new ObservableField<>(0L);
    private boolean isAnswerQuestionStatus;//默认是列表

    public ObservableField<String> listTypeText = new ObservableField<>("列表");//文案

    public ObservableField<Integer> listTypeSrc = new ObservableField<>(R.drawable.icon_class_person_list);//默认列表的背景图

    public ObservableField<Boolean> isBulletScreenOpen = new ObservableField<>(true);//弹幕是否开启

    public ObservableField<Boolean> isShowBulletScreenOpen = new ObservableField<>(true);//默认弹幕视图展示

    public ObservableField<String> bulletScreenOpenText = new ObservableField<>("收起");//默认名称

    public ObservableField<Integer> bulletScreenOpenSrc = new ObservableField<>(R.drawable.icon_bullet_screen_shrink);//默认收缩的图片
    public ObservableField<Boolean> isShowFunction = new ObservableField<>(false);//默认功能列表不显示
    public ObservableField<Integer> isShowFunctionSrc = new ObservableField<>(R.drawable.icon_arrow_bottom);
    public ObservableField<Boolean> isShowTitleCl = new ObservableField<>(true);
    public ObservableField<Boolean> isShowCheckBoxes = new ObservableField<>(true);
    public ObservableField<String> titleText = new ObservableField<>("收起");
    public ObservableField<Integer> titleSrc = new ObservableField<>(R.mipmap.inclass_art_017e);
    public ObservableField<Integer> interactionSrc = new ObservableField<>(R.drawable.icon_open_crad_src);//抽查卡片
    /**
     * Mirrors the server's rest status through handleOperation and refreshToolbarState. While
     * true, onRollCall refuses to start a roll call and calcCountDown runs the rest timer.
     */
    public ObservableField<Boolean> isRest = new ObservableField<>(false);//是否在休息
    public ObservableField<Integer> restSrc = new ObservableField<>(R.drawable.icon_class_rest_image);//默认为点击图标
    /**
     * True while a roll-call countdown runs. handleRollCallStart sets it; it clears when signTime
     * passes zero, on onEndSignIn, or in refreshToolbarState once isRollCall is false. While true,
     * onRest refuses to start a rest.
     */
    public ObservableField<Boolean> isSign = new ObservableField<>(false);//是否签到
    public ObservableField<Boolean> isClass = new ObservableField<>(false);
    public ObservableField<Integer> classSrc = new ObservableField<>(R.drawable.icon_class_start_src);//默认开始上课
    public ObservableField<Integer> upNoteSrc = new ObservableField<>(R.drawable.icon_class_notes_src);//笔记
    public ObservableField<Integer> raiseHandsSrc = new ObservableField<>(R.drawable.icon_class_raise_hands);

    /**
     * Recharge prompt; showRechargeDialog dismisses the old one and replaces it each time.
     */
    private CommonDialog echargeialog;//默认举手图片
    public ObservableField<String> flowerCount = new ObservableField<>("0");

    private CommonDialog commonOneBtnDialog;

    /**
     * When true the note timer upTime counts up as overtime instead of counting down.
     */
    public boolean isUploadvertime = false;

    /**
     * True while a sign-in countdown restored from room info or pushed by 10003010 runs. It routes
     * calcCountDown to the dialog text instead of the roll-call label, keeps refreshToolbarState
     * from clearing isRollCall, and makes studentSignIn clear each signer's late flag.
     */
    private boolean isFirstSign;//左边列表已勾选的学生
    public ObservableField<Boolean> isCheckSignIn = new ObservableField<>(true);//已签到
    public ObservableField<Boolean> isCheckNotSignIn = new ObservableField<>(true);//未签到
    public ObservableField<Boolean> isCheckOutline = new ObservableField<>(true);//离线
    public ObservableField<Boolean> isCheckInline = new ObservableField<>(true);//在线
    public ObservableField<Boolean> isCheckPractice = new ObservableField<>(true);//已提交
    public ObservableField<Boolean> isCheckNotPractice = new ObservableField<>(true);//未提交
    /**
     * Master filter flag. While true, filterMembers shows every member; while false, a member
     * shows when any single enabled flag above matches it.
     */
    public ObservableField<Boolean> isCheckAll = new ObservableField<>(true);//全选
    public ObservableField<String> checkALlText = new ObservableField<>("重置");//全选的文字
    public ObservableField<Boolean> isCheckSubmited = new ObservableField<>(true);//已提交
    public ObservableField<Boolean> isCheckHandUp = new ObservableField<>(true);//举手
    public ObservableField<Boolean> isCheckNotHandUp = new ObservableField<>(true);//未举手
    public ObservableField<Boolean> showClassNumber = new ObservableField<>(false);//是否显示人数
    public ObservableField<Boolean> showMembers = new ObservableField<>(false);//成员
    public ObservableField<Boolean> showSignInNumber = new ObservableField<>(false);//签到率
    public ObservableField<Boolean> showHandUpRate = new ObservableField<>(false);//举手率
    /**
     * Hand-up rate label. Room info sets it from handsUpRate, a 60003008 push replaces it, and
     * each new hand-up round resets it to 0%.
     */
    public ObservableField<String> handUpRate = new ObservableField<>("0%");

    /**
     * Live flag from room info or a live-class push. A student's mic icon reads open only while
     * this is true, and turning it off through a push sends a teacher mic-off request.
     */
    public ObservableField<Boolean> isLive = new ObservableField<>(false);//看是否是直播
    public ObservableField<Boolean> isShowTag = new ObservableField<>(true);
    /**
     * bindData inserts this list into items2, so the merged list the layout binds follows its
     * changes.
     */
    public ObservableList<InClassMessageItem> dataList3 = new ObservableArrayList<>();
    //---------------------------------------菜单----------------------------------------------------------------------------
    public MergeObservableList<Object> items2 = new MergeObservableList<>();
    /**
     * Picks a row layout from the item's exact runtime class; items of any other class leave the
     * binding unset.
     */
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding;
    public ObservableField<Boolean> isUpTime = new ObservableField<>(false);//时间
    public ObservableField<String> upTimeShow = new ObservableField<>();//上传笔记的时间显示
    /**
     * Note-upload timer in milliseconds: remaining time while isUploadvertime is false, elapsed
     * time once it is true.
     */
    public long upTime = 0L;//判断笔记是否超时

    public ObservableField<Boolean> isHandUpTime = new ObservableField<>(false);//举手的时间
    public ObservableField<String> handUpTimeShow = new ObservableField<>();

    /**
     * Hand-up timer in milliseconds with the same two modes, switched by isHandUpOverTime.
     */
    public long handUpTime = 0;

    public boolean isHandUpOverTime;

    /**
     * Value 1 selects the grid builders and 2 the list builders on both child view models; every
     * path that rebuilds those lists checks this value first.
     */
    public ObservableField<Integer> listType = new ObservableField<>(1);//举手的时间显示
    public ObservableField<Boolean> showOnKeyMic = new ObservableField<>(true);//一键静音
    public ObservableField<String> closeAllMicText = new ObservableField<>("一键静音");//文案
    public ObservableField<Integer> micTextColor = new ObservableField<>(Color.parseColor("#ffffff"));//文字颜色
    public ObservableField<Integer> micBgColor = new ObservableField<>(Color.parseColor("#CAE7FF"));//背景颜色
    public ObservableField<Integer> micImgSrc = new ObservableField<>(R.drawable.icon_mic);//默认图片
    public ObservableField<Boolean> showGiveWords = new ObservableField<>(false);
    public ObservableInt giveWordsTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));//默认未读消息不显示

    public ObservableField<Integer> giveWordsSrc = new ObservableField<>(R.drawable.icon_give_words_src);
    public ObservableField<Boolean> isNewLeaveMessage = new ObservableField<>(false);

    public GuardedCall problemAll;

    public GuardedCall onRollCall;

    public GuardedCall onTitleClassInfoEC;


    public MutableLiveData<BarrageBean> haveBarrage = new MutableLiveData<>();
    public GuardedCall closeAllMic;
    public GuardedCall switchLiveScreen;
    public GuardedCall rank;
    public GuardedCall onInteraction;
    public GuardedCall onRest;
    public GuardedCall onClassStatus;
    public GuardedCall onUpNotes;
    public GuardedCall onRaiseHands;
    public GuardedCall changeListType;//是否显示
    public GuardedCall<Void> onClickRecharge = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Opens the recharge screen only after room info has loaded.
            if (classRoomInfoRes == null) {
                return;
            }
            startActivity(InClassRechargeActivity.class);
        }
    });

    /*------------------------------------搜索----------------------------------------------------------*/
    public GuardedCall<String> onTextChanged = new GuardedCall<>(new ValueConsumer<String>() {
        // Stores the search text, shows the clear icon when it is non-empty, and refreshes so the
        // student list is rebuilt with the new name.
        @Override
        public void accept(String name) {

            searchName.set(name);
            isShowSearchNameDrawable.set(!TextUtils.isEmpty(searchName.get()));
            refreshView();
        }
    });

    /**
     * Resets the search text and hides the clear icon, then refreshes so the unfiltered list
     * returns.
     */
    public GuardedCall<Void> onClearSeachName = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // 清空搜索框，并把个人列表撤销筛选
            searchName.set("");
            isShowSearchNameDrawable.set(false);
            refreshView();
        }
    });
    public GuardedCall onClickBack;
    public GuardedCall onSetClick;
    public GuardedCall onRules;
    public GuardedCall onRewardSend;
    public GuardedCall onNoteDraft;//是否有未读消息
    public ObservableField<Integer> switchScreenBgColor = new ObservableField<>(Color.parseColor("#CAE7FF"));
    public ObservableField<Integer> imgSwitchScreen = new ObservableField<>(R.drawable.switch_screen_src);
    public ObservableField<String> switchScreenText = new ObservableField<>("开启全屏");
    public ObservableField<Integer> switchScreenTextColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Boolean> isShowSwitchLiveScreen = new ObservableField<>(true);
    public ObservableField<Boolean> isShowSendReward = new ObservableField<>(true);

    /**
     * Set by refreshToolbarState: true in InClass and Rest, false before class and after End. It
     * gates onClickGiveWords and picks the message icon and text colour.
     */
    public boolean isOpenSendMessage = false;


    /**
     * Listener for code -1 errors; built once in initWebSocketListener and removed by
     * clearWebSocketListener.
     */
    private MessageListener commonErrorMessageListener;
    public GuardedCall onClickGiveWords;


    /**
     * Roll-call or sign-in time left in milliseconds. updateSignCountdown and handleRollCallStart
     * set it from server times, and calcCountDown takes 1000 off per tick.
     */
    private long signTime;

    /**
     * Practice data from the latest 40001001 push, kept so a later 40001004 student list can still
     * apply it through startAnswerQuestion.
     */
    private ClassRoomAnswerInfo classRoomAnswerInfo;

    /**
     * True while the class clock is still counting down to classEndTime rather than up past it.
     */
    private boolean isCountDown = false;

    /**
     * Notice shown in the current countdown dialog; its id goes into the confirm record, whether
     * sent by hand or automatically.
     */
    private TeacherOperateInfo teacherOperateInfo;

    /**
     * Feature gates recomputed by refreshToolbarState on every refresh; the matching click
     * handlers return early while they are false.
     */
    private boolean isCanDraftNotes = false;
    private boolean isCanExerciseDetails;
    private boolean isCanNoticeParent;
    private boolean isCanQA;
    private boolean isCanRank;
    private boolean isCanSendGift;
    private boolean isCanSendTest;
    public ObservableField<Boolean> isShowNoteDraft = new ObservableField<>(true);//草稿本
    // 搜索
    public ObservableField<String> searchName = new ObservableField<>("");
    public MutableLiveData<String> barrageOfTeacher = new MutableLiveData<>();
    public ObservableField<Boolean> isShowSearchNameDrawable = new ObservableField<>(false);

    /**
     * Practice time left in milliseconds, with 0 meaning no practice. While it is non-zero,
     * hand-up, sign-in and arrival pushes skip their re-sorts and refreshToolbarState keeps
     * isCanSendTest false.
     */
    private long answerDuration;

    /**
     * The item whose mic was last toggled through doMic or doMic2. onStudentMicChanged applies a
     * 60001012 push only to the tracked item for the current list type, and only when the student
     * id matches.
     */
    private StudentItemViewModel micClassRoomUser;
    private MicClassRoomUserHandler micClassRoomUser2;

    public GuardedCall onIssueExercise;
    public GuardedCall onPracticeDetail;
    private InClassRoomSetReqBean.ClassRoomConfig.ClassRoomConfigInfosBean classRoomConfigInfo;
    public ObservableField<Integer> rollCallSrc;
    public ObservableField<Integer> noticeParentSrc;
    public ObservableField<Integer> qaSrc;

    public ObservableField<Integer> sendGiftSrc;
    public ObservableField<Integer> draftNotesSrc;
    public ObservableField<Integer> rankSrc;
    public ObservableField<Integer> exerciseDetailsSrc;
    public ObservableField<Integer> sendTestSrc;
    public ObservableInt rollCallTextColor;
    public ObservableInt noticeParentTextColor;
    public ObservableInt qaTextColor;
    public ObservableInt sendGiftTextColor;
    public ObservableInt draftNotesTextColor;
    public ObservableInt rankSrcTextColor;
    public ObservableInt sendTestTextColor;
    public ObservableInt exerciseDetailsTextColor;
    public ObservableField<String> onlineCount;
    public ObservableField<String> classStudentCount;

    public ObservableField<String> signInCount;

    public ObservableField<String> signOutCount;
    public ObservableField<String> classIntroduction;
    public ObservableField<String> restTimeText;
    public ObservableField<String> isRollCallTimeText;
    public ObservableField<String> restTimeHtmlText;
    public ObservableField<String> uploadNoteTimeHtmlText;
    public ObservableField<String> handUpTimeHtmlText;

    public ObservableInt countDownTextColor;
    public ObservableField<Drawable> restProgressDrawable;
    public ObservableField<Drawable> signTimeProgressDrawable;
    public ObservableField<Drawable> uploadProgressDrawable;
    public ObservableField<Drawable> handUpProgressDrawable;

        public ObservableField<String> classCountDown;



    public GuardedCall onCheckAll;
    public GuardedCall onCheckSignIn;
    public GuardedCall onCheckNotSignIn;
    public GuardedCall onCheckInline;
    public GuardedCall onCheckOutline;
    public GuardedCall onCheckNotPractice;
    public GuardedCall onCheckPractice;
    public GuardedCall onCheckSubmited;
    public GuardedCall onCheckHandUp;
    public GuardedCall onCheckNotHandUp;


    private BasePopupView stuDialogPp;

    //课间休息弹窗提醒
    private ClassBreakDialog classBreakDialog;
    private MessageListener joinRoomListener;
    /**
     * Queues that studentSignIn and studentHandUp append to and drain while holding the view
     * model's lock.
     */
    ArrayList<StudentSignInPush> signStuList;
    ArrayList<StudentHandUpPush> signHandUpPush;

    public ArrayList<Integer> checkList=new ArrayList<>();//鲜花数量
    /**
     * Student ids to reward. sendReward sends nothing while it is empty, and onRewardSent clears
     * it after a successful reward.
     */
    public ArrayList<Integer> checkStu = new ArrayList<>();

    /**
     * Set when the rank screen opens; while true, a successful reward no longer restarts the home
     * screen.
     */
    public boolean onRank;
    private boolean isRestOvertime = false;
    /**
     * Operation type of the most recent FunctionReq, written by sendOperationMessage and
     * askHandUp.
     */
    private int classRoomTaskTypeEnum;
    /**
     * Student object ids chosen for the practice by a 40001004 push; startAnswerQuestion does
     * nothing until both this list and the practice info exist.
     */
    private List<Integer> users;
    /**
     * Main push listener, built once and added again on every initWebSocketListener call.
     */
    private MessageListener inClassPushMessageListener;

    /**
     * Wires the click handlers and sets the icon, colour and text defaults. Most handlers do
     * nothing real until setContext, setData and the room-info reply have filled activity,
     * inClassTimeTableBean and classRoomInfoRes.
     */
    public InClassHomeViewModel2(Application application) {
        super(application);

        // Opens the message list for this timetable task when messaging is open and the room
        // grants operation rights; the new-message marker is cleared before the screen starts.
        onClickGiveWords = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isOpenSendMessage) {//如果房间没开启，或者外接的接口没打开，则无法发送
                    return;
                }
                if (classRoomInfoRes.operationPermitted) {
                    isNewLeaveMessage.set(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOnline", true);
                    // inClassTimeTableBean is read here without a null check, so setData must
                    // already have run.
                    bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                    startActivity(InClassUserMessageListActivity.class, bundle);
                } else {
                    ToastUtils.showToast("没有权限");
                }
            }
        });
        isHandUpOverTime = false;

        itemBinding = new OnItemBind<Object>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, Object item) {

                int resource = 0;
                // Exact class equality, not instanceof, so a subclass of any listed type gets no
                // layout.
                if (StudentItemViewModel.class.equals(item.getClass())) {
                    resource = R.layout.in_class_grid_item;
                } else if (MicClassRoomUserHandler.class.equals(item.getClass())) {
                    resource = R.layout.in_class_list_item;
                } else if (InClassItemViewModel.class.equals(item.getClass())) {
                    resource = R.layout.bullet_screen_item;
                } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                    resource = R.layout.empty_no_data2;
                } else if (InClassMessageItem.class.equals(item.getClass())) {
                    resource = R.layout.bullet_screen_item2;
                } else {
                    return;
                }
                // Binds each row under variable id 10 with the chosen layout resource.
                itemBinding
                        .set(10, resource);
            }
        };

        // Opens the question screen only when questions are enabled and the room is in class or
        // resting. restTime goes along as the duration and isHandsUp tells the screen whether a
        // hand-up round is open.
        problemAll = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes != null && isCanQA) {
                    if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("classRoomTaskTypeEnum", OperationTypeEnum.AskAnswer.type);
                        bundle.putLong("duration", restTime);
                        bundle.putBoolean("isHandsUp", classRoomInfoRes.isHandsUp);
                        bundle.putInt("type", 1);
                        startActivity(ProblemInClassActivity2.class, bundle);
                    }
                }
            }
        });
        /*-----------------------------功能开始--------------------------------*/

        // 点名
        onRollCall = new GuardedCall<>(new Action() {
            @Override
            public void call() {

                // refreshToolbarState sets isRollCall true during a roll call, before class, after
                // End and while hands are up, so taps in those states are ignored without
                // feedback.
                if (classRoomInfoRes == null || classRoomInfoRes.isRollCall) {
                    return;
                }
                if (isRest.get()) {
                    ToastUtils.showToast("正在休息中");
                    return;
                }
                showRollCallDialog();
            }
        });
        // Toggles the title bar. Teachers outside category 2 get the filter checkboxes hidden on
        // every toggle; everyone else has them shown or hidden together with the title bar. The
        // label and icon follow the new state.
        onTitleClassInfoEC = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // 标题收起栏
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value && inClassTimeTableBean.categoryType != 2) {
                    isShowTitleCl.set(!isShowTitleCl.get());
                    isShowCheckBoxes.set(false);
                    titleText.set(isShowTitleCl.get() ? "收起" : "展开");
                    titleSrc.set(isShowTitleCl.get() ? R.mipmap.inclass_art_017e : R.drawable.icon_class_title);
                } else {
                    isShowTitleCl.set(!isShowTitleCl.get());
                    isShowCheckBoxes.set(isShowTitleCl.get());
                    titleText.set(isShowTitleCl.get() ? "收起" : "展开");
                    titleSrc.set(isShowTitleCl.get() ? R.mipmap.inclass_art_017e : R.drawable.icon_class_title);
                }

            }
        });
        // 关闭所有的麦克，3秒内只允许操作一次
        closeAllMic = new GuardedCall<>(new Action() {
            @Override
            public void call() {

                // Allows at most one mute toggle every 3000 ms across all instances. The request
                // sends the inverse of the teacher's current mic status. Nothing happens before
                // room info has loaded.
                if (classRoomInfoRes == null) {
                    return;
                }
                // Example: a tap at 10,000 ms followed by one at 12,500 ms is 2,500 ms apart, not
                // over 3,000, so the second only shows the toast; a tap at 13,001 ms passes and
                // resets clickMicTime.
                if (System.currentTimeMillis() - clickMicTime > 3000L) {
                    clickMicTime = System.currentTimeMillis();
                    sendMicStatus(!classRoomInfoRes.onlineClassTeacherMikeStatus, false);
                } else {
                    ToastUtils.showToast("操作频繁，请3秒后再试~");
                }
            }
        });

        // 直播切屏
        switchLiveScreen = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Screen switching is blocked during a roll call. The handler returns before room
                // info has loaded and reads inClassTimeTableBean without a null check.
                if (classRoomInfoRes == null) {
                    return;
                }
                if (classRoomInfoRes.isRollCall) {
                    ToastUtils.showToast("抽查中,请稍后...");
                    return;
                }
                // Each request asks to open the live screen under code 60001019 for the current
                // timetable task; this handler never sends the closing value.
                LiveScreenPush liveScreenPush = new LiveScreenPush();
                liveScreenPush.openLiveScreenStatus = true;
                liveScreenPush.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
                MessageBean bean = new MessageBean(60001019, liveScreenPush);
                WebSocketManager.getInstance().sendMessage(bean);
            }
        });

        rank = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanRank) {
                    return;
                }
                // Marks that the rank screen was opened, so onRewardSent will not restart the home
                // screen afterwards.
                onRank = true;
                Bundle bundle = new Bundle();
                bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                bundle.putLong("teacherId", inClassTimeTableBean.teacherId);
                bundle.putBoolean("operationPermitted", classRoomInfoRes.operationPermitted);
                bundle.putInt("categoryType", classRoomInfoRes.categoryType);
                startActivity(InClassRankActivity.class, bundle);
            }
        });

        onInteraction = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                    // An open interaction needs a confirm through dialog type 1 before it ends; a
                    // closed one starts at once by sending the inverse of isInteract.
                    if (classRoomInfoRes.isInteract) {
                        showEndOperationDialog(1);
                    } else {
                        classroomOperation(OperationTypeEnum.Interaction, !classRoomInfoRes.isInteract);
                    }
                }
            }
        });

        onRest = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                //判断 如果点击后是无效操作，则点击无反应
                if (isSign.get()) {
                    // A running roll call or sign-in blocks starting or ending a rest.
                    ToastUtils.showToast("正在点名中");
                    return;
                }
                // Starting a rest asks for a number of minutes first; ending one asks for
                // confirmation through dialog type 2. Other room states ignore the tap.
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                    if (!isRest.get()) {
                        showRestDialog();
                    } else {
                        showEndOperationDialog(2);
                    }
                }
            }
        });

        // 上课
        onClassStatus = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // 超过30分钟则只提示
                if (timeStamp.get() > 1800000L) {
                    // timeStamp is in milliseconds; above 1,800,000, thirty minutes, only the
                    // limit tip shows and the room is not touched. calcCountDown lowers it by 1000
                    // per tick.
                    ToastUtils.showToast(AppTexts.getTimeLimitTip());
                    return;
                }
                // Cleared before the room checks, so even a tap before room info loads resets it.
                timeStamp.set(0L);
                // 根据房间状态弹出开始上课或下课的提示框
                if (classRoomInfoRes == null) {
                    return;
                }
                // 无效操作，则无反应
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
                    return;
                }
                // Opend or Reading offers to start class; InClass or Rest asks for the last four
                // phone digits before ending it. End returns above.
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.Opend.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Reading.status) {
                    showStartClassDialog();
                } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                    showEndClassDialog();
                }
            }
        });


        // 笔记
        onUpNotes = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // Open notes need a confirm through dialog type 4 before ending; closed notes
                // start through the minutes dialog.
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                    //如果是结束笔记录，点击结束
                    if (classRoomInfoRes.isNotes) {
                        showEndOperationDialog(4);
                    } else {//点击开始
                        showUploadNotesDialog();
                    }
                }

            }
        });

        // 举手
        onRaiseHands = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // Same pattern for hand-up: dialog type 5 ends an open round, the minutes dialog
                // starts a new one.
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                    //如果正在举手，点击结束
                    if (classRoomInfoRes.isHandsUp)
                        showEndOperationDialog(5);
                    else
                        showHandsUpDialog();
                }
            }
        });
        changeListType = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // Switches between 1 and 2 and rebuilds both child lists in the new form with the
                // current search text; the label and icon then follow the new listType.
                if (listType.get() == 1) {
                    listType.set(2);
                    if (studentViewModel != null) {
                        studentViewModel.setStuList(searchName.get());
                    }
                    if (teacherViewModel != null) {
                        teacherViewModel.setTeacherList();
                    }
                } else {
                    listType.set(1);
                    if (studentViewModel != null) {
                        studentViewModel.setStuGrid(searchName.get());
                    }
                    if (teacherViewModel != null) {
                        teacherViewModel.setTeacherGridList();
                    }
                }
                listTypeText.set(listType.get() == 1 ? "列表" : "宫格");
                listTypeSrc.set(listType.get() == 1 ? R.drawable.icon_class_person_list : R.drawable.icon_class_person_grid);
            }
        });

        onClickBack = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // Delegates to the base view model's back handling.
                onBackPressed();
            }
        });

        onSetClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                // Opens room settings; startClassRoomSetActivity reads
                // classRoomInfoRes.classMaster, so room info must have arrived before this tap.
                startClassRoomSetActivity();
            }
        });
        onRules = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // 直播课堂的制度列表
                startActivity(InClassRuleActivity2.class);
            }
        });
        // 这里是发放奖励
        onRewardSend = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                //发放奖品
                if (classRoomInfoRes == null || !isCanSendGift) {
                    return;
                }
                // Access follows operationPermitted on the room info; without it only a toast
                // shows.
                if (classRoomInfoRes.operationPermitted) {
                    startActivity(SendRewardActivity.class);
                } else {
                    ToastUtils.showToast("没有权限");
                }
            }
        });
        // 草稿本
        onNoteDraft = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanDraftNotes) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                bundle.putInt("categoryType", inClassTimeTableBean.categoryType);
                // Here the permission flag comes from the timetable entry, not from the room info
                // that onRewardSend checks.
                bundle.putBoolean("operationPermitted", inClassTimeTableBean.operationPermitted);
                startActivity(InClassNoteDraftHomeActivity.class, bundle);
            }
        });

        // 发放课堂任务
        onIssueExercise = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanSendTest) {
                    return;
                }
                // isCanSendTest is false during a roll call and while a practice runs, so the tap
                // does nothing then.
                startActivity(IssueExerciseListActivity.class);
            }
        });

        // 练习详情
        onPracticeDetail = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ViewUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanExerciseDetails) {
                    return;
                }
                // Passes timetable, identity, class mode and permission details, plus whether a
                // test may be sent right now.
                Bundle bundle = new Bundle();
                bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                bundle.putLong("teacherId", inClassTimeTableBean.teacherId);
                bundle.putInt("identityType", inClassTimeTableBean.identityType);
                bundle.putInt("classModel", inClassTimeTableBean.classMode);
                bundle.putBoolean("isCanSendTest", isCanSendTest);
                bundle.putBoolean("operationPermitted", inClassTimeTableBean.operationPermitted);
                bundle.putInt("categoryType", inClassTimeTableBean.categoryType);
                startActivity(ClassPracticeDetailActivity1.class, bundle);
            }
        });

        /*-------------------------------头部-----------------------------------------------*/
        rollCallSrc = new ObservableField<>(R.drawable.icon_roll_call_src);//点名
        // These icons and grey colours are only defaults; refreshToolbarState replaces each of
        // them once room info exists.
        noticeParentSrc = new ObservableField<>(R.drawable.icon_notice_parent);
        qaSrc = new ObservableField<>(R.drawable.icon_qa_src);
        sendGiftSrc = new ObservableField<>(R.drawable.icon_qa_src);
        draftNotesSrc = new ObservableField<>(R.drawable.icon_draft_notes_src);//草稿本
        rankSrc = new ObservableField<>(R.drawable.icon_rank_src);//排行榜
        exerciseDetailsSrc = new ObservableField<>(R.drawable.icon_exercise_details_src);//练习详情
        sendTestSrc = new ObservableField<>(R.drawable.icon_exercise_details_src);//发放课堂练习
        rollCallTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        noticeParentTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        qaTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        sendGiftTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        draftNotesTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        rankSrcTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        sendTestTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));//发放课堂练习
        exerciseDetailsTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
        // 在线人数
        onlineCount = new ObservableField<>();
        classStudentCount = new ObservableField<>();
        signInCount = new ObservableField<>();//签到人数
        signOutCount = new ObservableField<>();//签退人数
        classIntroduction = new ObservableField<>();
        // 休息文本
        restTimeText = new ObservableField<>();
        isRollCallTimeText = new ObservableField<>();//点名的时间
        restTimeHtmlText = new ObservableField<>();
        uploadNoteTimeHtmlText = new ObservableField<>();
        handUpTimeHtmlText = new ObservableField<>();
        // Orange while the class clock counts down; calcCountDown switches it to red once the
        // clock counts up past the end.
        countDownTextColor = new ObservableInt(Color.parseColor("#FFA400"));
        restProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_rest));
        signTimeProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_sign));
        uploadProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_rest));
        handUpProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(R.drawable.inclass_progress_rest));
        classCountDown = new ObservableField<>();
        endClassTime = 0L;
        isRestOvertime = false;
        signTime = 0L;
        onRank = false;

        onCheckAll = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                // Turning the master on sets every single filter and shows all members. Turning it
                // off clears every filter, and since filterMembers then matches nothing, every
                // member stays hidden until one filter is switched back on. refreshView reapplies
                // the flags.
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
                    for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                        classRoomUser.isShow = true;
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
                    for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                        classRoomUser.isShow = false;
                    }
                }
                refreshView();
            }
        });
        // Each single filter toggles its own flag. Switching one off clears isCheckAll, so the
        // other filters decide who shows; the master label and state can fall out of step until
        // onCheckAll is pressed again. Every change re-filters the view.
        onCheckSignIn = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckSignIn.set(!isCheckSignIn.get());
                if (!isCheckSignIn.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckNotSignIn = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckNotSignIn.set(!isCheckNotSignIn.get());
                if (!isCheckNotSignIn.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckInline = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckInline.set(!isCheckInline.get());
                if (!isCheckInline.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckOutline = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckOutline.set(!isCheckOutline.get());
                if (!isCheckOutline.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckNotPractice = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckNotPractice.set(!isCheckNotPractice.get());
                if (!isCheckNotPractice.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckPractice = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckPractice.set(!isCheckPractice.get());
                if (!isCheckPractice.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckSubmited = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckSubmited.set(!isCheckSubmited.get());
                if (!isCheckSubmited.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckHandUp = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckHandUp.set(!isCheckHandUp.get());
                if (!isCheckHandUp.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        onCheckNotHandUp = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckNotHandUp.set(!isCheckNotHandUp.get());
                if (!isCheckNotHandUp.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        // Hand-up and sign-in queues start empty.
        signStuList = new ArrayList<>();
        signHandUpPush = new ArrayList<>();
    }


    /**
     * 解析课堂配置
     *
     * @param s
     */
    private void parseClassRoomSet(Object s) {
        // A null payload is ignored. If conversion throws, the exception is swallowed,
        // classRoomSet keeps its previous value and no refresh happens.
        if (s == null) return;
        try {
            classRoomSet = ToastUtils.fromJson(s, InClassRoomSetReqBean.ClassRoomConfig.class);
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
            // In category 2 rooms an assistant gets no roll-call countdown.
            isSign.set(false);
        } else {
            // Time left from the push's own times: signEndTime 1,060,000 minus serverTime
            // 1,000,000 gives 60,000 ms, a one-minute countdown.
            signTime = classRoomOperationRes.signEndTime - classRoomOperationRes.serverTime;
            isSign.set(true);
        }
        //当前人员列表点名都是未点名
        classRoomInfoRes.isRollCall = classRoomOperationRes.status;
        // The pushed status becomes isRollCall; only a start resets counts, shows the barrage line
        // and clears signs.
        if (classRoomInfoRes.isRollCall) {
            classRoomInfoRes.signInCount = 0;
            // Everyone starts unsigned, so the unsigned count becomes the class size parsed from
            // classStudentCount; refreshView must already have filled that field with a number, as
            // Integer.valueOf fails on null.
            classRoomInfoRes.signOutCount = Integer.valueOf(classStudentCount.get());
            if (EnvConstant.isSmallChannel()) {
                barrageOfTeacher.setValue(AppTexts.teacherTitle() + classRoomOperationRes.name + "正在点名");
            } else {
                barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.teacherTitle() + "正在点名");
            }
            // Clears every member's currentSign so the sign-in filters and icons start over for
            // this roll call.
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
        // Returns when there is no member list to update.
        if (classRoomInfoRes.memberInfos == null) return;
        barrageOfTeacher.setValue(submitHandsReq.teacherName + AppTexts.teacherTitle() + "对" + submitHandsReq.userName + AppTexts.studentTitle() + "做了问答记录");
        Iterator<ClassRoomUser> iterator = classRoomInfoRes.memberInfos.iterator();
        while (iterator.hasNext()) {
            ClassRoomUser user = iterator.next();
            // Compares userId ignoring case and keeps scanning, so every matching entry gets the
            // new right and wrong counts and is flagged as asked.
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
        // Rest dialog; the confirmed text must be a whole number of minutes. Non-numbers and zero
        // or negative values only toast and send nothing.
        classBreakDialog = new ClassBreakDialog.Builder(activity)
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        // input即为用户输入的分钟数
                        try {
                            // Integer.parseInt throws on empty or non-digit text, which lands in
                            // the catch and its toast.
                            int minutes = Integer.parseInt(inputText);
                            if (minutes > 0) {
                                // Minutes are converted to milliseconds in long arithmetic. For
                                // example, 5 becomes 300,000.
                                classroomRestOperation(minutes * 60L * 1000, true);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }

                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .show()
                .build();
    }

    /**
     * 根据提示时间和弹窗文本提示信息创建弹窗
     *
     * @param teacherOperateInfo 老师的弹窗和推送信息
     */
    private void showCountDownDialog(TeacherOperateInfo teacherOperateInfo) {
        // When a notice dialog is already open it is dismissed and the new one shows a counter one
        // higher: a first notice shows no counter, the second shows (1), a third (2).
        int oldCount = 0;
        boolean isShowCount = false;
        if (countDownDialog != null) {
            if (countDownDialogViewModel != null) {
                oldCount = countDownDialogViewModel.count.get() + 1;
            }
            isShowCount = true;
            countDownDialog.dismiss();
            countDownDialog = null;
            countDownDialogViewModel = null;
        }
        this.teacherOperateInfo = teacherOperateInfo;
        // tipsTime seconds start the countdown that calcCountDown steps on each tick.
        this.countDownDialogTime = teacherOperateInfo.tipsTime;
        countDownDialogViewModel = new CountDownDialogViewModel(getApplication());
        countDownDialogViewModel.count.set(oldCount);
        countDownDialogViewModel.countText.set("(" + countDownDialogViewModel.count.get() + ")");
        countDownDialogViewModel.isShowCount.set(isShowCount);
        countDownDialogViewModel.htmlText1.set(teacherOperateInfo.popupTips);
        countDownDialogViewModel.htmlText2.set("倒计时：<font color='#0081F4'>" + teacherOperateInfo.tipsTime + "<font>");
        countDownDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        countDownDialogViewModel.rightText.set("确定");

        countDownDialog = new CountDownDialog(activity, countDownDialogViewModel, new CountDownDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                // A manual confirm sends the record under 10001022 with autoConfirm false, then
                // zeroes countDownDialogTime so the timer will not send the automatic record.
                countDownDialog.dismiss();
                if (teacherOperateInfo != null) {
                    ClassMasterOperationRecordReq opt = new ClassMasterOperationRecordReq();
                    opt.recordId = teacherOperateInfo.id;
                    opt.autoConfirm = false;//客户端点击
                    MessageBean mb = new MessageBean(10001022, opt);
                    WebSocketManager.getInstance().sendMessage(mb);
                    countDownDialogTime = 0;
                }
                countDownDialog = null;
                countDownDialogViewModel = null;
            }
        });
        // Outside taps and back presses are ignored, so only the confirm button closes this
        // dialog.
        new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(countDownDialog)
                .show();
        // A system notification goes out as well, carrying the same tip text.
        showNotification(teacherOperateInfo);
    }

    /**
     * 显示结束课堂输入手机号弹窗
     */
    private void showEndClassDialog() {
        // Dialog asking for the last digits of the user's phone before class is ended.
        endClassDialog = new EndClassDialog.Builder(activity)
                .setCodeListener(new EndClassDialog.CodeInputListener() {
                    @Override
                    public void onCodeEntered(String code) {
                        // Fewer than four characters are ignored without feedback.
                        if (code.length() < 4) {
                            return;
                        }
                        UserInfo currentUser = UserSession.getInstance().getCurrentUser();
                        // Accepts when the account has no phone, or its phone ends with the
                        // entered code: a phone ending in 5678 accepts 5678 and toasts on 1234.
                        if (TextUtils.isEmpty(currentUser.getPhone())
                                || (!TextUtils.isEmpty(currentUser.getPhone()) && currentUser.getPhone().endsWith(code))
                        ) {
                            // isClass is set false locally before the InClass request with false,
                            // the end-of-class request, goes out.
                            isClass.set(false);
                            classroomOperation(OperationTypeEnum.InClass, isClass.get());
                            endClassDialog.dismiss();
                        } else {
                            ToastUtils.showToast("手机后4位不匹配");
                        }
                    }
                })
                .show()
                .build();
    }

    /**
     * 超时关闭弹窗提示
     *
     * @param singOutBean
     */
    private void showForceReleaseDialog(SingOutBean singOutBean) {
        // Force-close notice; the wording depends on whether the system already released homework
        // and on the channel.
        CommonDialogViewModel2 commonDialogViewModel = new CommonDialogViewModel2(getApplication());
        String title;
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
            public void onLeftClick() {
                // Only the left button acts: it closes the screen, posts RechargeSuccessEvent and
                // opens the knowledge-point tree for this class. The right button and dismiss do
                // nothing.
                activity.finish();
                EventBus.getDefault().post(new RechargeSuccessEvent());
                navigateToKnowledgePointTree(singOutBean);
            }

            @Override
            public void onRightClick() {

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

    /**
     * Hand-up dialog; minutes convert as for rest, 3 becoming 180,000 ms, and are sent as a
     * hand-up request with the inverse of isHandsUp.
     */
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
                                sendOperationMessage(OperationTypeEnum.HandUp,
                                        !classRoomInfoRes.isHandsUp, 0, minutes * 60L * 1000);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .show()
                .build();
    }

    /**
     * 显示上传笔记弹窗
     */
    private void showUploadNotesDialog() {
        // Note-upload dialog under the same input rules; it sends the inverse of isNotes with the
        // converted duration.
        new ClassBreakDialog.Builder(activity)
                .setTitleAndMessage("上传笔记", "上传时间")
                .setInputListener(new ClassBreakDialog.InputListener() {
                    @Override
                    public void onInputConfirmed(String inputText) {
                        // input即为用户输入的分钟数
                        try {
                            int minutes = Integer.parseInt(inputText);
                            if (minutes > 0) {
                                sendOperationMessage(OperationTypeEnum.Note,
                                        !classRoomInfoRes.isNotes, 0, minutes * 60L * 1000);
                            } else {
                                ToastUtils.showToast("请输入大于0整数");
                            }
                        } catch (Exception e) {
                            ToastUtils.showToast("请输入整数");
                        }
                    }
                })
                .show()
                .build();
    }

    /**
     * 展示弹窗,这个是一个只有确认按钮的逻辑
     *
     * @param dialogContent
     */
    private void showOneButtonDialog(String dialogContent) {
        // Single-button notice used by the time-up reminders in calcCountDown and by the 10004014
        // push.
        CommonDialogViewModel commonDialogViewModel = new CommonDialogViewModel(getApplication());
        commonDialogViewModel.htmlText1.set(dialogContent);
        commonDialogViewModel.textSize.set(DensityUtils.dp2px(18f));
        commonDialogViewModel.isShowSingLeButton.set(true);
        commonDialogViewModel.isShowClose.set(false);
        commonDialogViewModel.rightText.set("确定");
        // Any earlier one-button dialog is dismissed first, so only the latest stays on screen.
        if (commonOneBtnDialog != null) {
            commonOneBtnDialog.dismiss();
        }
        commonOneBtnDialog = new CommonDialog(activity, commonDialogViewModel, new CommonDialog.CommonDialogListener() {
            @Override
            public void onRightClick() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onLeftClick() {
                commonOneBtnDialog.dismiss();
            }

            @Override
            public void onCloseClick() {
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
        // Recharge prompt with a single button; both confirming and closing lead to
        // InClassRechargeActivity.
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
            public void onRightClick() {
                echargeialog.dismiss();
                startActivity(InClassRechargeActivity.class);
            }

            @Override
            public void onLeftClick() {
                echargeialog.dismiss();
            }

            @Override
            public void onCloseClick() {
                echargeialog.dismiss();
                // The close button opens recharge as well, like the confirm button.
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
        // Quick repeat taps are dropped before a second roll-call dialog can open.
        if (ViewUtils.isFastClick()) {
            return;
        }
        // Confirm sends the roll-call toggle only while the room is in class or resting; in other
        // states it sends nothing.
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
                .show()
                .build();
    }

    /**
     * Start-class confirm; its left button sets isClass and sends InClass with true. The right
     * button and dismiss do nothing.
     */
    private void showStartClassDialog() {
        CommonDialogViewModel2 commonDialogViewModel = new CommonDialogViewModel2(getApplication());
        commonDialogViewModel.titleHtml.set(AppTexts.startClassTip());
        CommonDialog2 commonDialog = new CommonDialog2(activity, commonDialogViewModel, new CommonDialog2.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                isClass.set(true);
                classroomOperation(OperationTypeEnum.InClass, isClass.get());
            }

            @Override
            public void onRightClick() {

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
        // The previous mic popup is dismissed before a new one is built, so repeated pushes do not
        // stack dialogs.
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
            public void onRightClick() {
                micStatePopupView.dismiss();
            }

            @Override
            public void onLeftClick() {
                micStatePopupView.dismiss();
            }

            @Override
            public void onCloseClick() {
                micStatePopupView.dismiss();
            }
        });
        micStatePopupView = new XPopup.Builder(activity)
                .dismissOnTouchOutside(false)
                .asCustom(micStateDialog);
        micStatePopupView.show();
    }

    /**
     * Room id from the joined user; it goes out with operation, answer, gift, reward and exit
     * requests.
     */
    private String roomId;


    /**
     * 用户退出或者进入教室，更新成员列表和在线人数
     */
    private void handleLeaveOrEnterClassRoom(LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes) {
        // Ignored until room info and its member list exist.
        if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
            return;
        }

        // An id containing "tea" is handled on the teacher branch; any other id is looked up in
        // memberInfos.
        boolean has = false;
        //学生、旁听生
        if (!leaveOrEnterClassRoomRes.userId.contains("tea")) {
            for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
                //更新列表中该用户的状态
                if (user.userId.equalsIgnoreCase(leaveOrEnterClassRoomRes.userId)) {
                    has = true;
                    // The online flag follows the event, and leaving also turns the member's mic
                    // flag off.
                    user.online = !leaveOrEnterClassRoomRes.leaveScene;
                    //聊天框提示信息
                    BarrageBean barrageBean = new BarrageBean();
                    if (leaveOrEnterClassRoomRes.leaveScene) {
                        barrageBean.content = (EnvConstant.isNameFirst()
                                ? user.user.name + AppTexts.studentLabel()
                                : AppTexts.studentLabel() + user.user.name) + "刚刚离开了" + AppTexts.roomLabel();
                        user.openMike = false;
                    } else {
                        barrageBean.content = (EnvConstant.isNameFirst()
                                ? user.user.name + AppTexts.studentLabel()
                                : AppTexts.studentLabel() + user.user.name) + "刚刚进入了" + AppTexts.roomLabel();
                    }
                    barrageBean.msgType = -1;
                    addBarrage(barrageBean);
                    //上课前才更新排序时间
                    if (classRoomInfoRes.roomStatus < RoomStatusEnum.InClass.status) {
                        if (leaveOrEnterClassRoomRes.leaveScene) {
                            // With a status below InClass, sortTime records arrival time and 0 on
                            // leaving, so present members sort ahead.
                            user.sortTime = 0;
                        } else {
                            user.sortTime = System.currentTimeMillis();
                        }
                    }

                    // latelyUsers is matched by equals; the entry is set again in place and the
                    // student list rebuilt in its current form.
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
                    // Only the first matching member is handled.
                    break;
                }
            }
            // A student missing from the list still moves onlineCount by one, clamped at zero: a
            // leave at 0 gives -1, which is reset to 0.
            if (!has) {
                //列表中没有该用户，只更新在线人数
                classRoomInfoRes.onlineCount += (leaveOrEnterClassRoomRes.leaveScene ? -1 : 1);
                if (classRoomInfoRes.onlineCount < 0) {
                    classRoomInfoRes.onlineCount = 0;
                }
            }
            // Below InClass the roll-call comparator orders members. In class, online order is
            // restored only when the last operation is neither roll call nor hand-up and no
            // practice runs, so those orderings survive arrivals.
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
                // Teacher side: only a barrage line and the teacher list change; student counts
                // stay as they are.
                barrageOfTeacher.setValue(EnvConstant.isNameFirst() ?
                        "" + leaveOrEnterClassRoomRes.userName + AppTexts.teacherLabel() + "刚刚离开了" + AppTexts.roomLabel()
                        : "" + AppTexts.teacherLabel() + leaveOrEnterClassRoomRes.userName + "刚刚离开了" + AppTexts.roomLabel());
            } else {
                barrageOfTeacher.setValue(EnvConstant.isNameFirst() ?
                        "" + leaveOrEnterClassRoomRes.userName + AppTexts.teacherLabel() + "刚刚进入了" + AppTexts.roomLabel()
                        : "" + AppTexts.teacherLabel() + leaveOrEnterClassRoomRes.userName + "刚刚进入了" + AppTexts.roomLabel());
            }
            if (teacherViewModel != null) {
                teacherViewModel.setLeaveOrEnterClassRoomRes(leaveOrEnterClassRoomRes);
            }
        }
        refreshView();
    }

    /**
     * 更新休息和作答相关时间
     */
    private void updateRestAndPracticeTime() {
        // Needs room info; called from the room-info reply.
        if (classRoomInfoRes == null) {
            return;
        }
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            // 本次休息的开始时间
            long restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;
            // The rest start is derived backwards from its end time and length.
            classRoomInfoRes.restStartTime = restStartTime;

            // Elapsed rest by server clock. Example: length 600,000, end 1,600,000 and server
            // 1,200,000 give start 1,000,000 and elapsed 200,000, so 400,000 ms remain; at server
            // 1,700,000 elapsed 700,000 exceeds the length and restTime becomes 700,000, counting
            // up as overtime.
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

            // Keeps restTime from going negative when the server time lies before the computed
            // rest start.
            if (restTime < 0) {
                restTime = 0;
            }
        }
        //作答时长
        long now = System.currentTimeMillis();
        // Practice time uses the device clock, unlike the rest math above, which uses server
        // times.
        long endPracticeTime = classRoomInfoRes.endPracticeTime;
        // This only counts while a practice end time exists and has not yet passed: the time left
        // becomes answerDuration. Otherwise answerDuration keeps its previous value.
        if (endPracticeTime > 0 && endPracticeTime - now > 0) {
            answerDuration = endPracticeTime - now;
        }
        refreshView();
    }


    /**
     * 打电话最终弹窗
     */
    private void showCallDialog(String phone, String name) {
        // Call confirmation; only the right button dials, through AppUtils.callPhone, after
        // closing the popup.
        CommonDialogViewModel model = new CommonDialogViewModel(getApplication());
        model.htmlText1.set("使用该号码联系" + name + "?");
        model.htmlText2.set(ToastUtils.formatPhone(phone));
        model.textSize.set(DensityUtils.dp2px(14.0F));
        model.text2Size.set(DensityUtils.dp2px(25.0F));
        model.leftText.set("取消");
        model.rightText.set("立即呼叫");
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
        // Settings come from room info; the settings screen opens here only for identityType 2
        // when no flag is stored under this timetable task's id.
        classRoomSet = classRoomInfoRes.classRoomConfig;
        boolean isShow = TeacherConfigHelper.getInstance().getBoolean(String.valueOf(inClassTimeTableBean.timetableTaskId), false);
        if (!isShow && inClassTimeTableBean.identityType == 2) {
            startClassRoomSetActivity();
        }
    }

    private void startClassRoomSetActivity() {
        // Opens only when settings exist and the room lists class masters; classRoomInfoRes is
        // read directly, so room info must be loaded.
        if (classRoomSet != null && classRoomInfoRes.classMaster != null) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("online", true);
            bundle.putSerializable("classRoomSet", classRoomSet);
            startActivity(ClassRoomSetActivity.class, bundle);
        }
    }


    /**
     * 提交答案
     */
    private void submitHands(boolean isDo, ClassRoomUser user, TeacherGiftConfigRes reward, String suuid) {

        // Sends the verdict under 10001004 with the timetable id saved in TeacherConfigHelper, or
        // -1 when none was saved, then sends the chosen gift count through sendReward, which needs
        // students in checkStu.
        SubmitHandsReq req = new SubmitHandsReq();
        req.roomId = roomId;
        req.answer = isDo;
        req.timeTableTaskId = TeacherConfigHelper.getInstance().getLong("timetableTaskId", -1L);
        req.userId = user.userId;
        MessageBean messageBean = new MessageBean(10001004, req);
        WebSocketManager.getInstance().sendMessage(messageBean);
        flowerCount.set(suuid);
        sendReward(reward.id);

    }

    /**
     * 刷新界面数据
     */
    private void refreshView() {


        // Nothing refreshes before room info exists.
        if (classRoomInfoRes == null) {
            return;
        }

        // Filtering runs first so the rebuilt lists read fresh isShow values; the toolbar pass
        // after it may change isRollCall and isSign.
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

        // Teachers see the server's onlineCount; others count members whose online flag is set.
        // identityType must hold a value here, since comparing an empty field fails on unboxing.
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
        // With a status below 3 the clock label shows the planned length: a class from 08:00 to
        // 08:45 gives 2,700,000 ms. In the other states this method leaves the label to
        // calcCountDown.
        if ((classRoomInfoRes.roomStatus < 3)) {
            coutDownTime = classRoomInfoRes.classEndTime - classRoomInfoRes.classBeginTime;
            classCountDown.set(DateUtils.formatDurationHms(coutDownTime));

            }else if ((classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status)
                || (classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status)) {

        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {

        }

    }

    /**
     * Adds or counts one member by identity type, then refreshes; needs room info.
     */
    private void updateMember(ClassRoomUser leaveOrEnterClassRoom, boolean isLeave) {

        // 当前房间全部成员（1：班主任，2：副班主任，3：旁听生（学生），4：老师）


        switch (leaveOrEnterClassRoom.user.identityType) {
            // 副班主任、班主任身份
            case 1:
            // Cases 1 and 2 return when there is no class-master list; otherwise the loop stops at
            // the matching entry and no list changes.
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

                // A new student is appended and added to both the class size and the unsigned
                // count; a known one, matched by equals, only moves the online count.
                if (!classRoomInfoRes.memberInfos.contains(leaveOrEnterClassRoom)) {
                    classRoomInfoRes.memberInfos.add(leaveOrEnterClassRoom);
                    classRoomInfoRes.classStudentCount++;
                    classRoomInfoRes.signOutCount++;
                }
                // The 10003007 path passes isLeave true, so that push lowers the online count.
                classRoomInfoRes.onlineCount += (isLeave ? -1 : 1);
                if (classRoomInfoRes.onlineCount < 0) {
                    classRoomInfoRes.onlineCount = 0;
                }
                break;

            // 老师
            case 4:
                // Teachers are added to memberInfos when absent and no count changes; memberInfos
                // is read without a null check in this case.
                if (!classRoomInfoRes.memberInfos.contains(leaveOrEnterClassRoom)) {
                    classRoomInfoRes.memberInfos.add(leaveOrEnterClassRoom);
                }
                break;

            default:
                break;
        }
        refreshView();
    }

    private void refreshToolbarState() {
        // The old value lets the end of this method post CanSendTestEvent only when the flag
        // actually flips.
        boolean oldIsCanSendTest = isCanSendTest;
        // Every gate except isCanSendTest starts closed and is opened again by room status.
        isCanExerciseDetails = false;
        isCanRank = false;
        isCanDraftNotes = false;
        isCanSendGift = false;
        isCanQA = false;
        isCanNoticeParent = false;
        int roomStatus = classRoomInfoRes.roomStatus;
        // Before class: no rest, roll call blocked through isRollCall, messaging closed.
        if (roomStatus == RoomStatusEnum.Opend.status
            || roomStatus == RoomStatusEnum.Reading.status) {
            isRest.set(false);
            classRoomInfoRes.isRollCall = true;
            isOpenSendMessage = false;
        } else if (roomStatus == RoomStatusEnum.InClass.status) {
            // In class: every gate opens except test sending while a practice runs. isRollCall
            // clears only when no sign-in countdown or roll call is going.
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
            isOpenSendMessage = true;

        } else if (roomStatus == RoomStatusEnum.Rest.status) {
            // Rest: the same gates as in class, with the rest panel shown.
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
            // End: operation flags cleared, roll call blocked, own practice info dropped;
            // classRoomUser must be set here.
            isShowTag.set(false);
            isRest.set(false);
            isClass.set(false);
            classRoomInfoRes.isNotes = false;
            classRoomInfoRes.isInteract = false;
            classRoomInfoRes.isHandsUp = false;
            classRoomInfoRes.isRollCall = true;
            classRoomUser.classRoomAnswerInfo = null;
            isOpenSendMessage = false;
        }

        // An open hand-up round blocks roll call, and a blocked roll call also blocks test
        // sending.
        if (classRoomInfoRes.isHandsUp) {
            classRoomInfoRes.isRollCall = true;
        }
        if (classRoomInfoRes.isRollCall) {
            isCanSendTest = false;
        }
        // Icons change only in class, rest and End; other statuses keep whatever icons were set
        // before.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status
            || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            interactionSrc.set(classRoomInfoRes.isInteract ? R.mipmap.inclass_art_0011 : R.mipmap.inclass_art_0022);
            restSrc.set(isRest.get() ? R.mipmap.inclass_art_0018 : R.mipmap.inclass_art_002c);
            classSrc.set(isClass.get() ? R.mipmap.inclass_art_0016 : R.mipmap.inclass_art_0027);
            upNoteSrc.set(classRoomInfoRes.isNotes ? R.mipmap.inclass_art_001b : R.mipmap.inclass_art_0030);
            raiseHandsSrc.set(classRoomInfoRes.isHandsUp ? R.mipmap.inclass_art_0012 : R.mipmap.inclass_art_0024);
        } else if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
            interactionSrc.set(classRoomInfoRes.isInteract ? R.mipmap.inclass_art_0011 : R.mipmap.inclass_art_0021);
            restSrc.set(isRest.get() ? R.mipmap.inclass_art_0018 : R.mipmap.inclass_art_002b);
            classSrc.set(isClass.get() ? R.mipmap.inclass_art_0016 : R.mipmap.inclass_art_0028);
            upNoteSrc.set(classRoomInfoRes.isNotes ? R.mipmap.inclass_art_001b : R.mipmap.inclass_art_002f);
            raiseHandsSrc.set(classRoomInfoRes.isHandsUp ? R.mipmap.inclass_art_0012 : R.mipmap.inclass_art_002a);
        }
        // isSign cannot stay true once isRollCall is false.
        if (!classRoomInfoRes.isRollCall) {
            isSign.set(false);
        }
        giveWordsSrc.set(isOpenSendMessage ? R.mipmap.inclass_art_0067 : R.mipmap.inclass_art_0069);
        giveWordsTextColor.set(isOpenSendMessage ? Color.parseColor("#0081F4") : Color.parseColor("#A9B2C8"));
        //签到
        rollCallSrc.set(classRoomInfoRes.isRollCall ? R.mipmap.inclass_art_00a4 : R.mipmap.inclass_art_00a3);
        rollCallTextColor.set(classRoomInfoRes.isRollCall ? Color.parseColor("#A9B2C8") : Color.parseColor("#0081F4"));

        //通知家长
        noticeParentSrc.set(isCanNoticeParent ? R.mipmap.inclass_art_008b : R.mipmap.inclass_art_008c);
        noticeParentTextColor.set(isCanNoticeParent ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //问答
        qaSrc.set(isCanQA ? R.mipmap.inclass_art_0092 : R.mipmap.inclass_art_0093);
        qaTextColor.set(isCanQA ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //发红包
        sendGiftSrc.set(isCanSendGift ? R.mipmap.inclass_art_00b1 : R.mipmap.inclass_art_00b2);
        sendGiftTextColor.set(isCanSendGift ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //草稿纸
        draftNotesSrc.set(isCanDraftNotes ? R.mipmap.inclass_art_005b : R.mipmap.inclass_art_005c);
        draftNotesTextColor.set(isCanDraftNotes ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //排名
        rankSrc.set(isCanRank ? R.mipmap.inclass_art_0099 : R.mipmap.inclass_art_009a);
        rankSrcTextColor.set(isCanRank ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //发布检测
        sendTestSrc.set(isCanSendTest ? R.mipmap.inclass_art_00b3 : R.mipmap.inclass_art_00b4);
        sendTestTextColor.set(isCanSendTest ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        //互动情况
        exerciseDetailsSrc.set(isCanExerciseDetails ? R.mipmap.inclass_art_0060 : R.mipmap.inclass_art_0061);
        exerciseDetailsTextColor.set(isCanExerciseDetails ? Color.parseColor("#A9B2C8") : Color.parseColor("#A9B2C8"));
        // The event goes out only when the flag changes, not on each refresh.
        if (oldIsCanSendTest != isCanSendTest) {
            EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        }
    }

    //推送消息处理
    private void handleOperation(ClassRoomOperationRes classRoomOperationRes) {
        // Applies a 10003033 operation push. The room status is copied first so the closing
        // refreshView sees it, then the branch for the operation type updates the matching flag,
        // timer and barrage line.
        if (classRoomInfoRes == null) {
            return;
        }
        //更新房间状态
        classRoomInfoRes.roomStatus = classRoomOperationRes.roomStatus;
        //直播
        if (classRoomOperationRes.operationType == OperationTypeEnum.LiveClass.type) {
            // Ending live also sends a teacher mic-off with liveCloseStatus true.
            isLive.set(classRoomOperationRes.status);
            if (!isLive.get()) {
                sendMicStatus(false, true);
            }
            //上下课
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.InClass.type) {
            // Class start or end copies the server's begin, end and current times that the clock
            // reads.
            isClass.set(classRoomOperationRes.status);
            classRoomInfoRes.classBeginTime = classRoomOperationRes.classBeginTime;
            classRoomInfoRes.serverTime = classRoomOperationRes.serverTime;
            classRoomInfoRes.classEndTime = classRoomOperationRes.classEndTime;
            if (classRoomOperationRes.status) {
                isShowTag.set(false);
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了" + AppTexts.getClassLabel());
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassLabel());
                }

            }
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.EndClass.type) {
            if (EnvConstant.isSmallChannel()) {
                barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了" + AppTexts.getClassLabel());
            } else {
                barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassLabel());
            }

        }
        //互动
        else if (classRoomOperationRes.operationType == OperationTypeEnum.Interaction.type) {
            // The assignment stores the new interaction status and its value picks the barrage
            // text.
            if (classRoomInfoRes.isInteract = classRoomOperationRes.status) {
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了互动");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassroomLabel() + "互动");
                }
            } else {
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了互动");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassroomLabel() + "互动");
                }

            }
            //上传笔记
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.Note.type) {
            classRoomInfoRes.isNotes = classRoomOperationRes.status;
            classRoomInfoRes.notesDuration = classRoomOperationRes.notesDuration;
            if (classRoomInfoRes.isNotes) {
                isUpTime.set(true);
                // The note timer starts from the stored server time with upTime at the full
                // notesDuration; a negative duration starts at 0 counting up as overtime.
                classRoomInfoRes.openNotesStartTime = classRoomInfoRes.serverTime;
                if (0 > classRoomInfoRes.notesDuration) {
                    isUploadvertime = true;
                    upTime = 0;
                } else {
                    upTime = classRoomInfoRes.notesDuration - 0;
                    isUploadvertime = false;
                }
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了上传笔记");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了上传笔记");
                }
            } else {
                upTime = 0;
                isUpTime.set(false);
                upTimeShow.set("00:00");
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了上传笔记");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了上传笔记");
                }
            }
            //举手
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.HandUp.type) {
            classRoomInfoRes.isHandsUp = classRoomOperationRes.status;
            // Time left comes from the push: handsUpEndTime 1,180,000 and serverTime 1,000,000
            // give 180,000 ms, a three-minute countdown; a negative result starts at 0 as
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
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了举手");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了举手");
                }
            } else {
                // Ending hand-up resets the timer and label, forgets oldQAIndex, and clearHandsUp
                // lowers every hand and re-sorts.
                handUpTime = 0;
                isHandUpTime.set(false);
                handUpTimeShow.set("00:00");
                oldQAIndex.clear();
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了举手");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了举手");
                }
                clearHandsUp();
            }
            //休息
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.Rest.type) {
            // Ending rest zeroes restTime and resets the label to 00:00.
            isRest.set(classRoomOperationRes.status);
            if (!isRest.get()) {
                restTime = 0;
                isRestOvertime = false;
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "关闭了休息");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "关闭了" + AppTexts.getClassLabel() + "休息");
                }
                restTimeHtmlText.set(AppTexts.getRestLabel() + "中：<font color='#464F63'>00:00</font>");
            } else {
                classRoomInfoRes.restEndDuration = classRoomOperationRes.restEndDuration;
                classRoomInfoRes.restEndTime = classRoomOperationRes.restEndTime;
                classRoomInfoRes.serverTime = classRoomOperationRes.serverTime;
                // Same rest math as updateRestAndPracticeTime, using the times from the push
                // instead of room info.
                classRoomInfoRes.restStartTime = classRoomInfoRes.restEndTime - classRoomInfoRes.restEndDuration;
                long tempTime = classRoomInfoRes.serverTime - classRoomInfoRes.restStartTime;
                if (tempTime > classRoomInfoRes.restEndDuration) {
                    restTime = tempTime;
                    isRestOvertime = true;
                } else {
                    restTime = classRoomInfoRes.restEndDuration - tempTime;
                    isRestOvertime = false;
                }
                if (EnvConstant.isSmallChannel()) {
                    barrageOfTeacher.setValue(AppTexts.getTeacherTitle() + classRoomOperationRes.name + "开启了休息");
                } else {
                    barrageOfTeacher.setValue(classRoomOperationRes.name + AppTexts.getTeacherTitle() + "开启了" + AppTexts.getClassLabel() + "休息");
                }
            }
            //点名
        } else if (classRoomOperationRes.operationType == OperationTypeEnum.RollCall.type) {
            handleRollCallStart(classRoomOperationRes);
        }
        refreshView();
    }

    /**
     * Builds one FunctionReq and sends it under 10001019; the operation type decides which extra
     * fields go in.
     */
    private void sendOperationMessage(OperationTypeEnum ote, boolean status, int questionId, long duration) {
        FunctionReq req = new FunctionReq();
        req.classRoomTaskTypeEnum = ote.type;
        classRoomTaskTypeEnum = req.classRoomTaskTypeEnum;

        // Question requests carry the question id and duration; rest and notes carry only the
        // duration; hand-up sends sort and question 0 with the duration; class start or end
        // carries the category type.
        if (classRoomTaskTypeEnum == OperationTypeEnum.AskAnswer.type) {
            req.askQuestionId = questionId;
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.Rest.type || classRoomTaskTypeEnum == OperationTypeEnum.Note.type) {
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.HandUp.type) {
            req.askSort = 0;
            req.askQuestionId = 0L;
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.InClass.type) {
            req.categoryType = inClassTimeTableBean.categoryType;
        }
        // Every request carries the timetable task, the room id and the requested status.
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        req.roomId = roomId;
        req.status = status;

        MessageBean messageBean = new MessageBean(10001019, req);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    /**
     * 结束操作回调弹窗
     */
    private void showEndOperationDialog(int operationType) {

        // Confirm before ending an operation: 1 interaction, 2 rest, 4 notes, 5 hand-up. Any other
        // value leaves the title empty and confirm only dismisses.
        String title = "";
        switch (operationType) {
            case 1:
                title = "确定要结束互动吗？";
                break;
            case 2:
                title = "确定要结束" + AppTexts.getAppName() + "吗？";
                break;
            case 4:
                title = "确定要结束上传草稿笔记吗？";
                break;
            case 5:
                title = "确定要结束举手吗？";
                break;
        }

        CommonDialogViewModel commonDialogViewModel2 = new CommonDialogViewModel(getApplication());
        commonDialogViewModel2.htmlText1.set(title);
        commonDialogViewModel2.textSize.set(DensityUtils.dp2px(18f));
        commonDialogViewModel2.leftText.set("取消");
        commonDialogViewModel2.rightText.set("确定");

        commonDialog2 = new CommonDialog(activity, commonDialogViewModel2, new CommonDialog.CommonDialogListener() {
            @Override
            public void onCloseClick() {
                commonPopupView2.dismiss();
            }

            @Override
            public void onLeftClick() {
                commonPopupView2.dismiss();
            }

            @Override
            public void onRightClick() {
                // Confirm sends the matching stop request; rest ends with duration 0.
                switch (operationType) {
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
     * Asks the server to change the teacher mic. Category 2 rooms and assistants send under
     * 60001013; teachers elsewhere send under 60001015 and refresh the teacher list's mic state at
     * once. The payload is built the same way in all three branches.
     */
    private void sendMicStatus(boolean openMikeStatus, boolean liveCloseStatus) {
        if (inClassTimeTableBean.categoryType == 2) {
            LiveStatusPush liveStatusPush = new LiveStatusPush();
            liveStatusPush.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            liveStatusPush.openMikeStatus = openMikeStatus;
            liveStatusPush.liveCloseStatus = liveCloseStatus;

            MessageBean messageBean = new MessageBean(60001013, liveStatusPush);
            WebSocketManager.getInstance().sendMessage(messageBean);
        } else {
            if (inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
                LiveStatusPush liveStatusPush = new LiveStatusPush();
                liveStatusPush.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
                liveStatusPush.openMikeStatus = openMikeStatus;
                liveStatusPush.liveCloseStatus = liveCloseStatus;
                MessageBean messageBean = new MessageBean(60001013, liveStatusPush);
                WebSocketManager.getInstance().sendMessage(messageBean);

            } else {
                LiveStatusPush liveStatusPush = new LiveStatusPush();
                liveStatusPush.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
                liveStatusPush.openMikeStatus = openMikeStatus;
                liveStatusPush.liveCloseStatus = liveCloseStatus;
                MessageBean messageBean = new MessageBean(60001015, liveStatusPush);
                WebSocketManager.getInstance().sendMessage(messageBean);
                if (null != teacherViewModel) {
                    teacherViewModel.setMicState();
                }
                return;
            }
        }

    }

    private void showCommonDialog() {
        // Built on first use and reused; later calls only show it again. Each of its three buttons
        // only dismisses.
        if (null == commonDialog3) {
            commonDialogViewModel3 = new CommonDialogViewModel(getApplication());
            commonDialogViewModel3.textSize.set(DensityUtils.dp2px(18f));
            commonDialogViewModel3.isShowClose.set(true);
            commonDialogViewModel3.isShowSingLeButton.set(true);
            commonDialogViewModel3.leftText.set("取消");
            commonDialogViewModel3.rightText.set("确定");

            commonDialog3 = new CommonDialog(activity, commonDialogViewModel3, new CommonDialog.CommonDialogListener() {
                @Override
                public void onCloseClick() {
                    if (commonPopupView3 != null)
                        commonPopupView3.dismiss();
                }

                @Override
                public void onLeftClick() {
                    if (commonPopupView3 != null)
                        commonPopupView3.dismiss();
                }

                @Override
                public void onRightClick() {
                    if (commonPopupView3 != null)
                        commonPopupView3.dismiss();
                }
            });
            commonPopupView3 = new XPopup.Builder(activity)
                    .dismissOnTouchOutside(false)
                    .asCustom(commonDialog3);

        }
        commonPopupView3.show();
    }

    /**
     * Local mute only: every member's mic flag goes off and the view refreshes; nothing is sent.
     */
    private void closeAllMics() {
        if (null != classRoomInfoRes) {
            if (classRoomInfoRes.memberInfos == null) return;
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.openMike = false;
            }
            refreshView();
        }
    }

    private void refreshAllStudentMic() {
        if (null != studentViewModel) {
            studentViewModel.reFreshAllMic();
        }
    }

    /**
     * Ends sign-in locally. For the roll-call type every sortTime resets so signing order no
     * longer ranks members; then members re-sort by online state.
     */
    private void onEndSignIn(ResMessageBean data) {
        EndSignInPush endSignInPush = ToastUtils.fromJson(data.data, EndSignInPush.class);
        if (endSignInPush.rollCallType == RollCallTypeEnum.ROLL_CALL.type) {
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.sortTime = 0L;
            }
        }
        classRoomInfoRes.isRollCall = false;
        isSign.set(false);
        classRoomInfoRes.sortByOnline(); //重新排序
        refreshView();
    }


    /**
     * Recomputes isShow for every member from the filter flags; room info with a member list must
     * exist.
     */
    private void filterMembers() {
        //先重置原来的筛选
        if (isCheckAll.get()) {
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.isShow = true;
            }
        } else {
            // 任一勾选条件满足即显示
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                // Each enabled filter is tried in order and the first match keeps the member
                // visible; one matching none stays hidden. Example: with only isCheckSignIn on, a
                // member whose currentSign is false is hidden.
                classRoomUser.isShow = false;
                if (isCheckInline.get()) {
                    classRoomUser.isShow = classRoomUser.online;
                    if (classRoomUser.isShow) continue;
                }

                if (isCheckOutline.get()) {
                    classRoomUser.isShow = !classRoomUser.online;
                    if (classRoomUser.isShow) continue;
                }

                if (isCheckSignIn.get()) {
                    classRoomUser.isShow = classRoomUser.currentSign;
                    if (classRoomUser.isShow) continue;
                }
                if (isCheckNotSignIn.get()) {
                    classRoomUser.isShow = !classRoomUser.currentSign;
                    if (classRoomUser.isShow) continue;
                }
                if (isCheckPractice.get()) {
                    ClassRoomAnswerInfo answerInfo = classRoomUser.classRoomAnswerInfo;
                    if (answerInfo != null) {
                        // Practice filter: online with nothing done, or partly done, such as 3 of
                        // 10 questions.
                        if ((answerInfo.completedQuestions == 0 && classRoomUser.online) ||
                                (answerInfo.completedQuestions < answerInfo.allQuestionCount && answerInfo.completedQuestions > 0)) {
                            classRoomUser.isShow = true;
                        } else {
                            classRoomUser.isShow = false;
                        }
                        if (classRoomUser.isShow) continue;
                    } else {
                        classRoomUser.isShow = false;
                    }
                }
                // Not-practised filter: nothing done and offline. Members without practice info
                // fail both practice filters.
                if (isCheckNotPractice.get()) {
                    ClassRoomAnswerInfo answerInfo = classRoomUser.classRoomAnswerInfo;
                    if (answerInfo != null) {
                        if (answerInfo.completedQuestions == 0 && !classRoomUser.online) {
                            classRoomUser.isShow = true;
                        } else {
                            classRoomUser.isShow = false;
                        }
                        if (classRoomUser.isShow) continue;
                    } else {
                        classRoomUser.isShow = false;
                    }
                }
                if (isCheckHandUp.get()) {
                    classRoomUser.isShow = classRoomUser.handsUp;
                    if (classRoomUser.isShow) continue;
                }
                // Not-raised means handsUpNumber is 0, not merely that handsUp is false at the
                // moment.
                if (isCheckNotHandUp.get()) {
                    classRoomUser.isShow = classRoomUser.handsUpNumber == 0;
                    if (classRoomUser.isShow) continue;
                }

                // Submitted means completed questions reach the total; without practice info the
                // earlier false stays.
                if (isCheckSubmited.get()) {
                    ClassRoomAnswerInfo answerInfo = classRoomUser.classRoomAnswerInfo;
                    if (answerInfo != null) {
                        if (answerInfo.allQuestionCount <= answerInfo.completedQuestions) {
                            classRoomUser.isShow = true;
                        } else {
                            classRoomUser.isShow = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * The 10001023 reply fills the gift list that the reward dialogs read.
     */
    private void requestGiftConfig() {
        TeacherGiftConfigReq teacherGiftConfigReq = new TeacherGiftConfigReq();
        teacherGiftConfigReq.roomId = roomId;
        MessageBean messageBean = new MessageBean(10001023, teacherGiftConfigReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }


    private void navigateToKnowledgePointTree(SingOutBean singOutBean) {

        Bundle bundle = new Bundle();
        // Opens the knowledge-point tree with the class details and CLEAR_TOP, then finish() sends
        // the exit-room message.
        bundle.putLong("timetableTaskId", singOutBean.timeTableTaskId);
        bundle.putLong("onlineClassCourseId", singOutBean.onlineClassCourseId);
        bundle.putLong("gradeId", singOutBean.gradeId);
        bundle.putLong("subjectId", singOutBean.subjectId);
        bundle.putString("subjectName", singOutBean.subjectName);
        bundle.putString("className", singOutBean.className);
        bundle.putString("courseName", inClassTimeTableBean.courseName);
        startActivity(KnowlegePointTreeActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    private void clearHandsUp() {
        // Lowers every hand, resets hand-up sort times and asked flags, drops the current question
        // and re-sorts by online state.
        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
            classRoomUser.handsUp = false;
            classRoomUser.sortTime = 0L;
            classRoomUser.firstAskQuestion = false;
        }
        classRoomInfoRes.isHandsUp = false;
        classRoomInfoRes.askResBean = null;
        classRoomInfoRes.sortByOnline();
        refreshView();
    }

    /**
     * 打赏
     */
    private void sendReward(int id) {
        // Returns without sending when there is no count, no selected student or no stored room
        // id.
        if (flowerCount.get() == null) {
            return;
        }
        int count = checkStu.size();
        if (count == 0) {
            return;
        }

        if (TextUtils.isEmpty(TeacherConfigHelper.getInstance().getString("roomId")))
            return;
        PostRewardsBean2 tempPostRewardsBean = new PostRewardsBean2();
        // The count text must be a number: "5" sends 5, while non-numeric text throws
        // NumberFormatException.
        tempPostRewardsBean.number = Integer.valueOf(flowerCount.get());
        tempPostRewardsBean.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        tempPostRewardsBean.giftId = id + "";
        tempPostRewardsBean.giftSource = 1;
        tempPostRewardsBean.toStuIds = checkStu;

        MessageBean messageBean = new MessageBean(10001025, tempPostRewardsBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
        if (rewardSendDialog != null)
            rewardSendDialog.dismiss();
    }

    private void setMicState() {

        // Non-teachers: anyone who is not an assistant has the teacher mic marked open; one-key
        // mute shows per that status and every student mic refreshes. Text and colours reset to
        // the mute defaults.
        if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) {
            if (null != classRoomInfoRes) {
                if (inClassTimeTableBean.identityType != IdentityTypeEnum.ASSISTANT.value) {
                    classRoomInfoRes.onlineClassTeacherMikeStatus = true;
                }
                showOnKeyMic.set(classRoomInfoRes.onlineClassTeacherMikeStatus);
                refreshAllStudentMic();
            }
            closeAllMicText.set("一键静音");
            micBgColor.set(Color.parseColor("#CAE7FF"));
            micTextColor.set(Color.parseColor("#0081F4"));

        } else {
            // Teachers: label, icon and colours follow their own mic status; category 2 rooms keep
            // the one-key mute label.
            if (null != classRoomInfoRes) {
                if (classRoomInfoRes.onlineClassTeacherMikeStatus) {
                    closeAllMicText.set(AppTexts.getTeacherLabel() + "麦已开启");
                    micImgSrc.set(R.mipmap.ic_mics_open);
                    micBgColor.set(Color.parseColor("#0081F4"));
                    micTextColor.set(Color.parseColor("#ffffff"));
                } else {
                    closeAllMicText.set(AppTexts.getTeacherLabel() + "麦已关闭");
                    micImgSrc.set(R.mipmap.ic_mics_close);
                    micBgColor.set(Color.parseColor("#CAE7FF"));
                    micTextColor.set(Color.parseColor("#0081F4"));
                }

                if (classRoomInfoRes.categoryType == 2) {
                    closeAllMicText.set("一键静音");
                }

            }

            if (null == teacherViewModel) return;
            teacherViewModel.setMicState();
        }
    }

    private void showRewardSendDialog() {
        // Reward dialog built from the cached gift list; sending stores the count text and sends
        // it for the chosen gift.
        RewardSendViewModel model = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        rewardSendDialog = new RewardSendDialog.RewardSendBuilder(activity, model).setListener(new RewardSendDialog.OnRewardSendListener() {
            @Override
            public void onSend(String s, TeacherGiftConfigRes selectedGift) {
                flowerCount.set(s);
                sendReward(selectedGift.id);
            }
        }).show().build();
    }

    private void onStudentMicChanged(MikeOperatePush mikeOperatePush) {

        // Only the item last toggled in the current list type is updated, and only when its
        // student id matches the push.
        if (listType.get() == 1) {
            if (micClassRoomUser != null && micClassRoomUser.classRoomUser.user.objectId == mikeOperatePush.stuId) {
                micClassRoomUser.classRoomUser.openMike = mikeOperatePush.openMikeStatus;
                // The mic shows open only while the class is live and the push reports it open.
                micClassRoomUser.isMicOpen.set(isLive.get() && mikeOperatePush.openMikeStatus);
                micClassRoomUser.refreshMicState();
                studentViewModel.reFreshRecentStudentMic(micClassRoomUser);
                studentViewModel.refreshStudentMic(micClassRoomUser);
            }
        } else {
            if (micClassRoomUser2 != null && micClassRoomUser2.classRoomUser.user.objectId == mikeOperatePush.stuId) {
                micClassRoomUser2.classRoomUser.openMike = mikeOperatePush.openMikeStatus;
                micClassRoomUser2.isMicOpen.set(isLive.get() && mikeOperatePush.openMikeStatus);
                micClassRoomUser2.refreshMicState();
                studentViewModel.reFreshRecentStudentMic(micClassRoomUser2);
                studentViewModel.refreshStudentMic(micClassRoomUser2);
            }
        }
    }

    public void bindData() {
        // Links dataList3 into items2, the merged list the layout binds.
        items2.insertList(dataList3);
    }

    /**
     * 弹出系统通知,点击后回到上课页面
     */
    private void showNotification(TeacherOperateInfo info) {
        Intent intent = new Intent(activity, InClassHomeActivity2.class);
        // Tapping the notification opens InClassHomeActivity2.
        PendingIntent pendingIntent = PendingIntent.getActivity(activity, 0, intent, 1073741824);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService("notification");
        // Notification channels exist from API 26 on, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationChannel channel = new NotificationChannel("ID", "NAME", 4);
            channel.enableVibration(true);
            channel.setShowBadge(true);
            channel.setVibrationPattern(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
            if (notificationManager != null) {
                notificationManager.createNotificationChannel(channel);
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(activity, "ID");
        builder.setSmallIcon(R.mipmap.inclass_art_0074);
        builder.setVibrate(new long[]{100L, 200L, 300L, 400L, 500L, 400L, 300L, 200L, 400L});
        builder.setDefaults(-1);
        builder.setAutoCancel(true);
        builder.setContentTitle(AppTexts.getAppName() + "提示");
        builder.setContentText(info.popupTips);
        builder.setContentIntent(pendingIntent);
        builder.setPriority(1);
        Notification notification = builder.build();
        // Random id from 1000 to 1999, such as 1500 for a draw of 0.5, so successive notices
        // usually stay side by side instead of replacing each other.
        int notificationId = (int) (Math.random() * 1000.0 + 1000.0);
        if (notificationManager != null) {
            notificationManager.notify(notificationId, notification);
        }
    }

    private void onRewardSent() {
        // Handles the 10001025 reply: selection cleared, dialog closed.
        checkStu.clear();
        if (rewardSendDialog != null) {
            rewardSendDialog.dismiss();
        }
        // The screen start and toast run on the main thread through runOnUiThread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!onRank) {
                    activity.startActivity(new Intent(activity, InClassHomeActivity2.class));
                }
                ToastUtils.showToast("奖励发放成功");
            }
        });
    }

    /**
     * 跟新barrage
     */
    private void addBarrage(BarrageBean barrageBean) {
        // LiveData.setValue must be called on the main thread.
        haveBarrage.setValue(barrageBean);
    }

    /**
     * 签退信息
     */
    private void setSingOutInfo(SingOutBean singOutBean) {
        // Stores class-end data; calcCountDown advances endClassTime from this server time.
        this.singOutBean = singOutBean;
        endClassTime = singOutBean.serverTime;
    }

    /**
     * 计算上课、笔记和举手的计时,并启动每秒一次的倒计时刷新
     */
    private void refreshClassTimes() {
        // Sets the clocks from room info and starts the tick; needs room info.
        if (classRoomInfoRes == null) {
            return;
        }
        long serverTime = classRoomInfoRes.serverTime;
        long classBeginTime = classRoomInfoRes.classBeginTime;
        long classEndTime = classRoomInfoRes.classEndTime;

        // Before the end the clock counts down; after it, it shows total time since the start:
        // begin 0, end 2,700,000 and server 3,000,000 give 3,000,000 counting up.
        if (serverTime < classEndTime) {
            coutDownTime = classEndTime - serverTime;
            isCountDown = true;
        } else {
            coutDownTime = (classEndTime - classBeginTime) + (serverTime - classEndTime);
            isCountDown = false;
        }
        long openNotesStartTime = classRoomInfoRes.openNotesStartTime;
        // A zero start time means no open note upload; otherwise elapsed time decides between
        // remaining time and overtime.
        if (openNotesStartTime != 0) {
            long currentTime = serverTime - openNotesStartTime;
            if (currentTime > classRoomInfoRes.notesDuration) {
                upTime = currentTime;
                isUploadvertime = true;
            } else {
                upTime = classRoomInfoRes.notesDuration - currentTime;
                isUploadvertime = false;
            }
            isUpTime.set(true);
        } else {
            isUpTime.set(false);
        }

        // Same logic for hand-up, compared with handsUpDuration.
        long openHandsUpStartTime = classRoomInfoRes.openHandsUpStartTime;
        if (openHandsUpStartTime != 0) {
            long currentTime = classRoomInfoRes.serverTime - openHandsUpStartTime;
            if (currentTime > classRoomInfoRes.handsUpDuration) {
                handUpTime = currentTime;
                isHandUpOverTime = true;
            } else {
                handUpTime = classRoomInfoRes.handsUpDuration - currentTime;
                isHandUpOverTime = false;
            }
            isHandUpTime.set(true);
        } else {
            isHandUpTime.set(false);
        }

        // Started once only; results are observed on the main thread, so calcCountDown may update
        // views and LiveData.
        if (subscribe == null) {
            subscribe = Observable.interval(1, TimeUnit.SECONDS)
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
     * 恢复进行中的签到
     */
    private void restoreSignIn(ClassRoomInfoRes classRoomInfoRes) {
        // Resumes a sign-in that was already running when room info arrived.
        if (classRoomInfoRes.signInStatus) {
            isFirstSign = true;
            updateSignCountdown(classRoomInfoRes.signEndTime, classRoomInfoRes.serverTime);
        }
    }

    /**
     * 更新学生的答题进度,并重新排序
     */
    public void answerQuestion(AnswerQuestionPush push) {
        // Applies one student's practice progress; the member is matched on user.id, not userId.
        for (ClassRoomUser user : classRoomInfoRes.memberInfos) {
            if (!user.user.id.equalsIgnoreCase(push.userId)) {
                continue;
            }
            // A student's first push creates answer info tied to that practice.
            if (user.classRoomAnswerInfo == null) {
                user.classRoomAnswerInfo = new ClassRoomAnswerInfo();
                user.classRoomAnswerInfo.practiceId = push.practiceId;
            }
            ClassRoomAnswerInfo answerInfo = user.classRoomAnswerInfo;
            // Progress for another practice is skipped and the scan moves on.
            if (answerInfo.practiceId != push.practiceId) {
                continue;
            }
            answerInfo.completedQuestions = push.completedQuestions;
            answerInfo.wrongCount = push.wrongCount;
            answerInfo.trueCount = push.trueCount;
            answerInfo.score = push.score;
            answerInfo.end = push.end;
            break;
        }
        // Re-sorts by answer progress, then refreshes.
        classRoomInfoRes.sortByAnswerQuestion();
        refreshView();
    }

    public void apiGetUserCurrency() {
        TeacherRequests.getUserCurrency(new ApiListener<String>() {
            @Override
            public void onSuccess(String str) {
                // Float.valueOf throws on non-numeric text; "-12.5" shows arrears of 12.5 in red.
                Float value = Float.valueOf(str);
                if (value < 0) {
                    coinNumber.set("<myfont color='#FF5D5D' size='" + DensityUtils.dp2px(20f) + "'>已欠费" + NumberUtils.formatDecimal(Math.abs(value)) + "</myfont>");
                } else {
                    coinNumber.set(str);
                }
            }
        });
    }

    /**
     * Sends a hand-up or question request with an explicit sort and question id under 10001019;
     * the 10004001 push uses it.
     */
    public void askHandUp(OperationTypeEnum ote, boolean status, int askSort, int askQuestionId, long duration) {
        FunctionReq req = new FunctionReq();
        classRoomTaskTypeEnum = req.classRoomTaskTypeEnum = ote.type;
        req.askSort = askSort;
        req.askQuestionId = askQuestionId;
        req.duration = duration;
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        req.roomId = roomId;
        req.status = status;
        MessageBean bean = new MessageBean(10001019, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    /**
     * One-second tick from refreshClassTimes. It steps the notice countdown, then either the
     * sign-out countdown after End or the sign-in, class, rest, practice, limit, note and hand-up
     * timers; needs room info and classRoomUser.
     */
    public void calcCountDown() {
        if (classRoomInfoRes == null) {
            return;
        }
        // Counts notice seconds. At zero, with a dialog model present, the text turns to the
        // overdue warning and the automatic record goes out once, since the counter then stays at
        // zero.
        if (countDownDialogTime > 0) {
            countDownDialogTime -= 1;
            if (countDownDialogViewModel != null) {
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

        // After End with class-end data, only the sign-out countdown runs and the method returns
        // early.
        if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status && singOutBean != null) {
            endClassTime += 1000;
            // Time left is signEndTime minus the advanced endClassTime; 300,000 apart shows five
            // minutes and closes after 300 ticks.
            String longs = AppTexts.signOutLabel() + "还有<font color='#FF8A2A'>" + DateUtils.formatMinuteSecond(singOutBean.signEndTime - endClassTime) + "</font>即将关闭，<br/>" + AppTexts.studentLabel() + "签退中";
            if (signOutDialogViewModel != null) {
                if (!EnvConstant.isSmallChannel()) {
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
            }

            // When the window runs out the tick stops, exit events go out, the room is left, the
            // screen closes and the bill screen opens with course details.
            if (endClassTime >= singOutBean.signEndTime) {
                if (subscribe != null) {
                    subscribe.dispose();
                    subscribe = null;
                }

                EventBus.getDefault().post(new PositionStatusEvent(-1));
                EventBus.getDefault().post(new RechargeSuccessEvent());
                // finish() is overridden here to send the exit-room message, before the screen's
                // own finish closes the socket. It does not close a screen; activity.finish() does.
                finish();
                activity.finish();
                Bundle bundle = new Bundle();
                bundle.putString("gradeName", inClassTimeTableBean.gradeName);
                bundle.putString("subjectName", inClassTimeTableBean.subjectName);
                bundle.putLong("onlineClassCourseId", inClassTimeTableBean.onlineClassCourseId);
                bundle.putLong("timeTableTaskId", inClassTimeTableBean.timetableTaskId);
                startActivity(InClassBillActivity.class, bundle);

            }
            return;
        }

        // A restored or pushed sign-in counts in the dialog and closes it below zero; otherwise a
        // running roll call counts in its label and ends itself below zero.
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

        if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
            // Below zero the countdown flips: isCountDown turns false and the clock restarts at
            // the planned length, such as 2,700,000 for a 45-minute class, then counts up in red.
            if (isCountDown) {
                coutDownTime -= 1000;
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
            // Formatted before stepping, so the label shows the value from the start of this tick.
            String restTimeString = DateUtils.formatRestTime(restTime);
            if (!isRestOvertime) {
                restTime -= 1000;
                if (restTime <= 0) {
                    // Running out switches to overtime starting at the rest length, so the count
                    // shows total rest time.
                    restTime = classRoomInfoRes.restEndDuration;
                    isRestOvertime = true;
                } else if (restTime > (4000 + 500) && restTime <= (+ 5000 + 500)) {
                    // This reminder fires once: dropping 1000 per tick, restTime lands in (4500,
                    // 5500] on exactly one tick, such as at 5,000 ms.
                    String string = identityType.get() == IdentityTypeEnum.ASSISTANT.value ? AppTexts.restLabel() + "时间要到啦,请及时结束相关操作哦~" : AppTexts.restLabel() + "时间要到啦," + (EnvConstant.isSmallChannel() ? "请注意进度哦~" : "请注意" + AppTexts.lessonLabel() + "进度及时结束哦~");
                    showOneButtonDialog(string);
                }
                restTimeHtmlText.set(AppTexts.restLabel() + "中：<font color='#0081F4'>" + restTimeString + "</font>");
            } else {
                restTime += 1000;
                restTimeHtmlText.set(AppTexts.restLabel() + "中：<font color='#FF5D5D'>" + restTimeString + "</font>");
            }
            restTimeText.set(restTimeString);
            // Above 1,800,000 ms the rest ends by request and locally; the check covers both the
            // remaining and the overtime value.
            if (restTime > 30 * 60 * 1000) {
                classroomRestOperation(0, false);//如休息时超过半小时关闭休息
                isRest.set(false);
            }
            restProgressDrawable.set(isRestOvertime ? ToastUtils.getDrawable(R.drawable.live_shape_bg_red) : ToastUtils.getDrawable(R.drawable.live_shape_bg_blue2));
        }

        // Practice time counts only while own answer info exists; passing below zero ends the
        // practice.
        if (classRoomUser.classRoomAnswerInfo != null) {
            answerDuration -= 1000;
            if (answerDuration < 0) {
                endAnswerQuestion();
            }
        }

        // The limit timer falls by 1000 per tick and stops at 0.
        timeStamp.set(timeStamp.get() > 0 ? timeStamp.get() - 1000 : 0);

        // Note timer with the rest pattern and notesDuration; otherwise the timer is hidden and
        // reset to 00:00.
        if (upTime >= 0 && isUpTime.get()) {
            String ss = DateUtils.formatMinuteSecond(upTime);
            if (!isUploadvertime) {
                upTime -= 1000;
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

        // Hand-up timer with the same pattern and handsUpDuration.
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
        // luckyNumber travels as the question id.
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
        // In category 2 rooms only users with operationPermitted may switch a student mic;
        // elsewhere only non-teachers may. The item is remembered so the 60001012 push can update
        // it.
        if (inClassTimeTableBean.categoryType != 2 ? (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) : inClassTimeTableBean.operationPermitted) {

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
        // Only non-teachers can send this request, under 60001016.
        if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) {
            DoRecentStudent req = new DoRecentStudent();
            req.userId = userId;
            req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
            MessageBean messageBean = new MessageBean(60001016, req);
            WebSocketManager.getInstance().sendMessage(messageBean);
        }
    }

    public void endAnswerQuestion() {
        // Clears practice info from self, members and recent users, zeroes answerDuration,
        // re-sorts by online state, posts classRoomUser on EventBus, reopens test sending and
        // rebuilds the lists.
        classRoomUser.classRoomAnswerInfo = null;
        for (ClassRoomUser memberInfo : classRoomInfoRes.memberInfos) {
            memberInfo.classRoomAnswerInfo = null;
        }

        for (ClassRoomUser latelyUser : classRoomInfoRes.latelyUsers) {
            latelyUser.classRoomAnswerInfo = null;
        }
        answerDuration = 0;
        classRoomInfoRes.sortByOnline();
        EventBus.getDefault().post(classRoomUser);

        isCanSendTest = true;
        EventBus.getDefault().post(new CanSendTestEvent(isCanSendTest));
        if (studentViewModel != null) {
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

    @Override
    public void finish() {
        exitRoom();
    }

    public void exitRoom() {
        // Exit request under 10001003 with the stored room id.
        UserExitRoomReq req = new UserExitRoomReq();
        req.roomId = roomId;
        MessageBean bean = new MessageBean(10001003, req);
        WebSocketManager.getInstance().sendMessage(bean);
    }

    public void clearWebSocketListener() {
        // Removes all three listeners; pairs with initWebSocketListener.
        WebSocketManager.getInstance().removeListener(inClassPushMessageListener);
        WebSocketManager.getInstance().removeListener(commonErrorMessageListener);
        WebSocketManager.getInstance().removeListener(joinRoomListener);
    }//上课的房间号
    /**
     * Own user id; a 10003003 or 10002013 push carrying it is treated as the user's own exit.
     */
    private String userId;//待处理的举手推送


    //初始化WebSocket监听
    public void initWebSocketListener(int type) {
        // Registers three listeners; each is built once and added again on every call.
        this.typeInclass = type;
        if (inClassPushMessageListener == null) {
            inClassPushMessageListener = new MessageListener() {
                @Override
                public List<Integer> getCodes() {
                    // Codes this listener receives; 10002012 builds the room state and every other
                    // code goes to switchCode.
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
                            60003010,
                            10001034
                    );
                }

                @Override
                public void onError(int code, String msg) {

                }

                @Override
                public void onMessage(ResMessageBean bean) {
                    if (bean.code == 10002012) {
                        // Replaces the whole room state with the reply and sorts members by online
                        // state.
                        classRoomInfoRes = ToastUtils.fromJson(bean.data, ClassRoomInfoRes.class);
                        classRoomInfoRes.sortByOnline();//状态排序
                        isLive.set(classRoomInfoRes.liveStatus);
                        // Builds the pager on the host chosen by typeInclass; the cast fails if
                        // activity is the other screen type.
                        if (activity!=null){
                            if (typeInclass==TYPE_IN_CLASS_HOME){
                                ((InClassHomeActivity2) activity).initViewPager(classRoomInfoRes);//ViewPage
                            }else if (typeInclass==TYPE_IN_CLASS_SWITCH_MIC){
                                ((InClassSwitchMicActivity) activity).initViewPager(classRoomInfoRes);//ViewPage
                            }
                        }
                        //识别自己是老师还是助教
                        if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                            // Teachers see the hand-up rate. Category 2 rooms show sign-in and
                            // class counts; others show the class count and note draft only when
                            // the matching flags equal 2.
                            showHandUpRate.set(true);
                            handUpRate.set(NumberUtils.formatNumber(classRoomInfoRes.handsUpRate) + "%");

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
                            // Other identities do not see the rate, though its label is still
                            // filled.
                            showHandUpRate.set(false);
                            handUpRate.set(NumberUtils.formatNumber(classRoomInfoRes.handsUpRate) + "%");

                            showSignInNumber.set(true);
                            showClassNumber.set(true);
                        }
                        //设置麦位
                        setMicState();
                        //设置班级休息的时间和练习的时间
                        updateRestAndPracticeTime();
                        // Order matters: rest and practice times are computed before the toolbar
                        // gates that read answerDuration, and the clocks start before an open
                        // sign-in is restored.
                        refreshToolbarState();
                        refreshClassTimes();
                        //恢复页面签到功能
                        restoreSignIn(classRoomInfoRes);
                        // the room's settings, which 设置 opens
                        classRoomSet = classRoomInfoRes.classRoomConfig;
                        //获取配置
                        requestGiftConfig();
                    } else {
                        // Pushes that arrive before room info are dropped.
                        if (classRoomInfoRes == null){
                            return;
                        }
                        switchCode(bean);
                    }
                }
            };
        }
        WebSocketManager.getInstance().addListener(inClassPushMessageListener);

        if (commonErrorMessageListener == null) {
            commonErrorMessageListener = new MessageListener() {
                @Override
                public List<Integer> getCodes() {
                    return Arrays.asList(-1);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(msg);
                    // Codes -3 and -4 post the exit event and close the screen after the message
                    // toast.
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
                public List getCodes() {
                    return Arrays.asList(10003036);
                }

                @Override
                public void onError(int code, String msg) {
                    ToastUtils.showToast(msg);
                }

                @Override
                public void onMessage(ResMessageBean bean) {
                    if (bean.code == 10003036) {
                        ClassRoomUser classRoomUser = ToastUtils.fromJson(bean.data, ClassRoomUser.class);
                        Bundle bundle = new Bundle();
                        // Saves the room id, stores the membership through setData and asks for
                        // room info, answered by 10002012.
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
        // Room-info request under 10001021; the main listener handles the reply.
        ClassRoomInfoReq req = new ClassRoomInfoReq();
        req.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
        MessageBean messageBean = new MessageBean(10001021, req);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }

    //进入房间
    public void joinRoom() {
        // Without a timetable entry nothing is sent.
        if (inClassTimeTableBean == null) {
            return;
        }
        UserInfo userInfo = UserSession.getInstance().getCurrentUser();
        // Times are parsed in GMT+8 from the class date plus "HH:mm" times; 08:00 to 08:45 gives a
        // duration of 2,700,000 ms.
        long endTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.endTime, "yyyy-MM-dd HH:mm");
        long beginTime = DateUtils.parseTimeGmt8(inClassTimeTableBean.classBeginDate + " " + inClassTimeTableBean.beginTime, "yyyy-MM-dd HH:mm");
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
        // The real name is sent, or the user name when it is empty.
        classInfoBean.name = TextUtils.isEmpty(userInfo.getRealName())?userInfo.getUserName(): userInfo.getRealName();
        classInfoBean.sex = "";
        classInfoBean.objectId = inClassTimeTableBean.teacherId;

        // Join request under 10001018; the 10003036 reply continues the setup.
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
        // Room and user ids go into fields for requests and into TeacherConfigHelper for code that
        // reads them later.
        this.roomId = classRoomUser.roomId;
        this.userId = classRoomUser.userId;
        TeacherConfigHelper.getInstance().putString("roomId", roomId);
        TeacherConfigHelper.getInstance().putString("userId", userId);
        // setMicState reads inClassTimeTableBean, so it runs only after the fields above are set.
        setMicState();
    }


    //设置学生ViewModel
    public void setFragmentInClassStudentViewModel(FragmentInClassStudentViewModel studentViewModel) {
        this.studentViewModel = studentViewModel;
        // Passes this view model, the timetable entry and the membership, so call it after
        // setData.
        studentViewModel.setData(this, inClassTimeTableBean, classRoomUser);
    }

    //设置老师ViewModel
    public void setFragmentInClassTeacherViewModel(FragmentInClassTeacherViewModel teacherViewModel) {
        this.teacherViewModel = teacherViewModel;
        teacherViewModel.setData(this, inClassTimeTableBean, classRoomUser);
    }

    public void showSignOutDialog(SingOutBean signOutBean) {
        // Assistants in category 2 or 3 rooms get no sign-out dialog.
        if ((classRoomInfoRes.categoryType == 2 || classRoomInfoRes.categoryType == 3) && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            return;
        }

        // Built once from the first push; later calls show the same popup, whose text
        // calcCountDown keeps current.
        if (signOutPopupView == null) {
            signOutDialogViewModel = new CommonDialogViewModel(getApplication());
            signOutDialogViewModel.textSize.set(DensityUtils.dp2px(18.0f));
            signOutDialogViewModel.isShowClose.set(true);
            // The first text uses signEndTime minus endClassTime, so setSingOutInfo must run
            // first, as the 10003009 path does.
            String tempText = AppTexts.getClassTermText() + "还有<font color='#FF8A2A'>" + DateUtils.formatMinSec((signOutBean.signEndTime - endClassTime)) + "</font>即将关闭，<br/>" + AppTexts.getStudentTermText() + "签退中";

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
                    // The right button leads to homework release only outside the small channel.
                    if (signOutPopupView != null) {
                        signOutPopupView.dismiss();
                    }
                    //正常渠道
                    if (!EnvConstant.isSmallChannel()) {
                        navigateToKnowledgePointTree(signOutBean);
                    }
                }
            });


            signOutPopupView = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(signOutDialog);
        }

        signOutPopupView.show();
    }

    public void showStuAnswerDialog(ClassRoomUser user) {
        RewardSendViewModel rewardSendViewModel = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        CommonStuDialog_Answer commonStuDialog = new CommonStuDialog_Answer(activity, new CommonStuDialog_Answer.SubmitListener() {
            @Override
            public void onSubmit(boolean isRight, TeacherGiftConfigRes teacherGiftConfigRes, String giftNumber) {
                // Submits the verdict and gift, then closes the dialog.
                submitHands(isRight, user, teacherGiftConfigRes, giftNumber);
                if (stuDialogPp != null) {
                    stuDialogPp.dismiss();
                }
            }
        }, user, rewardSendViewModel);
        stuDialogPp = new XPopup.Builder(activity).dismissOnTouchOutside(false).asCustom(commonStuDialog);
        stuDialogPp.show();
    }

    //学生信息流程
    public void showStuInfoDialog(ClassRoomUser user, boolean isAlterComment) {
        CommonStuDialogViewModel commonStuDialogViewModel = new CommonStuDialogViewModel(getApplication());
        commonStuDialogViewModel.name.set(user.user.name);
        // The hand-up section shows for a raised hand when no question is open or its ansType is
        // 2; category 2 assistants never get it.
        commonStuDialogViewModel.handsUp.set((user.handsUp && (classRoomInfoRes.askResBean == null || classRoomInfoRes.askResBean.ansType == 2)));
        if (classRoomInfoRes.categoryType == 2 && inClassTimeTableBean.identityType == IdentityTypeEnum.ASSISTANT.value) {
            commonStuDialogViewModel.handsUp.set(false);
        }
        commonStuDialogViewModel.isShowSendReward.set(classRoomInfoRes.operationPermitted);
        // The award area appears when either the hand-up or the reward section shows.
        commonStuDialogViewModel.isShowAward.set(commonStuDialogViewModel.handsUp.get() || commonStuDialogViewModel.isShowSendReward.get());
        commonStuDialogViewModel.leftText.set(isAlterComment ? ("修改批注") : ("问答批注"));
        // Left sends a reward, right opens the answer dialog, and call works only when a phone is
        // stored; the phone shows when showPhone is 1.
        CommonStuDialog commonStuDialog = new CommonStuDialog(activity, commonStuDialogViewModel, new CommonStuDialog.CommonStuDialogListener() {
            @Override
            public void onLeftClick() {//发放打赏
                stuDialogPp.dismiss();
                showRewardSendDialog();
            }

            @Override
            public void onRightClick() {//提问

                stuDialogPp.dismiss();
                showStuAnswerDialog(user);
            }

            @Override
            public void onCallClick() {//打电话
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
        // Needs both the practice info and the chosen student list; whichever push arrives second
        // triggers the apply.
        if (classRoomAnswerInfo == null || users == null) {
            return;
        }
        classRoomUser.classRoomAnswerInfo = classRoomAnswerInfo;
        for (ClassRoomUser classRoomUser1 : classRoomInfoRes.memberInfos) {
            for (Integer integer : users) {
                if (classRoomUser1.user.objectId == integer) {//找个学生
                    // Each chosen student gets its own clone, tagged with that member's userId.
                    ClassRoomAnswerInfo classRoomAnswerInfo1 = classRoomAnswerInfo.clone();
                    classRoomAnswerInfo1.userId = classRoomUser1.userId;
                    classRoomUser1.classRoomAnswerInfo = classRoomAnswerInfo1;
                }
            }
        }

        // A non-zero duration makes refreshToolbarState close test sending until the practice
        // ends.
        this.answerDuration = classRoomAnswerInfo.answerDuration;
        refreshView();
    }

    //学生退出房间
    public void studentExitRoom(UserExitRoomRes res) {
        // Marks the first member whose user.id matches offline.
        for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
            if (classRoomUser.user.id.equalsIgnoreCase(res.userId)) {
                classRoomUser.online = false;
                break;
            }
        }
        refreshView();

    }

    public void studentHandUp(StudentHandUpPush handUpPush) {
        // The queue is drained while holding the lock; the inner synchronized re-enters the same
        // lock.
        synchronized (this) {
            if (classRoomInfoRes == null || classRoomInfoRes.memberInfos == null) {
                return;
            }
            // Hands count only in class or during rest.
            if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
                signHandUpPush.add(handUpPush);
                while (signHandUpPush.size() != 0) {
                    synchronized (this) {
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

                // Without a practice, members are sorted by hand-up time.
                if (answerDuration == 0) {
                    //不在答题时按照举手时间进行数据排序
                    classRoomInfoRes.sortByHandUp();
                }
                refreshView();
            }
        }

    }

    public void studentSignIn(StudentSignInPush studentSignInPush) {
        synchronized (this) {
            if (classRoomInfoRes != null && classRoomInfoRes.memberInfos != null) {
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status ||
                        classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {

                    // Queued and drained in order under the lock.
                    signStuList.add(studentSignInPush);
                    while (signStuList.size() > 0) {
                        synchronized (this) {
                            StudentSignInPush stu = signStuList.get(0);
                            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {

                                if (classRoomUser.user.objectId == stu.stuId) {
                                    // During a restored or pushed sign-in, signing clears the late
                                    // flag.
                                    if (isFirstSign) {
                                        classRoomUser.late = false;
                                    }
                                    classRoomUser.signIn = stu.signIn;
                                    classRoomUser.currentSign = true;
                                    classRoomUser.signOut = stu.signOut;
                                    classRoomUser.rollCallNumber = stu.rollCallNumber;
                                    classRoomUser.sortTime = System.currentTimeMillis();
                                }
                            }
                            // Counts come from the displayed labels: "10" signed in of class "30"
                            // gives 11 and 19, never below 0. The count rises even when no member
                            // matches.
                            classRoomInfoRes.signInCount = Integer.valueOf(signInCount.get()) + 1;
                            int i = Integer.valueOf(classStudentCount.get()) - classRoomInfoRes.signInCount;
                            classRoomInfoRes.signOutCount = i > 0 ? i : 0;
                            signStuList.remove(0);
                        }
                    }
                    // Re-sorts only while no practice runs.
                    if (answerDuration == 0L) {
                        classRoomInfoRes.sortByRollCallAndSignInAndQAComparator();
                    }
                    refreshView();
                }
            }
        }
    }

    public void switchCode(ResMessageBean resMessageBean) {

        // Cases ending in break fall through to refreshView below; cases that return skip it and
        // rely on their own refresh, if any.
        switch (resMessageBean.code) {


            case 60003002://举手
                studentHandUp(ToastUtils.fromJson(resMessageBean.data, StudentHandUpPush.class));
                return;

            case 60003009://麦克风状态变更
                StudentMikeStatusPush studentMikeStatusPush = ToastUtils.fromJson(resMessageBean.data,
                        StudentMikeStatusPush.class);
                if (studentViewModel != null) {
                    for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                        if (classRoomUser.user.objectId == studentMikeStatusPush.stuId) {//变更对象
                            // 1 marks the mic open; 2, 3 and any other value close it with a toast
                            // naming the cause.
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
                handUpRate.set(FormatUtils.format(handUpRatePush.handsUpRate) + "%");
                return;

            case 60003007://老师麦：操作麦克风奖励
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
                // Only a roll-call start is applied and refreshed; a stop only stores the push.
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

                // Own exit only posts the exit event; other users go to studentExitRoom.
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
                // Replaces members; counts are recomputed for non-teachers and the view refreshed
                // only when a student view model exists.
                classRoomInfoRes.memberInfos = refreshStudentList.memberInfos;
                if (studentViewModel != null) {
                    if (listType.get() == 1) {
                        studentViewModel.setStuGrid(searchName.get());
                        studentViewModel.setRecentStuGrid();
                    } else {
                        studentViewModel.setStuList(searchName.get());
                        studentViewModel.setRecentStuList();
                    }
                    if (identityType.get() != IdentityTypeEnum.TEACHER.value) {
                        classRoomInfoRes.classStudentCount = classRoomInfoRes.memberInfos != null ?
                                classRoomInfoRes.memberInfos.size() : 0;
                        classRoomInfoRes.signOutCount = classRoomInfoRes.classStudentCount;
                    }
                    break;
                }
                return;

            case 10003002://老师进出课堂监听 更新列表
                LeaveOrEnterClassRoomRes leaveOrEnterClassRoomRes = ToastUtils.fromJson(resMessageBean.data,
                        LeaveOrEnterClassRoomRes.class);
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
                // Passes isLeave true to updateMember.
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
                // Fills the gift list the reward dialogs use.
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
                // The data is the amount as a string; "-30" shows arrears of 30.
                String msg1 = "您的平台账号：<font color='#FF5D5D'>已欠费" + FormatUtils.format(Math.abs(Float.valueOf((String) resMessageBean.data))) + "</font><br/>请充值后再开启" + AppTexts.getCourseTerm();
                showRechargeDialog(msg1);
                return;
            case 70001001:
                String msg2 = resMessageBean.message;
                showRechargeDialog(msg2);
                return;

            case 10004012://老师提前下课
                barrageOfTeacher.setValue(AppTexts.getLecturerTerm() + "提前结束了本次" + AppTexts.getPracticeTerm() + "~");
                EventBus.getDefault().post(new RechargeSuccessEvent());
                EventBus.getDefault().post(new PositionStatusEvent(-1));
                return;
            case 10004008:
                //顶号
                ToastUtils.showToast(resMessageBean.message);
                activity.finish();
                return;
            case 10004001:
                AskResBean askResBean = ToastUtils.fromJson(resMessageBean.data, AskResBean.class);
                classRoomInfoRes.askResBean = askResBean;
                // The barrage line reuses the name from the last operation push.
                if (classRoomOperationRes != null) {
                    //老师或者助教发起了课中问答
                    barrageOfTeacher.setValue((EnvConstant.isDefaultChannel() ?
                            classRoomOperationRes.name : AppTexts.getTeacherTerm()) +
                            (EnvConstant.isDefaultChannel()?  AppTexts.getTeacherTerm() : classRoomOperationRes.name)
                            + "发起了课中问答");
                }
                // Sends a hand-up request for the pushed question, sort and duration.
                askHandUp(OperationTypeEnum.HandUp, true, askResBean.askSort, askResBean.askQuestionId, askResBean.duration);
                return;
            case 10004003://老师收起课堂问答
            case 10004002:
                PracticeOperationRes practiceOperationRes = ToastUtils.fromJson(resMessageBean.data,
                        PracticeOperationRes.class);
                // Ends the practice only when operationRes is true.
                if (practiceOperationRes.operationRes) {
                    endAnswerQuestion();
                }
                return;
            case 10004004://老师端：弹窗显示提示
                TipsPush tipsPush = ToastUtils.fromJson(resMessageBean.data, TipsPush.class);
                // Only teachers get the tip dialog.
                if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                    showCommonDialog();
                    if (commonDialogViewModel3 != null) {
                        commonDialogViewModel3.htmlText1.set(tipsPush.tips);
                    }
                }
                return;
            case 10004009://强制消息
                SingOutBean singOutBean4 = ToastUtils.fromJson(resMessageBean.data, SingOutBean.class);

                EventBus.getDefault().post(new RechargeSuccessEvent());
                //通知退出
                EventBus.getDefault().post(new PositionStatusEvent(-1));

                if (EnvConstant.isSmallChannel()) {
                    showSignOutDialog(singOutBean4);
                } else {
                    showForceReleaseDialog(singOutBean4);
                }
                // The room is marked End locally, so the refresh below applies the End toolbar
                // state.
                classRoomInfoRes.roomStatus = RoomStatusEnum.End.status;
                break;
            case 10004010://课堂成员信息更新
                // Copies the membership and display fields; other room fields keep their values.
                ClassRoomInfoRes classRoomInfo = ToastUtils.fromJson(resMessageBean.data, ClassRoomInfoRes.class);
                classRoomInfoRes.timeTableTaskId = classRoomInfo.timeTableTaskId;
                classRoomInfoRes.classMasterName = classRoomInfo.classMasterName;
                classRoomInfoRes.memberInfos = classRoomInfo.memberInfos;
                classRoomInfoRes.classMasterInfos = classRoomInfo.classMasterInfos;
                classRoomInfoRes.classStudentCount = classRoomInfo.classStudentCount;
                classRoomInfoRes.showMembers = classRoomInfo.showMembers;
                classRoomInfoRes.showClassNumber = classRoomInfo.showClassNumber;
                classRoomInfoRes.showClassMaster = classRoomInfo.showClassMaster;
                if (teacherViewModel != null) {
                    // Both child lists are cleared and rebuilt in the current form.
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
                barrageOfTeacher.setValue(AppTexts.getLecturerTerm() + "作废了本次" + AppTexts.getPracticeTerm());
                return;
            case 10004014:
                showOneButtonDialog("离系统强制关闭" + AppTexts.getClassroomTerm() + "还有5分钟，请" + AppTexts.getTeacherTerm() + "们注意时间~");

                return;
            case 40001001://老师发起答题 监听
                classRoomAnswerInfo = ToastUtils.fromJson(resMessageBean.data, ClassRoomAnswerInfo.class);
                if (classRoomAnswerInfo != null) {
                    barrageOfTeacher.setValue((EnvConstant.isDefaultChannel() ?
                            classRoomAnswerInfo.teacherName : AppTexts.getTeacherTerm()) +
                            (EnvConstant.isDefaultChannel()?  AppTexts.getTeacherTerm() : classRoomAnswerInfo.teacherName) +
                            "发了一套" + AppTexts.getPracticeTerm());
                }

                startAnswerQuestion(classRoomAnswerInfo);
                return;
            case 40001004://答题选中学生
                //老师端 更新列表
                TypeToken<List<Integer>> type = new TypeToken<List<Integer>>() {
                };
                // Gson parses the list from the data's string form.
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
                        // Only members not already present, matched by equals, are added.
                        updateMember(classRoomUser1, false);
                    }

                }

                break;
            case 40001006://麦位监听
                //老师端：调整麦位
                if (inClassTimeTableBean.identityType != IdentityTypeEnum.TEACHER.value) return;
                // Teachers only; the teacher list adjusts the mic positions.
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
        // Shared refresh for the cases that break.
        refreshView();
    }
}
