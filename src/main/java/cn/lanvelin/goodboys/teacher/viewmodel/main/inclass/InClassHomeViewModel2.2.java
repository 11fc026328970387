package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.lifecycle.r;
import androidx.recyclerview.widget.LinearLayoutManager;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.viewmodel.EmptyDataViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.InClassMessageItem;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassPracticeDetailActivity1;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassNoteDraftHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRankActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassRuleActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassUserMessageListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.IssueExerciseListActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ProblemInClassActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SendRewardActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.recharge.InClassRechargeActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.BarrageBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveScreenPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.RoomStatusEnum;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.binding.command.ValueConsumer;
import com.norbelix.app.library.util.ClickUtils;
import com.norbelix.app.library.util.ToastUtils;
import java.util.ArrayList;
import java.util.HashMap;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList;

/**
 * View model for the in-class home screen. Every click handler is built in the constructor and
 * most of them return early while classRoomInfoRes is null, so nothing acts until the room info
 * has arrived.
 */
public class InClassHomeViewModel2 extends BaseViewModel {

    /**
     * Static, so the three-second mute throttle is shared by every instance of this view model and
     * lasts for the whole process, not just one screen.
     */
    public static long clickMicTime = 0L;
    public ClassRoomInfoRes classRoomInfoRes;
    public InClassTimeTableBean inClassTimeTableBean;
    public ObservableField<Integer> identityType = new ObservableField<>();
    private FragmentInClassTeacherViewModel teacherViewModel;
    private FragmentInClassStudentViewModel studentViewModel;


    /**
     * Passed as "duration" when the question screen opens. It is never assigned here, so it stays
     * 0 unless other code of this class sets it.
     */
    private long restTime;

    /**
     * Gates the message list together with classRoomInfoRes; while false, the message button does
     * nothing.
     */
    public boolean isOpenSendMessage;
    /**
     * Elapsed time in milliseconds, checked by the class start/end button against a 30-minute
     * limit (1800000 ms); it starts at 0 so the first click passes.
     */
    public ObservableField<Long> timeStamp = new ObservableField<>(0L);

    // ------------------------------------课堂互动-------------------------------------------------------------------
    public ObservableField<Boolean> checkAll = new ObservableField<>(false);
    public ObservableField<String> checkText = new ObservableField<>();//全选文案
    public ObservableField<LinearLayoutManager> managerFactory2 = new ObservableField<>();
    /**
     * Keys are strings and values are booleans; nothing in the constructor reads or writes this
     * map.
     */
    public HashMap<String, Boolean> oldQAIndex = new HashMap<>();
    public ObservableList<InClassMessageItem> dataList3 = new ObservableArrayList<>();


    /**
     * LiveData-style holders that other code observes to show barrage entries and the teacher's
     * barrage text.
     */
    public r<BarrageBean> haveBarrage = new r<>();
    public r<String> barrageOfTeacher = new r<>();
    public ObservableField<Boolean> isShowText1 = new ObservableField<>(false);
    public ObservableField<Boolean> isShowText2 = new ObservableField<>(false);
    //---------------------------------------菜单----------------------------------------------------------------------------
    public MergeObservableList<Object> items2 = new MergeObservableList<>();

