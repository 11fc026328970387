/*
 * Presents one classroom student as a list item: bindUser copies a ClassRoomUser's mic,
 * hand-raise, sign-in and answer-progress state into observable fields, picking labels and colors.
 * The two click commands act through the shared InClassHomeViewModel. A row click opens the
 * student's info dialog. A mic click asks the parent to toggle the student's microphone, throttled
 * by a timestamp shared with other items. Both clicks then move the student into the two-entry
 * recent-students list. bindUser must run before either command or updateMicState, since they read
 * classRoomUser.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.inclass.RecentStudentEvent;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;

import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class RecentStudentItemViewModel extends ViewModelHolder<InClassHomeViewModel> {

    /**
     * Null until bindUser is called; the click commands and updateMicState dereference it.
     */
    public ClassRoomUser classRoomUser;
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> isHandUp = new ObservableField<>(false);
    public ObservableField<Boolean> isSignIn = new ObservableField<>(false);
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    public ObservableField<String> handsUpNumber = new ObservableField<>();
    public ObservableField<Boolean> roomTypePractice = new ObservableField<>();
    public ObservableInt onLineColor = new ObservableInt(ToastUtils.getColor(R.color.black60));
    public ObservableField<String> signInNum = new ObservableField<>();
    public ObservableField<Integer> signInBgColor = new ObservableField<>(Color.parseColor("#33A9B2C8"));
    public ObservableField<Integer> signInTextColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<Integer> progressTextColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<String> progressCount = new ObservableField<>();
    public ObservableField<Integer> progressCountColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    /**
     * Holds a 0–100 percentage, or -1 for the "准备中" state set in bindUser.
     */
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public ObservableField<String> trueHandsUpNumber = new ObservableField<>("0");
    public ObservableField<String> wrongHandsUpNumber = new ObservableField<>("0");


    public ObservableField<Boolean> isMicOpen = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);

    /**
     * Holds a parser only while the mic is shown as open; updateMicState sets it to null
     * otherwise.
     */
    public ObservableField<SVGAParser> svgAParser = new ObservableField<>();

    public ObservableField<Boolean> isRecentStu = new ObservableField<>(false);

    public ObservableField<Integer> recentBgColor = new ObservableField<>(Color.parseColor("#E7F4FF"));
    public ObservableField<Integer> bgColor = new ObservableField<>(Color.parseColor("#33DCE2F0"));

    public RecentStudentItemViewModel(InClassHomeViewModel viewModel, boolean isRecentStu) {
        super(viewModel);
        // Numbered from the parent's dataList size at construction time, so an item built when the
        // list holds 3 entries is labelled "4.".
        indexText.set(viewModel.dataList.size() + 1 + ".");
        this.isRecentStu.set(isRecentStu);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (viewModel.classRoomOperationRes != null && viewModel.classRoomOperationRes.operationType == OperationTypeEnum.EndClass.type) {
                //下课不弹窗
                return;
            }
            // The selection is cleared first so this student is the only entry in checkStu when
            // the dialog opens.
            viewModel.checkStu.clear();
            viewModel.checkStu.add(classRoomUser.user.objectId);
            viewModel.showStuInfoDialog(classRoomUser, classRoomUser.firstAskQuestion);
            updateRecentStudents();
        }
    });
    /**
     * Keeps latelyUsers at most two entries, newest first. Clicking C with [A, B] gives [C, A, B],
     * and removing index 2 leaves [C, A]. A user already in the list (by equals) keeps its
     * position. The parent's grid refresh and doRecentStudent run in every case.
     */
    private void updateRecentStudents(){
        //最新点开的，放到最近列表
        if (!viewModel.classRoomInfoRes.latelyUsers.contains(classRoomUser)) {
            viewModel.classRoomInfoRes.latelyUsers.add(0, classRoomUser);
            if (viewModel.classRoomInfoRes.latelyUsers.size() > 2) {
                viewModel.classRoomInfoRes.latelyUsers.remove(2);
            }
        }
        viewModel.setRecentStuGrid();
        viewModel.doRecentStudent(classRoomUser.userId);
    }

    public GuardedCall onItemMic = new GuardedCall<>(new Action() {

        @Override
        public void call() {
            // clickMicTime is a static on InClassHomeViewModel2, so the 3000 ms window covers mic
            // clicks on every item, not just this one.
            if (System.currentTimeMillis() - InClassHomeViewModel2.clickMicTime > 1000L * 3) {
                InClassHomeViewModel2.clickMicTime = System.currentTimeMillis();
                // Requests the opposite of the student's current openMike flag and passes this
                // item so the parent can refer back to it.
                viewModel.doMic(!classRoomUser.openMike, classRoomUser.user.objectId, RecentStudentItemViewModel.this);
            } else {
                ToastUtils.showToast("操作频繁，请3秒后再试~");
            }

            // The event post and recent-list update run even when the mic request was throttled.
            RecentStudentEvent recentStudentEvent = new RecentStudentEvent();
            recentStudentEvent.userId = classRoomUser.userId;
            EventBus.getDefault().post(recentStudentEvent);
            updateRecentStudents();
        }
    });


    private void createSvgaParser() {
        SVGAParser svgaParser = new SVGAParser(viewModel.activity);
        svgAParser.set(svgaParser);
    }


    /**
     * Synchronized so the open flag and the parser field are changed together on this item.
     */
    public synchronized void updateMicState() {
        // The mic shows as open only when the student's mike is on, the class is live and the
        // student is online.
        isMicOpen.set(classRoomUser.openMike && viewModel.isLive.get() && classRoomUser.online);

        if (isMicOpen.get()) {
            // A fresh SVGAParser is created on each call while the mic is open.
            createSvgaParser();
        } else {
            svgAParser.set(null);
        }
        // The ternary covers the whole || expression, so isMicClose is true only when the class is
        // live and the mike is off; online status is not considered.
        isMicClose.set(!viewModel.isLive.get() || classRoomUser.openMike ? false : true);
    }


    /**
     * Rebinds every display field from the given user; call it again after the user object
     * changes.
     */
    public void bindUser(ClassRoomUser classRoomUser) {
        this.classRoomUser = classRoomUser;

        updateMicState();

        name.set(classRoomUser.user.name);
        // When the student's hand is not up, handsUpNumber is left at its previous value.
        if (classRoomUser.handsUp) {
            handsUpNumber.set(classRoomUser.handsUpNumber + "");
        }

        isHandUp.set(classRoomUser.handsUp);
        // The count adds one each for signIn and signOut to rollCallNumber, so 2 roll calls plus
        // both sign flags shows "签到4次".
        int sn = classRoomUser.rollCallNumber;
        if (classRoomUser.signIn) {
            sn++;
        }
        if (classRoomUser.signOut) {
            sn++;
        }
        signInNum.set("签到" + sn + "次");
        if (classRoomUser.signIn) {
            signInTextColor.set(Color.parseColor("#45C7C1"));
            signInBgColor.set(Color.parseColor("#3345C7C1"));
        } else {
            signInTextColor.set(Color.parseColor("#A9B2C8"));
            signInBgColor.set(Color.parseColor("#33A9B2C8"));
        }
        // Lateness is checked after sign-in, so its colors replace either sign-in color pair.
        if (classRoomUser.late) {
            signInTextColor.set(Color.parseColor("#FF5D5D"));
            signInBgColor.set(Color.parseColor("#33FF5D5D"));
        }
        ClassRoomAnswerInfo classRoomAnswerInfo = classRoomUser.classRoomAnswerInfo;
        // With no answer info, the progress fields keep their previous values and roomTypePractice
        // becomes false.
        if (classRoomAnswerInfo != null) {
            progressCount.set(classRoomAnswerInfo.completedQuestions + "/" + classRoomAnswerInfo.allQuestionCount);
            // Zero completed splits on online status: offline students show not started at 0,
            // online ones show preparing at -1. Because these two branches come first, the
            // equality branch only sees completedQuestions above zero.
            if (classRoomAnswerInfo.completedQuestions == 0 && !classRoomUser.online) {
                progressText.set("未" + AppTexts.getActionText());
                progressTextColor.set(Color.parseColor("#A9B2C8"));
                progressCountColor.set(Color.parseColor("#A9B2C8"));
                progress.set(0);
            } else if (classRoomAnswerInfo.completedQuestions == 0 && classRoomUser.online) {
                progressText.set("准备中");
                progressTextColor.set(Color.parseColor("#B151FF"));
                progressCountColor.set(Color.parseColor("#B151FF"));
                progress.set(-1);
            } else if (classRoomAnswerInfo.completedQuestions == classRoomAnswerInfo.allQuestionCount) {
                progressText.set("已提交");
                progressTextColor.set(Color.parseColor("#ffffff"));
                progressCountColor.set(Color.parseColor("#45C7C1"));
                progress.set(100);
            } else {
                progressText.set(AppTexts.getActionText() + "中");
                progressTextColor.set(Color.parseColor("#A54F34"));
                progressCountColor.set(Color.parseColor("#FFA400"));
                // Integer percentage: 3 of 8 gives 300 / 8 = 37. A negative allQuestionCount
                // leaves progress unchanged.
                if (classRoomAnswerInfo.allQuestionCount != 0) {
                    if (classRoomAnswerInfo.allQuestionCount > 0) {
                        progress.set(classRoomAnswerInfo.completedQuestions * 100 / classRoomAnswerInfo.allQuestionCount);
                    }
                } else {
                    progress.set(0);
                }
            }
        }


        roomTypePractice.set(classRoomAnswerInfo != null);
        isSignIn.set(classRoomUser.signIn);
        isOnline.set(classRoomUser.online);
        onLineColor.set(ToastUtils.getColor(classRoomUser.online ? R.color.semi_green : R.color.black60));

        trueHandsUpNumber.set("" + classRoomUser.trueHandsUpNumber);
        wrongHandsUpNumber.set("" + classRoomUser.wrongHandsUpNumber);
    }
}
