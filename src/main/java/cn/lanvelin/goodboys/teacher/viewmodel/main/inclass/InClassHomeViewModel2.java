package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.lanvelin.goodboys.teacher.listener.MessageListener;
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

public class InClassHomeViewModel2 extends BaseViewModel {

    /**
     * These type constants are public static but not final, so any code can reassign them.
     * Comparisons against them read whatever value they hold at that moment.
     */
    public static int TYPE_IN_CLASS_HOME = 0;
    public static int TYPE_IN_CLASS_SWITCH_MIC = 1;

    /**
     * This copies the value of TYPE_IN_CLASS_HOME (0) when the instance is created. Reassigning
     * the constant later does not change this field.
     */
    public int typeInclass = TYPE_IN_CLASS_HOME;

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
    public ClassRoomUser classRoomUser;

    public InClassTimeTableBean inClassTimeTableBean;
    /**
     * 课堂操作信息
     */
    public ClassRoomOperationRes classRoomOperationRes;

    /**
     * This starts as an empty string rather than null, so bound text views show nothing instead of
     * receiving null.
     */
    public ObservableField<String> coinNumber = new ObservableField<>("");
    private FragmentInClassStudentViewModel studentViewModel;
    private FragmentInClassTeacherViewModel teacherViewModel;

    private CountDownDialog countDownDialog;
    private CommonDialog commonDialog2;
    private CommonDialog commonDialog3;
    private InClassRoomSetReqBean.ClassRoomConfig classRoomSet;


    private CountDownDialogViewModel countDownDialogViewModel;

    private RewardSendDialog rewardSendDialog;

    private int countDownDialogTime;

    public Disposable subscribe;
    private long endClassTime;

    private BasePopupView callPopupView;

    private BasePopupView micStatePopupView;
    private CommonDialog micStateDialog;

    private BasePopupView commonPopupView2;

    private CommonDialog commonDialog;

    /**
     * 结束课堂弹窗
     */
    private EndClassDialog endClassDialog;

    private CommonDialog signOutDialog;

    private CommonDialogViewModel signOutDialogViewModel;

    private BasePopupView signOutPopupView;

    private CommonDialogViewModel commonDialogViewModel3;

    private BasePopupView commonPopupView3;

    public ObservableField<LinearLayoutManager> managerFactory2;

    private long coutDownTime;

    private RollCallDialog rollCallDialog;

    public ObservableField<String> checkText;
    public HashMap<String, Boolean> oldQAIndex;

    /**
     * This is static, so it is shared by every instance. It keeps its value when the screen's view
     * model is recreated.
     */
    public static long clickMicTime;

    private long restTime;

    /**
     * 全选
     */
    public ObservableField<Boolean> checkAll;
    private SingOutBean singOutBean;

    /**
     * This and the other ObservableFields declared without an initializer are null references
     * until assigned. Calling get() or set() on them earlier throws.
     */
    public ObservableField<Boolean> isShowText1;
    public ObservableField<Boolean> isShowText2;

    /**
     * This holder exists from construction but holds null until a class name is set.
     */
    public ObservableField<String> className = new ObservableField<>();
    /**
     * This starts at 0L rather than null, so reading it and unboxing to long is valid before any
     * timestamp arrives.
     */
    public ObservableField<Long> timeStamp = new ObservableField<>(0L);
    private boolean isAnswerQuestionStatus;
    public ObservableField<String> listTypeText;
    public ObservableField<Integer> listTypeSrc;

    public ObservableField<Boolean> isBulletScreenOpen;
    public ObservableField<Boolean> isShowBulletScreenOpen;
    public ObservableField<String> bulletScreenOpenText;
    public ObservableField<Integer> bulletScreenOpenSrc;

    public ObservableField<Boolean> isShowFunction;
    public ObservableField<Integer> isShowFunctionSrc;

    public ObservableField<Boolean> isShowTitleCl;
    public ObservableField<Boolean> isShowCheckBoxes;

    public ObservableField<String> titleText;
    public ObservableField<Integer> titleSrc;
    public ObservableField<Integer> interactionSrc;

    public ObservableField<Boolean> isRest;
    public ObservableField<Integer> restSrc;

    public ObservableField<Boolean> isSign;

    public ObservableField<Boolean> isClass;
    public ObservableField<Integer> classSrc;
    public ObservableField<Integer> upNoteSrc;
    public ObservableField<Integer> raiseHandsSrc;

    private CommonDialog echargeialog;

    public ObservableField<String> flowerCount;

    private CommonDialog commonOneBtnDialog;


    public boolean isUploadvertime;

    private boolean isFirstSign;

    public ObservableField<Boolean> isCheckSignIn;
    public ObservableField<Boolean> isCheckNotSignIn;
    public ObservableField<Boolean> isCheckOutline;
    public ObservableField<Boolean> isCheckInline;
    public ObservableField<Boolean> isCheckPractice;
    public ObservableField<Boolean> isCheckNotPractice;
    public ObservableField<Boolean> isCheckAll;
    public ObservableField<String> checkALlText;
    public ObservableField<Boolean> isCheckSubmited;