    /**
     * 1 means list layout and 2 means grid layout; changeListType flips between them and keeps
     * listTypeText and listTypeSrc matched to the value.
     */
    public ObservableField<Integer> listType = new ObservableField<>(1);//默认是列表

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
    /**
     * A raw resource id is used for the expanded-title icon; onTitleClassInfoEC sets the same id
     * back whenever the title bar is shown again.
     */
    public ObservableField<Integer> titleSrc = new ObservableField<>(2131624318);
    public ObservableField<Integer> interactionSrc = new ObservableField<>(R.drawable.icon_open_crad_src);//抽查卡片
    public ObservableField<Boolean> isRest = new ObservableField<>(false);//是否在休息
    public ObservableField<Integer> restSrc = new ObservableField<>(R.drawable.icon_class_rest_image);//默认为点击图标
    public ObservableField<Boolean> isSign = new ObservableField<>(false);//是否签到
    public ObservableField<Boolean> isClass = new ObservableField<>(false);
    public ObservableField<Integer> classSrc = new ObservableField<>(R.drawable.icon_class_start_src);//默认开始上课
    public ObservableField<Integer> upNoteSrc = new ObservableField<>(R.drawable.icon_class_notes_src);//笔记
    public ObservableField<Integer> raiseHandsSrc = new ObservableField<>(R.drawable.icon_class_raise_hands);//默认举手图片
    public ObservableField<String> flowerCount = new ObservableField<>("0");//鲜花数量
    /**
     * Holds the positions or ids of the students ticked in the left list; the constructor fills
     * nothing into it.
     */
    public ArrayList<Integer> checkStu = new ArrayList<>();//左边列表已勾选的学生
    public ObservableField<Boolean> isCheckSignIn = new ObservableField<>(true);//已签到
    public ObservableField<Boolean> isCheckNotSignIn = new ObservableField<>(true);//未签到
    public ObservableField<Boolean> isCheckOutline = new ObservableField<>(true);//离线
    public ObservableField<Boolean> isCheckInline = new ObservableField<>(true);//在线
    public ObservableField<Boolean> isCheckPractice = new ObservableField<>(true);//已提交
    public ObservableField<Boolean> isCheckNotPractice = new ObservableField<>(true);//未提交
    /**
     * The master filter switch. When on, every individual filter below is on and every member is
     * shown; onCheckAll keeps that pairing.
     */
    public ObservableField<Boolean> isCheckAll = new ObservableField<>(true);//全选
    /**
     * The label shows the action for the next click: "重置" while everything is selected, "全选" once
     * everything has been cleared.
     */
    public ObservableField<String> checkALlText = new ObservableField<>("重置");//全选的文字
    public ObservableField<Boolean> isCheckSubmited = new ObservableField<>(true);//已提交
    public ObservableField<Boolean> isCheckHandUp = new ObservableField<>(true);//举手
    public ObservableField<Boolean> isCheckNotHandUp = new ObservableField<>(true);//未举手
    public ObservableField<Boolean> showClassNumber = new ObservableField<>(false);//是否显示人数
    public ObservableField<Boolean> showMembers = new ObservableField<>(false);//成员
    public ObservableField<Boolean> showSignInNumber = new ObservableField<>(false);//签到率
    public ObservableField<Boolean> showHandUpRate = new ObservableField<>(false);//举手率
    public ObservableField<String> handUpRate = new ObservableField<>("0%");
    public ObservableInt giveWordsTextColor = new ObservableInt(Color.parseColor("#A9B2C8"));
    // 前置条件
    private boolean isCanRank;
    private boolean isCanQA;
    private boolean isCanSendGift;
    private boolean isCanDraftNotes;
    private boolean isCanExerciseDetails;
    private boolean isCanSendTest;

    public ObservableField<Boolean> isLive = new ObservableField<>(false);//看是否是直播
    public ObservableField<Boolean> isShowTag = new ObservableField<>(true);
    public ObservableField<Boolean> isUpTime = new ObservableField<>(false);//时间
    public ObservableField<String> upTimeShow = new ObservableField<>();//上传笔记的时间显示
    /**
     * Timestamp of the note upload. It stays 0 until other code records one.
     */
    public long upTime = 0L;

    public boolean isUploadvertime = false;//判断笔记是否超时

    public ObservableField<Boolean> isHandUpTime = new ObservableField<>(false);//举手的时间
    public ObservableField<String> handUpTimeShow = new ObservableField<>();//举手的时间显示
    public ObservableField<Boolean> showOnKeyMic = new ObservableField<>(true);//一键静音
    public ObservableField<String> closeAllMicText = new ObservableField<>("一键静音");//文案
    public ObservableField<Integer> micTextColor = new ObservableField<>(Color.parseColor("#ffffff"));//文字颜色
    public ObservableField<Integer> micBgColor = new ObservableField<>(Color.parseColor("#CAE7FF"));//背景颜色
    public ObservableField<Integer> micImgSrc = new ObservableField<>(R.drawable.icon_mic);//默认图片
    public ObservableField<Boolean> showGiveWords = new ObservableField<>(false);//默认未读消息不显示

