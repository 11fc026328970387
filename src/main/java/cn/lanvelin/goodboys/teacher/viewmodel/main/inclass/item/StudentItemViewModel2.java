/*
 * Presents one classroom student as an item of the parent's second list, kept in dataList2.
 * bindUser turns a ClassRoomUser's mic, hand-raise, sign-in and answer-progress state into
 * observable labels and colors. A row click opens the student's info dialog; a mic click asks the
 * parent through doMic2 to toggle the student's microphone. Both clicks then record the student in
 * the two-entry recent list and refresh it with setRecentStuList. The mic throttle timestamp is a
 * static field shared with other items. bindUser must run before either command or updateMicState,
 * since they read classRoomUser.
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

public class StudentItemViewModel2 extends ViewModelHolder<InClassHomeViewModel> {

    /**
     * Null until bindUser is called; both commands and updateMicState dereference it.
     */
    public ClassRoomUser classRoomUser;
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> isHandUp = new ObservableField<>(false);
    public ObservableField<Boolean> isSignIn = new ObservableField<>(false);
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    public ObservableField<String> handsUpNumber = new ObservableField<>("0");
    public ObservableField<Boolean> roomTypePractice = new ObservableField<>();
    public ObservableInt onLineColor = new ObservableInt(ToastUtils.getColor(R.color.black60));
    public ObservableField<String> signInNum = new ObservableField<>();
    public ObservableField<Integer> signInBgColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<Integer> signInTextColor = new ObservableField<>(Color.parseColor("#FFFFFF"));
    public ObservableField<Integer> progressTextColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<String> progressCount = new ObservableField<>();
    public ObservableField<Integer> progressCountColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    /**
     * Holds a 0–100 percentage; unlike the recent-student item, no -1 preparing value is set here.
     */
    public ObservableField<Integer> progress = new ObservableField<>(0);
    public ObservableField<String> trueHandsUpNumber = new ObservableField<>("0");
    public ObservableField<String> wrongHandsUpNumber = new ObservableField<>("0");

    public ObservableField<Boolean> isMicOpen = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);


    public ObservableField<SVGAParser> svgAParser = new ObservableField<>();


    public ObservableField<Boolean> isRecentStu = new ObservableField<>(false);

    public StudentItemViewModel2(InClassHomeViewModel viewModel, boolean isRecentStu) {
        super(viewModel);
        // Numbered from the size of the parent's dataList2 at construction, so an item built when
        // it holds 5 entries shows "6.".
        indexText.set(viewModel.dataList2.size() + 1 + ".");
        this.isRecentStu.set(isRecentStu);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            if (viewModel.classRoomOperationRes != null && viewModel.classRoomOperationRes.operationType == OperationTypeEnum.EndClass.type) {
                //下课不弹窗
                return;
            }
            // Clearing first leaves this student as the only entry in checkStu when the dialog
            // opens.
            viewModel.checkStu.clear();
            viewModel.checkStu.add(classRoomUser.user.objectId);
            viewModel.showStuInfoDialog(classRoomUser, classRoomUser.firstAskQuestion);
            updateRecentStudents();
        }
    });
    /**
     * Prepends the user only if latelyUsers does not already contain it (by equals), then drops
     * index 2. For example, [A, B] plus C becomes [C, A]. The list refresh and doRecentStudent run
     * even when nothing was added.
     */
    private void updateRecentStudents(){
        //最新点开的，放到最近列表
        if (!viewModel.classRoomInfoRes.latelyUsers.contains(classRoomUser)) {
            viewModel.classRoomInfoRes.latelyUsers.add(0, classRoomUser);
            if (viewModel.classRoomInfoRes.latelyUsers.size() > 2) {
                viewModel.classRoomInfoRes.latelyUsers.remove(2);
            }
        }
        viewModel.setRecentStuList();
        viewModel.doRecentStudent(classRoomUser.userId);
    }

    public GuardedCall onItemMic = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The 3000 ms window uses InClassHomeViewModel2.clickMicTime, a static shared by every
            // item, so one mic click delays mic clicks on all rows.
            if (System.currentTimeMillis() - InClassHomeViewModel2.clickMicTime > 1000L * 3) {
                InClassHomeViewModel2.clickMicTime = System.currentTimeMillis();
                // Sends the inverse of the current openMike flag, plus this item so the parent can
                // refer back to it.
                viewModel.doMic2(!classRoomUser.openMike, classRoomUser.user.objectId, StudentItemViewModel2.this);
            } else {
                ToastUtils.showToast("操作频繁，请3秒后再试~");
            }

            // The event post and recent-list update happen whether or not the mic request passed
            // the throttle.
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
     * Synchronized so the open flag and the parser field change together on this item.
     */
    public synchronized void updateMicState() {
        // Open requires the mike on, the class live and the student online.
        isMicOpen.set(classRoomUser.openMike && viewModel.isLive.get() && classRoomUser.online);
        if (isMicOpen.get()) {
            // A new SVGAParser is built on every call while the mic is open, and cleared
            // otherwise.
            createSvgaParser();
        } else {
            svgAParser.set(null);
        }
        // The ternary applies to the whole || expression: isMicClose is true only when the class
        // is live and the mike is off, regardless of online status.
        isMicClose.set(!viewModel.isLive.get() || classRoomUser.openMike ? false : true);
    }


    public void bindUser(ClassRoomUser classRoomUser) {
        this.classRoomUser = classRoomUser;

        updateMicState();

        name.set(classRoomUser.user.name);
        isHandUp.set(classRoomUser.handsUp);
        // Set on every bind, so the count shows even when the hand is not up.
        handsUpNumber.set(classRoomUser.handsUpNumber + "");
        if (classRoomUser.signIn) {
            signInTextColor.set(Color.parseColor("#ffffff"));
            signInBgColor.set(Color.parseColor("#0081F4"));
        } else {
            signInTextColor.set(Color.parseColor("#FFFFFF"));
            signInBgColor.set(Color.parseColor("#A9B2C8"));
        }
        // Lateness is checked last, so it overrides either sign-in color pair.
        if (classRoomUser.late) {
            signInTextColor.set(Color.parseColor("#FFFFFF"));
            signInBgColor.set(Color.parseColor("#FF5D5D"));
        }

        ClassRoomAnswerInfo classRoomAnswerInfo = classRoomUser.classRoomAnswerInfo;
        // Without answer info the progress fields keep their earlier values and roomTypePractice
        // becomes false.
        if (classRoomAnswerInfo != null) {
            progressCount.set(classRoomAnswerInfo.completedQuestions + "/" + classRoomAnswerInfo.allQuestionCount);
            // Zero completed always reads as not started, whether or not the student is online.
            if (classRoomAnswerInfo.completedQuestions == 0) {
                progressText.set("未" + AppTexts.getActionText());
                progressTextColor.set(Color.parseColor("#A9B2C8"));
                progressCountColor.set(Color.parseColor("#A9B2C8"));

                progress.set(0);
            } else if (classRoomAnswerInfo.completedQuestions >= classRoomAnswerInfo.allQuestionCount) {
                progressText.set("已提交");
                progressTextColor.set(Color.parseColor("#ffffff"));
                progressCountColor.set(Color.parseColor("#45C7C1"));

                progress.set(100);
            } else {
                progressText.set(AppTexts.getActionText() + "中");
                progressTextColor.set(Color.parseColor("#A54F34"));
                progressCountColor.set(Color.parseColor("#FFA400"));

                // Integer percentage, e.g. 5 of 6 gives 500 / 6 = 83. If allQuestionCount is not
                // positive, progress keeps its previous value.
                if (classRoomAnswerInfo.allQuestionCount > 0) {
                    progress.set(classRoomAnswerInfo.completedQuestions * 100 / classRoomAnswerInfo.allQuestionCount);
                }
            }
        }

        // Counts rollCallNumber plus one each for signIn and signOut; 1 roll call with only signIn
        // gives "2", shown as a bare number.
        int sn = classRoomUser.rollCallNumber;
        if (classRoomUser.signIn) {
            sn++;
        }
        if (classRoomUser.signOut) {
            sn++;
        }
        signInNum.set(sn + "");
        roomTypePractice.set(classRoomAnswerInfo != null);
        isSignIn.set(classRoomUser.signIn);
        isOnline.set(classRoomUser.online);
        onLineColor.set(ToastUtils.getColor(classRoomUser.online ? R.color.semi_green : R.color.black60));

        trueHandsUpNumber.set("" + classRoomUser.trueHandsUpNumber);
        wrongHandsUpNumber.set("" + classRoomUser.wrongHandsUpNumber);
    }
}
