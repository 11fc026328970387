/*
 * Backs one student cell in the in-class student grid. bindUser copies a ClassRoomUser into the
 * observable fields that the layout reads: the name, hand-raise counts, sign-in tally, online
 * colour, answering progress and microphone state. The item reads course and room data from the
 * shared InClassHomeViewModel2 and also writes to it: clicks replace its checkStu selection,
 * reorder its latelyUsers list and call doMic or doRecentStudent. bindUser must run before either
 * click handler or recordRecentStudent, because they dereference classRoomUser.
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
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.ViewModelHolder;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public class StudentItemViewModel extends ViewModelHolder<FragmentInClassStudentViewModel> {

    /**
     * Set only once, in the constructor, from the owning list's size at creation time.
     */
    public ObservableField<String> indexText=new ObservableField<>();

    public ObservableField<String> name=new ObservableField<>();
    public ObservableField<Boolean> isHandUp=new ObservableField<>(false);
    public ObservableField<Boolean> isSignIn=new ObservableField<>(false);
    public ObservableField<Boolean> isOnline=new ObservableField<>(false);
    public ObservableField<String> handsUpNumber=new ObservableField<>();
    /**
     * Stays null until bindUser runs, which sets it true only when the user carries answer info.
     */
    public ObservableField<Boolean> roomTypePractice=new ObservableField<>();
    public ObservableInt onLineColor=new ObservableInt(ToastUtils.getColor(R.color.grey));

    public ObservableField<String> signInNum=new ObservableField<>();
    public ObservableField<Integer> signInBgColor=new ObservableField<>(Color.parseColor("#33A9B2C8"));
    public ObservableField<Integer> signInTextColor=new ObservableField<>(Color.parseColor("#A9B2C8"));

    public ObservableField<Integer> progressTextColor=new ObservableField<>(Color.parseColor("#A9B2C8"));

    public ObservableField<String> progressText=new ObservableField<>();
    public ObservableField<String> progressCount=new ObservableField<>();
    public ObservableField<Integer> progressCountColor=new ObservableField<>(Color.parseColor("#A9B2C8"));
    /**
     * Ranges from 0 to 100 as a percentage, except -1, which bindUser uses for the
     * online-but-no-answers state.
     */
    public ObservableField<Integer> progress=new ObservableField<>(0);
    public ObservableField<String> trueHandsUpNumber=new ObservableField<>("0");
    public ObservableField<String> wrongHandsUpNumber=new ObservableField<>("0");
    public ObservableField<Boolean> isMicOpen=new ObservableField<>(false);
    public ObservableField<Boolean> isMicClose=new ObservableField<>(false);
    public ObservableField<Boolean> isMicShow=new ObservableField<>(false);
    /**
     * Holds a parser only while isMicOpen is true; refreshMicState clears it to null otherwise.
     */
    public ObservableField<SVGAParser> svgAParser=new ObservableField<>();
    public ObservableField<Boolean> isRecentStu=new ObservableField<>(false);
    public ObservableField<Integer> recentBgColor=new ObservableField<>(Color.parseColor("#E7F4FF"));
    public ObservableField<Integer> bgColor=new ObservableField<>(Color.parseColor("#33DCE2F0"));
    public ObservableField<Boolean> isTeacher=new ObservableField<>(false);

    public InClassHomeViewModel2 inClassHomeViewModel2;
    public ClassRoomUser classRoomUser;


    public StudentItemViewModel(InClassHomeViewModel2 inClassHomeViewModel2, FragmentInClassStudentViewModel viewModel,boolean isRecent) {
        super(viewModel);
        this.inClassHomeViewModel2=inClassHomeViewModel2;
        // An item built while dataList holds 4 entries shows "5.", so this numbering only holds if
        // each item is appended right after it is created.
        indexText.set((viewModel.dataList.size()+1)+".");
        isRecentStu.set(isRecent);
        // Category 2 never marks the user as a teacher; other categories compare identityType with
        // TEACHER.
        if (this.inClassHomeViewModel2.inClassTimeTableBean.categoryType==2){
            isTeacher.set(false);
        }else {
            isTeacher.set(this.inClassHomeViewModel2.inClassTimeTableBean.identityType== IdentityTypeEnum.TEACHER.value);
        }
    }

    /**
     * A new parser is built on the host activity each time refreshMicState finds the mic open.
     */
    private void createSvgaParser(){
        SVGAParser parser = new SVGAParser(inClassHomeViewModel2.activity);
        svgAParser.set(parser);
    }

    /**
     * After updating latelyUsers, this redraws the recent-student grid and reports the user id
     * through doRecentStudent, whether or not the list changed.
     */
    public void recordRecentStudent(){
        // keep only the two most recently picked students
        if (!inClassHomeViewModel2.classRoomInfoRes.latelyUsers.contains(classRoomUser)){
            inClassHomeViewModel2.classRoomInfoRes.latelyUsers.add(0,classRoomUser);
            if (inClassHomeViewModel2.classRoomInfoRes.latelyUsers.size()>2){
                // For example, [A, B] plus C becomes [C, A, B], and removing index 2 leaves [C,
                // A].
                inClassHomeViewModel2.classRoomInfoRes.latelyUsers.remove(2);
            }
        }
        viewModel.setRecentStuGrid();
        inClassHomeViewModel2.doRecentStudent(classRoomUser.userId);
    }


    public GuardedCall onItemClick=new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Category 2 always proceeds; any other category proceeds only when the class has not
            // received an EndClass operation and the identity is not teacher.
            if (inClassHomeViewModel2.inClassTimeTableBean.categoryType==2 ||
                    !((inClassHomeViewModel2.classRoomOperationRes!=null &&
                            inClassHomeViewModel2.classRoomOperationRes.operationType== OperationTypeEnum.EndClass.type) ||
                            inClassHomeViewModel2.inClassTimeTableBean.identityType== IdentityTypeEnum.TEACHER.value) ){
                // Selection is single: the set is emptied and then holds just this user's
                // objectId.
                inClassHomeViewModel2.checkStu.clear();
                inClassHomeViewModel2.checkStu.add(classRoomUser.user.objectId);
                // The info dialog opens only on the home screen, but the event below is posted on
                // every screen.
                if (inClassHomeViewModel2.typeInclass==InClassHomeViewModel2.TYPE_IN_CLASS_HOME){
                    inClassHomeViewModel2.showStuInfoDialog(classRoomUser,classRoomUser.firstAskQuestion);
                }

                RecentStudentEvent event=new RecentStudentEvent();
                event.userId=classRoomUser.userId;
                event.typeInclass=inClassHomeViewModel2.typeInclass;
                EventBus.getDefault().post(event);

            }
        }
    });

    public GuardedCall onItemMic=new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // Category 2 needs operationPermitted to be true; other categories need a non-teacher
            // identity.
            if ((inClassHomeViewModel2.inClassTimeTableBean.categoryType==2||
                    inClassHomeViewModel2.inClassTimeTableBean.identityType!=IdentityTypeEnum.TEACHER.value)&&
                    (inClassHomeViewModel2.inClassTimeTableBean.categoryType==2?
                    inClassHomeViewModel2.inClassTimeTableBean.operationPermitted:true)){
                // clickMicTime is static, so the 3000 ms throttle is shared by every item: a tap
                // on a second student within 3 seconds only shows the toast.
                if (System.currentTimeMillis()- InClassHomeViewModel2.clickMicTime>3000){
                    InClassHomeViewModel2.clickMicTime=System.currentTimeMillis();
                    // Asks for the opposite of the current openMike state and passes this item
                    // along with the request.
                    inClassHomeViewModel2.doMic(!classRoomUser.openMike,classRoomUser.user.objectId,StudentItemViewModel.this);
                }else {
                    ToastUtils.showToast("操作频繁，请3秒后再试~");
                }

                // Runs in both the throttled and the accepted branch, so a rejected tap still
                // updates the recent list.
                recordRecentStudent();
            }
        }
    });

    /**
     * Synchronized on this item, so concurrent refreshes of the same cell set the mic fields one
     * after another.
     */
    public synchronized void refreshMicState(){
        // Category 2 shows the mic by room permission; other categories follow the teacher's mike
        // status.
        isMicShow.set(inClassHomeViewModel2.inClassTimeTableBean.categoryType==2?
                        inClassHomeViewModel2.classRoomInfoRes.operationPermitted :
                        inClassHomeViewModel2.classRoomInfoRes.onlineClassTeacherMikeStatus);
        // Shown as open only when the mic is on, the class is live and the user is online.
        isMicOpen.set(classRoomUser.openMike && inClassHomeViewModel2.isLive.get() && classRoomUser.online);
        if (isMicOpen.get()){
            createSvgaParser();
        }else {
            svgAParser.set(null);
        }
        // Ignores the online flag, so an offline user with the mic off still shows as closed while
        // live.
        isMicClose.set(inClassHomeViewModel2.isLive.get()&&!classRoomUser.openMike);
    }


    /**
     * Also triggers refreshMicState first, which reads the new user's mic and online flags.
     */
    public  void bindUser(ClassRoomUser user){
        this.classRoomUser=user;
        refreshMicState();
        name.set(user.user.name);
        // The count is written only while the hand is up, so a lowered hand keeps the last shown
        // number.
        if (user.handsUp){
            handsUpNumber.set(""+user.handsUpNumber);

        }
        isHandUp.set(user.handsUp);
        // Roll calls plus one each for sign-in and sign-out: rollCallNumber 2 with both set gives
        // 4.
        int signNum=user.rollCallNumber;
        if (user.signIn){
            signNum++;
        }
        if (user.signOut){
            signNum++;
        }
        signInNum.set("签到"+signNum+"次");
        if (user.signIn){
            signInTextColor.set(Color.parseColor("#45C7C1"));
            signInBgColor.set(Color.parseColor("#3345C7C1"));
        }else{
            signInTextColor.set(Color.parseColor("#A9B2C8"));
            signInBgColor.set(Color.parseColor("#33A9B2C8"));
        }
        // Runs after the signIn colours, so a late user shows the late colours even when signed
        // in.
        if (user.late){
            signInTextColor.set(Color.parseColor("#FF5D5D"));
            signInBgColor.set(Color.parseColor("#33FF5D5D"));
        }

        ClassRoomAnswerInfo answerInfo=user.classRoomAnswerInfo;
        if (answerInfo!=null){
            // Caps the shown count at the total: 9 completed of 7 displays "7/7".
            if (answerInfo.completedQuestions<=answerInfo.allQuestionCount){
                progressCount.set(answerInfo.completedQuestions+"/"+answerInfo.allQuestionCount);
            }else {
                progressCount.set(answerInfo.allQuestionCount+"/"+answerInfo.allQuestionCount);
            }

            // Zero completed is split by online status before the other branches are tried, so a
            // question set with total 0 and nothing completed never shows as submitted.
            if (answerInfo.completedQuestions==0 && !user.online){
                progressText.set("未"+AppTexts.getAnswerLabel());
                progressTextColor.set(Color.parseColor("#A9B2C8"));
                progressCountColor.set(Color.parseColor("#A9B2C8"));
                progress.set(0);
            }else if (answerInfo.completedQuestions==0 && user.online){
                progressText.set("准备中");
                progressTextColor.set(Color.parseColor("#B151FF"));
                progressCountColor.set(Color.parseColor("#B151FF"));
                progress.set(-1);
            }  else if (answerInfo.completedQuestions<answerInfo.allQuestionCount){
                progressText.set(AppTexts.getAnswerLabel()+"中");
                progressTextColor.set(Color.parseColor("#A54F34"));
                progressCountColor.set(Color.parseColor("#FFA400"));
                if (answerInfo.allQuestionCount>0){
                    // Integer percentage, truncated: 3 of 7 completed gives 300/7 = 42. Only
                    // reached when completed is below the total; the guard also keeps a
                    // zero total from dividing by zero.
                    progress.set(answerInfo.completedQuestions*100/answerInfo.allQuestionCount);
                }
            }else if (answerInfo.completedQuestions>=answerInfo.allQuestionCount){
                progressText.set("已提交");
                progressTextColor.set(Color.parseColor("#ffffff"));
                progressCountColor.set(Color.parseColor("#45C7C1"));
                progress.set(100);
            }
        }
        // A null answerInfo leaves the progress fields from earlier binds untouched but hides them
        // through this flag.
        roomTypePractice.set(answerInfo!=null);
        isSignIn.set(user.signIn);
        isOnline.set(user.online);
        // The colour is chosen from the same online flag that sets isOnline.
        onLineColor.set(ToastUtils.getColor(user.online?R.color.greenA:R.color.grey));
        trueHandsUpNumber.set(""+user.trueHandsUpNumber);
        wrongHandsUpNumber.set(""+user.wrongHandsUpNumber);
    }
}