    public ObservableField<Integer> giveWordsSrc = new ObservableField<>(R.drawable.icon_give_words_src);
    public ObservableField<Boolean> isNewLeaveMessage = new ObservableField<>(false);//是否有未读消息
    public ObservableField<Integer> switchScreenBgColor = new ObservableField<>(Color.parseColor("#CAE7FF"));
    public ObservableField<Integer> imgSwitchScreen = new ObservableField<>(R.drawable.switch_screen_src);
    public ObservableField<String> switchScreenText = new ObservableField<>("开启全屏");
    public ObservableField<Integer> switchScreenTextColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Boolean> isShowSwitchLiveScreen = new ObservableField<>(true);
    public ObservableField<Boolean> isShowSendReward = new ObservableField<>(true);
    public ObservableField<Boolean> isShowNoteDraft = new ObservableField<>(true);//草稿本
    // 搜索
    public ObservableField<String> searchName = new ObservableField<>("");
    public ObservableField<Boolean> isShowSearchNameDrawable = new ObservableField<>(false);//是否显示
    /**
     * Opens recharge only after room info has loaded. Unlike most handlers there is no fast-click
     * guard here.
     */
    public GuardedCall<Void> onClickRecharge = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (classRoomInfoRes == null) {
                return;
            }
            startActivity(InClassRechargeActivity.class);
        }
    });

    /*------------------------------------搜索----------------------------------------------------------*/
    public GuardedCall<String> onTextChanged = new GuardedCall<>(new ValueConsumer<String>() {
        @Override
        public void accept(String name) {

            searchName.set(name);
            isShowSearchNameDrawable.set(!TextUtils.isEmpty(searchName.get()));
            refreshView();
        }
    });

    /**
     * Clears the filter with an empty string rather than null, so later reads of searchName get a
     * string and never null.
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

    /**
     * Start time of hand raising. It is 0 until something sets it.
     */
    public long handUpTime = 0;

    public InClassHomeViewModel2(Application application) {
        super(application);

        // Open the message list. Besides room info and isOpenSendMessage, it needs
        // operationPermitted; without that it shows a no-permission toast. The unread flag is
        // cleared only when the screen actually opens.
        onClickGiveWords = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isOpenSendMessage) {//如果房间没开启，或者外接的接口没打开，则无法发送
                    return;
                }
                if (classRoomInfoRes.operationPermitted) {
                    isNewLeaveMessage.set(false);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isOnline", true);
                    // Assumes inClassTimeTableBean is already set whenever classRoomInfoRes is; it
                    // is not null-checked here.
                    bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                    startActivity(InClassUserMessageListActivity.class, bundle);
                } else {
                    ToastUtils.showToast("没有权限");
                }
            }
        });
        isHandUpOverTime = false;

        // Picks a row layout by the item's exact class. Subclasses do not match, because equals is
        // used rather than instanceof. An unknown type returns without setting the binding, so
        // that item gets no layout.
        itemBinding = new OnItemBind<Object>() {
            @Override
            public void onItemBind(ItemBinding itemBinding, int position, Object item) {

                int resource = 0;
                if (StudentItemViewModel.class.equals(item.getClass())) {
                    resource = R.layout.item_class_student;
                } else if (MicClassRoomUserHandler.class.equals(item.getClass())) {
                    resource = R.layout.item_mic_class;
                } else if (InClassItemViewModel.class.equals(item.getClass())) {
                    resource = R.layout.item_recycle_question_class2;
                } else if (EmptyDataViewModel.class.equals(item.getClass())) {
                    resource = R.layout.item_no_data;
                } else if (InClassMessageItem.class.equals(item.getClass())) {
                    resource = R.layout.item_recycle_class_user_message_list;
                } else {
                    return;
                }
                // 10 is the data-binding variable id that the item view model is bound to in each
                // of these layouts.
                itemBinding
                        .set(10, resource);
            }
        };

        // The Q&A screen opens only during class or rest, and only when isCanQA is set; in any
        // other room state the click is silently ignored.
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

                // While a roll call is already running, or before room info has loaded, the click
                // does nothing. Roll call is also refused during rest.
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
        onTitleClassInfoEC = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                // 标题收起栏
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // For a teacher in a class whose categoryType is not 2, the checkboxes are always
                // hidden. Otherwise they follow the title bar's visibility. Both branches toggle
                // the title the same way.
                if (inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value && inClassTimeTableBean.categoryType != 2) {
                    isShowTitleCl.set(!isShowTitleCl.get());
                    isShowCheckBoxes.set(false);
                    titleText.set(isShowTitleCl.get() ? "收起" : "展开");
                    titleSrc.set(isShowTitleCl.get() ? 2131624318 : R.drawable.icon_class_title);
                } else {
                    isShowTitleCl.set(!isShowTitleCl.get());
                    isShowCheckBoxes.set(isShowTitleCl.get());
                    titleText.set(isShowTitleCl.get() ? "收起" : "展开");
                    titleSrc.set(isShowTitleCl.get() ? 2131624318 : R.drawable.icon_class_title);
                }

            }
        });
        // 关闭所有的麦克，3秒内只允许操作一次
        closeAllMic = new GuardedCall<>(new Action() {
            @Override
            public void call() {

                // Allows at most one mute toggle every 3000 ms across all instances. The request
                // sends the inverse of the teacher's current mic status. classRoomInfoRes is not
                // null-checked in this handler.
                if (System.currentTimeMillis() - clickMicTime > 3000L) {
                    clickMicTime = System.currentTimeMillis();
                    // The second argument is passed as false; what it does depends on
                    // sendMicStatus.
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
                // Screen switching is blocked during a roll call. The handler reads
                // classRoomInfoRes and inClassTimeTableBean without null checks.
                if (classRoomInfoRes.isRollCall) {
                    ToastUtils.showToast("抽查中,请稍后...");
                    return;
                }
                LiveScreenPush liveScreenPush = new LiveScreenPush();
                liveScreenPush.openLiveScreenStatus = true;
                liveScreenPush.timeTableTaskId = inClassTimeTableBean.timetableTaskId;
                // 60001019 is the message type id that WebSocketManager sends along with this
                // payload.
                MessageBean bean = new MessageBean(60001019, liveScreenPush);
                WebSocketManager.getInstance().sendMessage(bean);
            }
        });

        rank = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanRank) {
                    return;
                }
                // Set before the rank screen opens, so other code can tell it was the source of
                // navigation.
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // Interaction can be toggled only during class or rest. An active interaction goes
                // through the end-confirmation dialog (code 1); an inactive one is started
                // directly.
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.InClass.status || classRoomInfoRes.roomStatus == RoomStatusEnum.Rest.status) {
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                //判断 如果点击后是无效操作，则点击无反应
                if (isSign.get()) {
                    ToastUtils.showToast("正在点名中");
                    return;
                }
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                // 超过30分钟则只提示
                if (timeStamp.get() > 1800000L) {
                    ToastUtils.showToast(AppTexts.getTimeLimitTip());
                    return;
                }
                timeStamp.set(0L);
                // 根据房间状态弹出开始上课或下课的提示框
                if (classRoomInfoRes == null) {
                    return;
                }
                // 无效操作，则无反应
                if (classRoomInfoRes.roomStatus == RoomStatusEnum.End.status) {
                    return;
                }
                // From Opend or Reading the click offers to start class; from InClass or Rest it
                // offers to end class; End and any other state do nothing.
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // Notes and hand raising work the same way: only during class or rest, an active
                // one goes to the end dialog (4 for notes, 5 for hands up), and otherwise the
                // start dialog is shown.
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null) {
                    return;
                }
                // The student and teacher sub-view models may not exist yet, so each is
                // null-checked. The student list is rebuilt with the current search text, so the
                // filter survives a layout switch.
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
                // Sets the label and icon from the new listType value, after the switch has been
                // made.
                listTypeText.set(listType.get() == 1 ? "列表" : "宫格");
                listTypeSrc.set(listType.get() == 1 ? R.drawable.icon_class_person_list : R.drawable.icon_class_person_grid);
            }
        });

        onClickBack = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                onBackPressed();
            }
        });

        onSetClick = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                //发放奖品
                if (classRoomInfoRes == null || !isCanSendGift) {
                    return;
                }
                // isCanSendGift and operationPermitted are separate checks: only a missing
                // operationPermitted gives the no-permission toast, while a missing isCanSendGift
                // is ignored silently.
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
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanDraftNotes) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                bundle.putInt("categoryType", inClassTimeTableBean.categoryType);
                // Takes operationPermitted from the timetable bean. The rank screen takes it from
                // classRoomInfoRes instead.
                bundle.putBoolean("operationPermitted", inClassTimeTableBean.operationPermitted);
                startActivity(InClassNoteDraftHomeActivity.class, bundle);
            }
        });

        // 发放课堂任务
        onIssueExercise = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanSendTest) {
                    return;
                }
                startActivity(IssueExerciseListActivity.class);
            }
        });

        // 练习详情
        onPracticeDetail = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                if (classRoomInfoRes == null || !isCanExerciseDetails) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putLong("timetableTaskId", inClassTimeTableBean.timetableTaskId);
                bundle.putLong("teacherId", inClassTimeTableBean.teacherId);
                bundle.putInt("identityType", inClassTimeTableBean.identityType);
                bundle.putInt("classModel", inClassTimeTableBean.classMode);
                // Passes the local isCanSendTest flag so the detail screen can offer sending
                // exercises.
                bundle.putBoolean("isCanSendTest", isCanSendTest);
                bundle.putBoolean("operationPermitted", inClassTimeTableBean.operationPermitted);
                bundle.putInt("categoryType", inClassTimeTableBean.categoryType);
                startActivity(ClassPracticeDetailActivity1.class, bundle);
            }
        });

        /*-------------------------------头部-----------------------------------------------*/
        rollCallSrc = new ObservableField<>(R.drawable.icon_roll_call_src);//点名
        noticeParentSrc = new ObservableField<>(R.drawable.icon_notice_parent);
        qaSrc = new ObservableField<>(R.drawable.icon_qa_src);
        // Starts with the Q&A icon; other code can change it later.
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
        countDownTextColor = new ObservableInt(Color.parseColor("#FFA400"));
        // The progress bars are built from raw drawable ids. Rest, upload and hand-up share one
        // id, and sign-in uses its own.
        restProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(2131230939));
        signTimeProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(2131230938));
        uploadProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(2131230939));
        handUpProgressDrawable = new ObservableField<>(ToastUtils.getDrawable(2131230939));
        classCountDown = new ObservableField<>();
        // Timers and overtime flags are reset to a clean state each time the view model is
        // created.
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
                // Flips the master switch and sets every filter, and every member's isShow, to
                // match it. memberInfos is iterated without a null check.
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
        // Each single filter toggles its own flag. Switching one on clears isCheckAll, so the
        // master label and state can fall out of step until onCheckAll is pressed again. Every
        // change re-filters the view.
        onCheckSignIn = new GuardedCall<>(new Action() {
            @Override
            public void call() {
                if (classRoomInfoRes == null) {
                    return;
                }
                isCheckSignIn.set(!isCheckSignIn.get());
                if (isCheckSignIn.get()) {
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
                if (isCheckNotSignIn.get()) {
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
                if (isCheckInline.get()) {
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
                if (isCheckOutline.get()) {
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
                if (isCheckNotPractice.get()) {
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
                if (isCheckPractice.get()) {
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
                if (isCheckSubmited.get()) {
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
                if (isCheckHandUp.get()) {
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
                if (isCheckNotHandUp.get()) {
                    isCheckAll.set(false);
                }
                refreshView();
            }
        });
        signStuList = new ArrayList<>();
        signHandUpPush = new ArrayList<>();
    }

}
