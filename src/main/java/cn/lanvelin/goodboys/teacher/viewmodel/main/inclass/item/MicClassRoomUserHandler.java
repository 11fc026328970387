/*
 * Row view model for one classroom user in the student list, driving name, hand-up counts, sign-in
 * badge, answer progress, online dot and mic animation through observable fields. The constructor
 * fixes the row number from dataList2 and whether the viewer counts as teacher; bind must then be
 * given a ClassRoomUser before any tap, because both commands and refreshMicState read
 * classRoomUser. Name taps select the user in inClassHomeViewModel2.checkStu, open the info dialog
 * and broadcast a RecentStudentEvent. Mic taps are throttled by a static timestamp shared by every
 * row and then push the user onto the recent-students list. Much of the behaviour branches on
 * categoryType 2 versus other categories.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item;

import android.graphics.Color;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.event.inclass.RecentStudentEvent;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.FragmentInClassStudentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.InClassHomeViewModel2;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;

import com.opensource.svgaplayer.SVGAParser;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class MicClassRoomUserHandler extends ViewModelHolder<FragmentInClassStudentViewModel> {
    public ObservableField<String> indexText = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Boolean> isHandUp = new ObservableField<>(false);
    public ObservableField<Boolean> isSignIn = new ObservableField<>(false);//签到
    public ObservableField<Boolean> isOnline = new ObservableField<>(false);
    public ObservableField<String> handsUpNumber = new ObservableField<>("0");
    public ObservableField<Boolean> roomTypePractice = new ObservableField<>();//房间类型
    public ObservableInt onLineColor = new ObservableInt(ToastUtils.getColor(R.color.color_CCCCCC));
    public ObservableField<String> signInNum = new ObservableField<>();
    public ObservableField<Integer> signInBgColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<Integer> signInTextColor = new ObservableField<>(Color.parseColor("#FFFFFF"));
    public ObservableField<Integer> progressTextColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<String> progressText = new ObservableField<>();
    public ObservableField<String> progressCount = new ObservableField<>();
    public ObservableField<Integer> progressCountColor = new ObservableField<>(Color.parseColor("#A9B2C8"));
    public ObservableField<Integer> progress = new ObservableField<>(0);

    public ObservableField<String> trueHandsUpNumber = new ObservableField<>("0");
    public ObservableField<String> wrongHandsUpNumber = new ObservableField<>("0");
    public ObservableField<Boolean> isMicOpen = new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose = new ObservableField<>(false);
    public ObservableField<SVGAParser> svgAParser = new ObservableField<>();

    public ObservableField<Boolean> isRecentStu = new ObservableField<>(false);

    public ObservableField<Boolean> isTeacher = new ObservableField<>(false);
    public ObservableField<Boolean> isMicShow = new ObservableField<>(false);

    public InClassHomeViewModel2 inClassHomeViewModel2;
    public ClassRoomUser classRoomUser;
    /**
     * isRecentStu marks rows built for the recent-students strip rather than the main list.
     */
    public MicClassRoomUserHandler(InClassHomeViewModel2 inClassHomeViewModel2, FragmentInClassStudentViewModel fragmentInClassTeacherViewModel, boolean isRecentStu) {
        super(fragmentInClassTeacherViewModel);
        this.inClassHomeViewModel2 = inClassHomeViewModel2;
        indexText.set(fragmentInClassTeacherViewModel.dataList2.size() +1 + ".");
        this.isRecentStu.set(isRecentStu);
        // For categoryType 2 the viewer is never treated as teacher; otherwise isTeacher is true
        // only when identityType equals IdentityTypeEnum.TEACHER.
        if(this.inClassHomeViewModel2.inClassTimeTableBean.categoryType == 2) {
            isTeacher.set(false);
        }else {
            isTeacher.set(this.inClassHomeViewModel2.inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value);
        }
    }

    /**
     * Builds a fresh parser on the host activity each time refreshMicState finds the mic open;
     * refreshMicState sets the field back to null when it is not.
     */
    private void createSvgaParser() {
        SVGAParser parser = new SVGAParser(inClassHomeViewModel2.activity);
        svgAParser.set(parser);
    }

    public GuardedCall onItemClick = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            //点学生名字
            if (inClassHomeViewModel2.inClassTimeTableBean.categoryType != 2) {
                if (inClassHomeViewModel2.classRoomOperationRes != null
                        && inClassHomeViewModel2.classRoomOperationRes.operationType == OperationTypeEnum.EndClass.type) {
                    return;
                }
                if (inClassHomeViewModel2.inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {//是老师，而不是助教,点击学生名字无效
                    return;
                }
            }

            // Cleared first so checkStu holds exactly this one user's objectId.
            inClassHomeViewModel2.checkStu.clear();
            inClassHomeViewModel2.checkStu.add(classRoomUser.user.objectId);

            inClassHomeViewModel2.showStuInfoDialog(classRoomUser, classRoomUser.firstAskQuestion);

            // The event carries both the userId and the current typeInclass so listeners can tell
            // which in-class view it came from.
            RecentStudentEvent event = new RecentStudentEvent();
            event.userId = classRoomUser.userId;
            event.typeInclass = inClassHomeViewModel2.typeInclass;
            EventBus.getDefault().post(event);
        }
    });

    public GuardedCall onItemMic = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // 改变 麦克风
            if (inClassHomeViewModel2.inClassTimeTableBean.categoryType != 2) {
                if (inClassHomeViewModel2.inClassTimeTableBean.identityType == IdentityTypeEnum.TEACHER.value) {
                    return;
                }
            } else {// 不允许操作时，不能点麦克风
                if (!inClassHomeViewModel2.inClassTimeTableBean.operationPermitted) {
                    return;
                }
            }

            // clickMicTime is static on InClassHomeViewModel2, so the 3000 ms window is shared by
            // every row: after a toggle at t=1000 ms, no row can toggle again until after t=4000
            // ms. doMic2 is asked for the opposite of the user's current openMike and receives
            // this row.
            if (System.currentTimeMillis() - InClassHomeViewModel2.clickMicTime > 3000L) {
                InClassHomeViewModel2.clickMicTime = System.currentTimeMillis();
                inClassHomeViewModel2.doMic2(!classRoomUser.openMike, classRoomUser.user.objectId, MicClassRoomUserHandler.this);
            } else {
                ToastUtils.showToast("操作频繁，请3秒后再试~");
            }
            // Runs even when the tap was throttled, so the user still becomes a recent student.
            updateRecentStudent();// 点击麦之后直接更新最近学生
        }
    });

    /**
     * latelyUsers keeps at most two entries, newest first. A user not already present (checked
     * with List.contains) is inserted at index 0, and a third entry, if any, is dropped; for
     * example [A, B] plus C becomes [C, A]. A user already present is not moved.
     */
    public void updateRecentStudent() {
        if (!inClassHomeViewModel2.classRoomInfoRes.latelyUsers.contains(classRoomUser)) {
            inClassHomeViewModel2.classRoomInfoRes.latelyUsers.add(0, classRoomUser);
            if (inClassHomeViewModel2.classRoomInfoRes.latelyUsers.size() > 2) {
                inClassHomeViewModel2.classRoomInfoRes.latelyUsers.remove(2);
            }
        }

        // The parent's recent list and doRecentStudent run even when the user was already in
        // latelyUsers.
        viewModel.setRecentStuList();

        inClassHomeViewModel2.doRecentStudent(classRoomUser.userId);
    }

    /**
     * Whether the mic icon shows at all comes from operationPermitted in category 2 and from the
     * room's teacher mic status otherwise.
     */
    public synchronized void refreshMicState() {
        if(inClassHomeViewModel2.inClassTimeTableBean.categoryType == 2){
            isMicShow.set(inClassHomeViewModel2.classRoomInfoRes.operationPermitted);
        }else{
            isMicShow.set(inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus);
        }

        // The mic shows open only when the user's mike is on, the room is live and the user is
        // online. isMicClose ignores online: an offline user with the mike on and the room live
        // shows neither state.
        isMicOpen.set(classRoomUser.openMike && inClassHomeViewModel2.isLive.get() && classRoomUser.online);
        if (isMicOpen.get()) {
            createSvgaParser();
        } else {
            svgAParser.set(null);
        }
        isMicClose.set(inClassHomeViewModel2.isLive.get() && !classRoomUser.openMike);
    }

    public void bind(ClassRoomUser classRoomUser) {
        this.classRoomUser = classRoomUser;

        // Runs right after the assignment because it reads the newly bound classRoomUser.
        refreshMicState();

        name.set(classRoomUser.user.name);
        isHandUp.set(classRoomUser.handsUp);
        handsUpNumber.set(classRoomUser.handsUpNumber + "");

        if (classRoomUser.signIn) {
            signInTextColor.set(Color.parseColor("#ffffff"));
            signInBgColor.set(Color.parseColor("#0081F4"));// 签到背景蓝色
        }else {
            signInTextColor.set(Color.parseColor("#FFFFFF"));
            signInBgColor.set(Color.parseColor("#A9B2C8"));
        }
        // Late overrides the sign-in colours, so a late user shows the red background whether
        // signed in or not.
        if (classRoomUser.late) {
            signInTextColor.set(Color.parseColor("#FFFFFF"));
            signInBgColor.set(Color.parseColor("#FF5D5D"));// 迟到背景红色
        }
        ClassRoomAnswerInfo classRoomAnswerInfo =  classRoomUser.classRoomAnswerInfo;
        if(classRoomAnswerInfo != null){
            // Completed counts above the total are clamped in the text; for example, 7 of 5 shows
            // "5/5".
            if (classRoomAnswerInfo.completedQuestions <= classRoomAnswerInfo.allQuestionCount) {
                progressCount.set(classRoomAnswerInfo.completedQuestions + "/" + classRoomAnswerInfo.allQuestionCount);
            } else {
                progressCount.set(classRoomAnswerInfo.allQuestionCount + "/" + classRoomAnswerInfo.allQuestionCount);
            }
            // Branch order matters. Zero completed splits on online (offline → not answered at 0,
            // online → preparing at -1). Otherwise completed at or above the total means submitted
            // at 100, and anything else is in progress.
            if (classRoomAnswerInfo.completedQuestions == 0 && !classRoomUser.online) {
                progressText.set("未" + AppTexts.getAnswerText());
                progressTextColor.set(Color.parseColor("#A9B2C8"));
                progressCountColor.set(Color.parseColor("#A9B2C8"));
                progress.set(0);
            } else if(classRoomAnswerInfo.completedQuestions == 0 && classRoomUser.online) {
                progressText.set("准备中");
                progressTextColor.set(Color.parseColor("#B151FF"));
                progressCountColor.set(Color.parseColor("#B151FF"));
                progress.set(-1);
            } else if (classRoomAnswerInfo.completedQuestions >= classRoomAnswerInfo.allQuestionCount) {
                progressText.set("已提交");
                progressTextColor.set(Color.parseColor("#ffffff"));
                progressCountColor.set(Color.parseColor("#45C7C1"));
                progress.set(100);
            } else {
                progressText.set(AppTexts.getAnswerText() + "中");
                progressTextColor.set(Color.parseColor("#A54F34"));
                progressCountColor.set(Color.parseColor("#FFA400"));
                if (classRoomAnswerInfo.allQuestionCount > 0) {
                    // Integer division truncates: 3 of 8 questions gives 300 / 8 = 37.
                    int percent = classRoomAnswerInfo.completedQuestions * 100 / classRoomAnswerInfo.allQuestionCount;
                    progress.set(percent);
                }
            }
        }else {
            // Without answer info the row shows the not-answered state, and roomTypePractice below
            // becomes false.
            progressText.set("未" + AppTexts.getAnswerText());
            progressTextColor.set(Color.parseColor("#A9B2C8"));
            progressCountColor.set(Color.parseColor("#A9B2C8"));
            progress.set(0);
        }
        // The badge adds one each for signIn and signOut to rollCallNumber; for example, 2 roll
        // calls, signed in but not out, shows "3".
        int signInNumTemp = classRoomUser.rollCallNumber;
        if (classRoomUser.signIn){
            signInNumTemp += 1;
        }
        if (classRoomUser.signOut){
            signInNumTemp += 1;
        }
        signInNum.set(signInNumTemp  + "");
        // True exactly when the user has answer info, which is what the progress fields above were
        // computed from.
        roomTypePractice.set(classRoomAnswerInfo != null);
        isSignIn.set(classRoomUser.signIn);
        isOnline.set(classRoomUser.online);
        onLineColor.set(ToastUtils.getColor(classRoomUser.online ? R.color.color_34DA8C : R.color.color_CCCCCC));

        trueHandsUpNumber.set(classRoomUser.trueHandsUpNumber + "");
        wrongHandsUpNumber.set(classRoomUser.wrongHandsUpNumber + "");
    }
}
