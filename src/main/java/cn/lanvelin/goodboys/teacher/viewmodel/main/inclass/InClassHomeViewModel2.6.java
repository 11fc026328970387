package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableField;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.base.TeacherGiftConfigHolder;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IdentityTypeEnum;
import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassTimeTableBean;
import cn.lanvelin.goodboys.teacher.service.MessageBean;
import cn.lanvelin.goodboys.teacher.service.ResMessageBean;
import cn.lanvelin.goodboys.teacher.service.WebSocketManager;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.KnowlegePointTreeActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.RewardSendDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.CommonDialogViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.dialog.RewardSendViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.MicClassRoomUserHandler;
import cn.lanvelin.goodboys.teacher.viewmodel.main.inclass.item.StudentItemViewModel;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomAnswerInfo;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomInfoRes;
import cn.lanvelin.goodboys.teacher.websocket.bean.ClassRoomUser;
import cn.lanvelin.goodboys.teacher.websocket.bean.EndSignInPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.FunctionReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.LiveStatusPush;
import cn.lanvelin.goodboys.teacher.websocket.bean.MikeOperatePush;
import cn.lanvelin.goodboys.teacher.websocket.bean.OperationTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostRewardsBean2;
import cn.lanvelin.goodboys.teacher.websocket.bean.RollCallTypeEnum;
import cn.lanvelin.goodboys.teacher.websocket.bean.SingOutBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigReq;
import cn.lanvelin.goodboys.teacher.websocket.bean.TeacherGiftConfigRes;
import cn.lanvelin.goodboys.teacher.widget.CommonDialog;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseApplication;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import java.util.ArrayList;

//上课页面VM
public class InClassHomeViewModel2 extends BaseViewModel {

    private ClassRoomAnswerInfo classRoomAnswerInfo;

    private int classRoomTaskTypeEnum;
    private String roomId;

    //当前选中课程详情
    public InClassTimeTableBean inClassTimeTableBean;
    public ClassRoomInfoRes classRoomInfoRes;

    public ObservableField<Integer> listType;
    public ObservableField<Boolean> isSign;

    /**
     * 打赏
     */
    private RewardSendDialog rewardSendDialog;
    public ObservableField<String> flowerCount;
    public ArrayList<Integer> checkStu;

    public AppCompatActivity activity;

    private StudentItemViewModel micClassRoomUser;

    private MicClassRoomUserHandler micClassRoomUser2;

    public ObservableField<Boolean> isLive;
    public ObservableField<Boolean> showOnKeyMic;

    /**
     * 是否开麦
     */
    public ObservableField<String> closeAllMicText;
    public ObservableField<Integer> micTextColor;
    public ObservableField<Integer> micBgColor;
    public ObservableField<Integer> micImgSrc;
    private CommonDialogViewModel commonDialogViewModel3;
    private CommonDialog commonDialog3;
    private BasePopupView commonPopupView3;

    /**
     * 筛选
     */
    public ObservableField<Boolean> isCheckSignIn;

    public ObservableField<Boolean> isCheckNotSignIn;

    //离线
    public ObservableField<Boolean> isCheckOutline;
    //在线
    public ObservableField<Boolean> isCheckInline;
    //练习中
    public ObservableField<Boolean> isCheckPractice;
    //未练习
    public ObservableField<Boolean> isCheckNotPractice;
    //全部学生
    public ObservableField<Boolean> isCheckAll;
    //已提交
    public ObservableField<Boolean> isCheckSubmited;
    //已举手
    public ObservableField<Boolean> isCheckHandUp;
    //未举手
    public ObservableField<Boolean> isCheckNotHandUp;

    /**
     * 结束操作
     */
    private CommonDialog commonDialog2;

    private BasePopupView commonPopupView2;

    private FragmentInClassTeacherViewModel teacherViewModel;
    private FragmentInClassStudentViewModel studentViewModel;