    public ObservableField<Boolean> isCheckHandUp;
    public ObservableField<Boolean> isCheckNotHandUp;

    public ObservableField<Boolean> showClassNumber;
    public ObservableField<Boolean> showMembers;
    public ObservableField<Boolean> showSignInNumber;
    public ObservableField<Boolean> showHandUpRate;
    public ObservableField<String> handUpRate;

    public ObservableField<Boolean> isLive;
    public ObservableField<Boolean> isShowTag;


    /**
     * The list and adapter types here are referenced by their short library names. Their behaviour
     * is not shown in this file.
     */
    public androidx.databinding.j<InClassMessageItem> dataList3;
    public me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<Object> items2;
    /**
     * This is final, so it must be assigned exactly once during construction and cannot be swapped
     * for another binding later.
     */
    public final me.tatarka.bindingcollectionadapter2.OnItemBind<Object> itemBinding;

    public ObservableField<Boolean> isUpTime;
    public ObservableField<String> upTimeShow;
    public long upTime;

    public ObservableField<Boolean> isHandUpTime;

    public ObservableField<String> handUpTimeShow;
    public long handUpTime;

    public boolean isHandUpOverTime;

    public ObservableField<Integer> listType;

    public ObservableField<Boolean> showOnKeyMic;
    public ObservableField<String> closeAllMicText;
    public ObservableField<Integer> micTextColor;
    public ObservableField<Integer> micBgColor;
    public ObservableField<Integer> micImgSrc;

    public ObservableField<Boolean> showGiveWords;
    public ObservableInt giveWordsTextColor;
    public ObservableField<Integer> giveWordsSrc;


    public ObservableField<Boolean> isNewLeaveMessage;

    public GuardedCall problemAll;

    public GuardedCall onRollCall;

    public GuardedCall onTitleClassInfoEC;

    public r<BarrageBean> haveBarrage;
    public GuardedCall closeAllMic;
    public GuardedCall switchLiveScreen;
    public GuardedCall rank;
    public GuardedCall onInteraction;
    public GuardedCall onRest;
    public GuardedCall onClassStatus;
    public GuardedCall onUpNotes;
    public GuardedCall onRaiseHands;
    public GuardedCall changeListType;
    public GuardedCall onClickRecharge;

    public GuardedCall onTextChanged;

    public GuardedCall onClearSeachName;
    public GuardedCall onClickBack;
    public GuardedCall onSetClick;
    public GuardedCall onRules;
    public GuardedCall onRewardSend;
    public GuardedCall onNoteDraft;

    //切换屏幕
    public ObservableField<Integer> switchScreenBgColor;
    public ObservableField<Integer> imgSwitchScreen;
    public ObservableField<String> switchScreenText;
    public ObservableField<Integer> switchScreenTextColor;

    public ObservableField<Boolean> isShowSwitchLiveScreen;

    public ObservableField<Boolean> isShowSendReward;

    /**
     * Sending messages starts off. It becomes true only when something assigns it.
     */
    public boolean isOpenSendMessage = false;


    private MessageListener commonErrorMessageListener;
    public GuardedCall onClickGiveWords;


    private long signTime;

    private ClassRoomAnswerInfo classRoomAnswerInfo;

    /**
     * The countdown flag starts false, so no countdown is considered running until one is started.
     */
    private boolean isCountDown = false;

    private TeacherOperateInfo teacherOperateInfo;

    /**
     * The permission flags all start false, this one explicitly and the rest by Java default.
     * Every feature gated by them stays disabled until a configuration sets them.
     */
    private boolean isCanDraftNotes = false;
    private boolean isCanExerciseDetails;
    private boolean isCanNoticeParent;
    private boolean isCanQA;
    private boolean isCanRank;
    private boolean isCanSendGift;
    private boolean isCanSendTest;

    public ObservableField<Boolean> isShowNoteDraft;
    public ObservableField<String> searchName;
    public r<String> barrageOfTeacher;

    public ObservableField<Boolean> isShowSearchNameDrawable;

    private long answerDuration;

    /**
     * The current mic user is held in two forms, an item view model and a handler. Code that
     * changes one may need to keep the other in step.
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
     * These lists are package-private and null until assigned. Callers must create them before
     * adding sign-in or hand-up pushes.
     */
    ArrayList<StudentSignInPush> signStuList;
    ArrayList<StudentHandUpPush> signHandUpPush;

    /**
     * checkList is created eagerly, so it is never null after construction, while checkStu stays
     * null until assigned.
     */
    public ArrayList<Integer> checkList=new ArrayList<>();
    public ArrayList<Integer> checkStu;

    public boolean onRank;

    private boolean isRestOvertime;
    private int classRoomTaskTypeEnum;
    private List<Integer> users;
    /**
     * roomId and userId are null until set. Anything that builds requests from them must run after
     * they are assigned.
     */
    private String roomId, userId;
    private MessageListener inClassPushMessageListener;

}