    private void sendOperationMessage(OperationTypeEnum ote, boolean status, int questionId, long duration) {
        FunctionReq req = new FunctionReq();
        req.classRoomTaskTypeEnum = ote.type;
        // The last operation type sent is kept in the field, so later code sees the most recent
        // task type even if the send does not go through.
        classRoomTaskTypeEnum = req.classRoomTaskTypeEnum;

        // Only AskAnswer, Rest, Note and HandUp carry a duration; the AskAnswer question id is
        // also sent, and InClass adds the course category type instead. Any other operation sends
        // just the task id, room id and status.
        if (classRoomTaskTypeEnum == OperationTypeEnum.AskAnswer.type) {
            req.askQuestionId = questionId;
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.Rest.type || classRoomTaskTypeEnum == OperationTypeEnum.Note.type) {
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.HandUp.type) {
            // Hand-up requests always reset the question sort and question id to zero, so a new
            // hand-up round is never tied to an earlier question.
            req.askSort = 0;
            req.askQuestionId = 0L;
            req.duration = duration;
        } else if (classRoomTaskTypeEnum == OperationTypeEnum.InClass.type) {
            req.categoryType = inClassTimeTableBean.categoryType;
        }
        // inClassTimeTableBean must be set before any operation is sent; every branch reads its
        // timetable task id.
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

        // Operation types other than 1, 2, 4 and 5 leave the title empty, and confirming such a
        // dialog sends nothing before it is dismissed.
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
        commonDialogViewModel2.textSize.set(DensityUtils.dpToPx(18f));
        commonDialogViewModel2.leftText.set("取消");
        commonDialogViewModel2.rightText.set("确定");

        // A new dialog and popup are built each time this is called, and the commonPopupView2
        // field is replaced. The callbacks read that field when they run, so they close the most
        // recently shown popup.
        commonDialog2 = new CommonDialog(activity, commonDialogViewModel2, new CommonDialog.CommonDialogListener() {
            @Override
            public void onClose() {
                commonPopupView2.dismiss();
            }

            @Override
            public void onCancel() {
                commonPopupView2.dismiss();
            }

            @Override
            public void onConfirm() {
                switch (operationType) {
                    case 1:
                        classroomOperation(OperationTypeEnum.Interaction, false);
                        break;
                    case 2:
                        // Type 2 ends the rest period with a zero duration.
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


    private void sendMicStatus(boolean openMikeStatus, boolean liveCloseStatus) {
        // Category 2 courses and assistants both send message 60001013. Any other identity in a
        // non-category-2 course sends 60001015 and also refreshes the teacher view's mic state.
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
        // The dialog is built once and reused on later calls; only the first call sets its texts
        // and listener.
        if (null == commonDialog3) {
            commonDialogViewModel3 = new CommonDialogViewModel(getApplication());
            commonDialogViewModel3.textSize.set(DensityUtils.dpToPx(18f));
            commonDialogViewModel3.isShowClose.set(true);
            commonDialogViewModel3.isShowSingLeButton.set(true);
            commonDialogViewModel3.leftText.set("取消");
            commonDialogViewModel3.rightText.set("确定");

            commonDialog3 = new CommonDialog(activity, commonDialogViewModel3, new CommonDialog.CommonDialogListener() {
                @Override
                public void onClose() {
                    // The popup is assigned after the dialog is built, so the callbacks check it
                    // for null.
                    if (commonPopupView3 != null)
                        commonPopupView3.dismiss();
                }

                @Override
                public void onCancel() {
                    if (commonPopupView3 != null)
                        commonPopupView3.dismiss();
                }

                @Override
                public void onConfirm() {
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

    private void closeAllMics() {
        // With no room info or no member list this does nothing, and the view is not refreshed.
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

    private void onEndSignIn(ResMessageBean data) {
        EndSignInPush endSignInPush = ToastUtils.fromJson(data.data, EndSignInPush.class);
        // Only a roll-call sign-in clears the members' sortTime. Any other roll-call type keeps
        // the current ordering keys before the list is sorted again.
        if (endSignInPush.rollCallType == RollCallTypeEnum.ROLL_CALL.type) {
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.sortTime = 0L;
            }
        }
        classRoomInfoRes.isRollCall = false;
        isSign.set(false);
        // Sorting happens after sortTime is cleared, so for a roll call the signed-in order no
        // longer affects the list.
        classRoomInfoRes.sortByOnline(); //重新排序
        refreshView();
    }


    private void filterMembers() {
        //先重置原来的筛选
        if (isCheckAll.get()) {
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                classRoomUser.isShow = true;
            }
        } else {
            // 任一勾选条件满足即显示
            for (ClassRoomUser classRoomUser : classRoomInfoRes.memberInfos) {
                // Each member starts hidden, and each check that fails sets isShow back to false.
                // A member is shown only if some later check passes, or if the submitted check
                // passes last.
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
                        // "Practising" covers an online member with zero completed questions, or a
                        // member partway through. For example, 3 of 10 completed counts; 0 of 10
                        // counts only when online; 10 of 10 does not.
                        if ((answerInfo.completedQuestions == 0 && classRoomUser.online) ||
                                (answerInfo.completedQuestions != answerInfo.allQuestionCount && answerInfo.completedQuestions > 0)) {
                            classRoomUser.isShow = true;
                        } else {
                            classRoomUser.isShow = false;
                        }
                        if (classRoomUser.isShow) continue;
                    } else {
                        classRoomUser.isShow = false;
                    }
                }
                if (isCheckNotPractice.get()) {
                    ClassRoomAnswerInfo answerInfo = classRoomUser.classRoomAnswerInfo;
                    if (answerInfo != null) {
                        // "Not practising" means zero completed questions while offline. Members
                        // with no answer info never match either practice filter.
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
                if (isCheckNotHandUp.get()) {
                    // "Not raised" is based on handsUpNumber being zero, not on the current
                    // handsUp flag. So a member whose hand was raised earlier and later lowered
                    // matches neither hand filter.
                    classRoomUser.isShow = classRoomUser.handsUpNumber == 0;
                    if (classRoomUser.isShow) continue;
                }

                if (isCheckSubmited.get()) {
                    ClassRoomAnswerInfo answerInfo = classRoomUser.classRoomAnswerInfo;
                    if (answerInfo != null) {
                        // The submitted check is the last one, so its result stands. With no
                        // answer info, isShow keeps false from the earlier reset.
                        if (answerInfo.allQuestionCount == answerInfo.completedQuestions) {
                            classRoomUser.isShow = true;
                        } else {
                            classRoomUser.isShow = false;
                        }
                    }
                }
            }
        }
    }

    private void requestGiftConfig() {
        TeacherGiftConfigReq teacherGiftConfigReq = new TeacherGiftConfigReq();
        teacherGiftConfigReq.roomId = roomId;
        MessageBean messageBean = new MessageBean(10001023, teacherGiftConfigReq);
        WebSocketManager.getInstance().sendMessage(messageBean);
    }


    private void navigateToKnowledgePointTree(SingOutBean singOutBean) {

        Bundle bundle = new Bundle();
        bundle.putLong("timetableTaskId", singOutBean.timeTableTaskId);
        bundle.putLong("onlineClassCourseId", singOutBean.onlineClassCourseId);
        bundle.putLong("gradeId", singOutBean.gradeId);
        bundle.putLong("subjectId", singOutBean.subjectId);
        bundle.putString("subjectName", singOutBean.subjectName);
        bundle.putString("className", singOutBean.className);
        bundle.putString("courseName", inClassTimeTableBean.courseName);
        // The knowledge tree opens with CLEAR_TOP, and then this screen is finished, so back
        // navigation does not return to the class.
        startActivity(KnowlegePointTreeActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }

    private void clearHandsUp() {
        // This clears every member's hand-up flag, sort key and first-asker flag before the list
        // is sorted again, so no member keeps a position from raising a hand.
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
        // The reward is not sent if the count text is missing or no student is checked.
        // Integer.valueOf below throws if the text is not a whole number.
        if (flowerCount.get() == null) {
            return;
        }
        int count = checkStu.size();
        if (count == 0) {
            return;
        }

        // The room id comes from the stored config, not from the roomId field, and the send stops
        // if it is empty.
        if (TextUtils.isEmpty(TeacherConfigHelper.getInstance().getString("roomId")))
            return;
        PostRewardsBean2 tempPostRewardsBean = new PostRewardsBean2();
        tempPostRewardsBean.number = Integer.valueOf(flowerCount.get());
        tempPostRewardsBean.roomId = TeacherConfigHelper.getInstance().getString("roomId");
        tempPostRewardsBean.giftId = id + "";
        tempPostRewardsBean.giftSource = 1;
        // The checkStu list itself is handed over, not a copy, so later changes to the selection
        // also appear in this request until it is serialised.
        tempPostRewardsBean.toStuIds = checkStu;

        MessageBean messageBean = new MessageBean(10001025, tempPostRewardsBean);
        WebSocketManager.getInstance().sendMessage(messageBean);
        if (rewardSendDialog != null)
            rewardSendDialog.dismiss();
    }

    private void setMicState() {

        // Non-teachers always get the mute-all label. A non-teacher who is also not an assistant
        // forces the teacher mic status to true, so the one-key button is shown. An assistant
        // reflects the status the server reported.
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

                // Category 2 always shows the mute-all label, but the colours and icon from the
                // open/closed state above are kept.
                if (classRoomInfoRes.categoryType == 2) {
                    closeAllMicText.set("一键静音");
                }

            }

            // If the teacher view model is missing, the labels are still updated and only the view
            // refresh is skipped.
            if (null == teacherViewModel) return;
            teacherViewModel.setMicState();
        }
    }

    private void showRewardSendDialog() {
        RewardSendViewModel model = new RewardSendViewModel(BaseApplication.getInstance(), TeacherGiftConfigHolder.teacherGiftConfigResList);
        rewardSendDialog = new RewardSendDialog.RewardSendBuilder(activity, model).setListener(new RewardSendDialog.OnRewardSendListener() {
            @Override
            public void onSend(String s, TeacherGiftConfigRes selectedGift) {
                flowerCount.set(s);
                // The count text is stored before sending, because sendReward reads it from
                // flowerCount.
                sendReward(selectedGift.id);
            }
        }).show18().build();
    }

    private void onStudentMicChanged(MikeOperatePush mikeOperatePush) {

        // List type 1 uses the item view model; any other type uses the handler. A push only
        // updates the member currently holding the mic, matched by student id.
        if (listType.get() == 1) {
            if (micClassRoomUser != null && micClassRoomUser.classRoomUser.user.objectId == mikeOperatePush.stuId) {
                micClassRoomUser.classRoomUser.openMike = mikeOperatePush.openMikeStatus;
                // The mic shows as open only while the class is live, even if the push reports it
                // open. The raw push status is still stored on the user.
                micClassRoomUser.isMicOpen.set(isLive.get() && mikeOperatePush.openMikeStatus);
                micClassRoomUser.refreshMicState();
                // studentViewModel must already be set once a mic member exists; it is not
                // null-checked here.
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
}
