/*
 * Backs the screen where a teacher names, configures and then publishes or saves as a draft a
 * practice built from a prepared question list. Observable fields feed the bound layout, while
 * click handlers open pickers and selection dialogs that write both the visible text and the
 * private values that submitPractice later validates. Callers fill the public fields (ids,
 * questions, classes, course name) and may call apiGetOnlineCoursePracticeDetail to prefill an
 * existing practice or apiGetPracticeNumber to propose a default name. submitPractice checks the
 * form, joins questions and classes into comma-separated strings, sends one request and, on the
 * outcome, posts a sticky event and returns to the home screen.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeFailedEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.PublishPracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.event.one_key_test.SavePracticeSuccessEvent;
import cn.lanvelin.goodboys.teacher.model.one_key_test.ClassCourse;
import cn.lanvelin.goodboys.teacher.model.one_key_test.EditPracticeDetail;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.OneKeyTestHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.PublishQuestionSelectDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.ResultStatusDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.SetTimeDialog;
import cn.lanvelin.goodboys.teacher.ui.dialog.SetTimeDialog2;
import cn.lanvelin.goodboys.teacher.viewmodel.HorizontalSelectDialogViewModel;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopupext.listener.TimePickerListener;
import com.lxj.xpopupext.popup.TimePickerPopup;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.net.exception.ApiException;
import com.norbelix.app.library.util.CollectionUtils;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PublishQuestionViewModel extends BaseViewModel {

    /**
     * Identifiers and totals supplied by the caller; submitPractice forwards them unchanged to the
     * upload request.
     */
    public long onlineClassCourseId;
    public String requestTime;
    /**
     * When non-empty, apiGetPracticeNumber leaves practiceName alone, so an existing name is not
     * replaced by a generated one.
     */
    public String practiceNameOld;
    public long subjectId;
    public long timetableTaskId;
    public long gradeId;
    public int questionTotalScore;
    /**
     * Nonzero for an existing practice; like practiceNameOld, it stops apiGetPracticeNumber from
     * overwriting the name.
     */
    public long practiceId;
    /**
     * Minutes a timed practice lasts, set from the duration dialog or a loaded detail; validation
     * multiplies it by 60 * 1000 to get milliseconds.
     */
    public int duration;
    public String courseName;


    public ObservableField<String> practiceName = new ObservableField<>();//练习名称
    /**
     * Target classes; null or empty passes validation only when timetableTaskId is nonzero, and
     * classIds is then sent empty.
     */
    public List<ClassCourse> classCourseList;
    /**
     * Questions to publish; each adds one entry, in list order, to four parallel comma-separated
     * strings in submitPractice.
     */
    public List<QuestionBean> questionList;

    /**
     * Held so the selection listener can dismiss the dialog as soon as an item is picked.
     */
    private PublishQuestionSelectDialog selectPublishStatusDialog;
    private PublishQuestionSelectDialog practiceTypeDialog;
    SetTimeDialog2 setTimeDialog;

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public GuardedCall onClickToUser;

    public GuardedCall onClickPracticeType = new GuardedCall(() -> {
        showPracticeTypeDialog();
    });

    public ObservableField<String> practiceType = new ObservableField<>("专项" + AppTexts.getPracticeTerm());
    public ObservableField<Integer> type = new ObservableField<>(2);//1限时/2专项

    public GuardedCall onClickPracticeTime = new GuardedCall(() -> {
        showDurationDialog();
    });

    public GuardedCall onClickPublishModel = new GuardedCall(() -> {
        showSelectPublishStatusDialog();
    });

    public ObservableField<Integer> publishStatus = new ObservableField<>(0);//0立即发布/1定时发布
    /**
     * Label kept in step with publishStatus by the selection dialog and the detail loader.
     */
    public ObservableField<String> publishStatusText = new ObservableField<>("立即发布");
    public ObservableField<String> publishTimeText = new ObservableField<>("请设置");
    public ObservableField<String> toUserText = new ObservableField<>("全部");
    public ObservableField<Drawable> nextArrow = new ObservableField<>();

    /**
     * Publish and end times are kept twice: as yyyy-MM-dd HH:mm:ss strings sent to the server and
     * as Dates used for comparisons. The pickers set each string together with its Date.
     */
    private String publishTime;
    private String endTime;
    private Date endTimeDate;
    private Date publishTimeDate;

    /**
     * Shows the outcome dialog; resultType 1 means success and any other value failure. Confirming
     * posts a sticky event, so a subscriber that registers after the home screen opens still
     * receives it, then returns to the home activity and closes this screen.
     */
    private void showResultDialog(int resultType){
        new ResultStatusDialog.Builder(AppManager.getInstance().getTopActivity())
                .setListener(new ResultStatusDialog.OnResultListener() {
                    @Override
                    public void onContentClick() {

                    }

                    @Override
                    public void onConfirm() {
                        if (resultType == 1){
                            EventBus.getDefault().postSticky(new PublishPracticeSuccessEvent());
                        }else{
                            EventBus.getDefault().postSticky(new PublishPracticeFailedEvent());
                        }
                        // With FLAG_ACTIVITY_CLEAR_TOP, a home activity already in the back stack
                        // is brought forward and the activities above it are closed.
                        startActivity(OneKeyTestHomeActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        finish();
                    }
                }).setStatus(resultType).show();
    }

    public GuardedCall onClickPublishTime = new GuardedCall(() -> {
        showPublishTimePicker();
    });
    public GuardedCall onClickEndTime = new GuardedCall(() -> {
        showEndTimePicker();
    });

    /**
     * modeStatus 0 saves a draft and 1 publishes; both run the same validation.
     */
    public GuardedCall onClickSaveToDraft = new GuardedCall(() -> {
        submitPractice(0);
    });
    public GuardedCall onClickOk = new GuardedCall(() -> {
        submitPractice(1);
    });

    /**
     * Validates the form in order, stopping at the first failing rule with a toast, then builds
     * the request. The rules differ by publishStatus (immediate or scheduled) and by type (timed
     * or special).
     */
    private void submitPractice(int modeStatus){
        // A class selection is required only when no timetable task id is set.
        if (timetableTaskId == 0 && CollectionUtils.isEmpty(classCourseList)){
            ToastUtils.show("请选择发布班级");
            return;
        }
        if (TextUtils.isEmpty(practiceName.get())){
            ToastUtils.show("请设置"+ AppTexts.getPracticeTerm()+"名");
            return;
        }
        // Only a timed practice needs a duration; a special practice may keep 0.
        if (type.get() == 1){
            if (duration <= 0){
                ToastUtils.show("请设置"+ AppTexts.getPracticeTerm()+"时间");
                return;
            }
        }
        if (publishStatus.get() == 1){
            if (TextUtils.isEmpty(publishTime)){
                ToastUtils.show("请设置"+AppTexts.getPracticeTerm()+"发布时间");
                return;
            }
            // A scheduled publish time must still lie in the future when the form is submitted,
            // not just when it was picked.
            if (publishTimeDate.getTime() < System.currentTimeMillis()){
                ToastUtils.show("定时发布的时间必须大于当前时间");
                return;
            }
            // 截止时间未设置时无法与发布时间比较
            if (TextUtils.isEmpty(endTime)){
                ToastUtils.show("请设置"+AppTexts.getPracticeTerm()+"截止时间");
                return;
            }
            // For a special practice the publish time only has to be no later than the end time.
            if (type.get() == 2){
                if (publishTimeDate.getTime() > endTimeDate.getTime()){
                    ToastUtils.show("发布时间必须小于截止时间");
                    return;
                }
            }else{
                // A timed practice must fit fully between publish and end: with duration 45 and
                // end 10:00, 60 * 45 * 1000 = 2 700 000 ms is subtracted, so publish may be at
                // most 9:15.
                if (publishTimeDate.getTime() > endTimeDate.getTime() - 60 * duration * 1000){
                    ToastUtils.show("发布时间必须小于(截止时间-"+AppTexts.getPracticeTerm()+"时间)");
                    return;
                }
            }
            // This reuses the duration margin against the current time. A special practice has
            // no duration, so no margin is added for it.
            if (endTimeDate.getTime() < (System.currentTimeMillis() + 60 * (type.get() == 1 ? duration : 0) * 1000)){
                ToastUtils.show("截止时间必须大于(当前时间+"+AppTexts.getPracticeTerm()+"时间)");
                return;
            }
        }else{
            // Immediate publishing starts now, so only the end time is checked, against the
            // current time.
            if (TextUtils.isEmpty(endTime)){
                ToastUtils.show("请设置"+AppTexts.getPracticeTerm()+"截止时间");
                return;
            }
            if (type.get() == 2){
                if (endTimeDate.getTime() < System.currentTimeMillis()){
                    ToastUtils.show("截止时间必须大于当前时间");
                    return;
                }
            }else{
                // From now, the remaining window must hold the whole duration: with duration 30
                // the end time must be at least 1 800 000 ms (30 minutes) ahead.
                if (endTimeDate.getTime() < (System.currentTimeMillis() + 60 * duration * 1000)){
                    ToastUtils.show("截止时间必须大于(当前时间+"+AppTexts.getPracticeTerm()+"时间)");
                    return;
                }
            }
        }

        // Builds four parallel strings in question order, each value followed by a comma; the
        // substrings below strip the last comma, so ids 3 and 7 become "3,7".
        String questionIds = "";
        String score = "";
        String knowledgeNames = "";
        String uploadParams = "";
        for (QuestionBean questionBean: questionList){
            questionIds += questionBean.id + ",";
            score += questionBean.questionScore + ",";
            knowledgeNames += questionBean.knowledgeName + ",";
            uploadParams += questionBean.uploadDraftParam + ",";
        }
        questionIds = questionIds.substring(0,questionIds.length() - 1);
        score = score.substring(0,score.length() - 1);
        knowledgeNames = knowledgeNames.substring(0,knowledgeNames.length() - 1);
        uploadParams = uploadParams.substring(0,uploadParams.length() - 1);
        // The teacher id comes from the logged-in session, not from a field of this model.
        long teacherId = UserSession.getInstance().getCurrentUser().getTeacherId();
        String classIds = "";
        // With no classes selected, classIds stays an empty string.
        if (!CollectionUtils.isEmpty(classCourseList)){
            for (ClassCourse classCourse: classCourseList){
                classIds += classCourse.id + ",";
            }
            classIds = classIds.substring(0,classIds.length() - 1);
        }
        // The loading dialog opened here is dismissed in both callbacks.
        showDialog();

        // Arguments are positional and must stay in the order uploadPractice expects; modeStatus
        // tells the server whether this is a draft or a publish.
        TeacherRequests2.uploadPractice(new ApiListener() {
            @Override
            public void onError(Object data) {
                dismissDialog();
                if (data instanceof ApiException){
                    ApiException exception = (ApiException)data;
                    // -1000 shows the server's message; -2000 shows the failure dialog and, if a
                    // publish failed, resubmits the same form as a draft through
                    // submitPractice(0). Any other code, or non-ApiException data, only closes the
                    // loading dialog.
                    switch (exception.getErrorCode()){
                        case -1000:
                            ToastUtils.show(exception.getErrorMsg());
                            break;
                        case -2000:
                            showResultDialog(2);
                            if (modeStatus == 1){
                                submitPractice(0);
                            }
                            break;
                    }
                }
            }

            @Override
            public void onSuccess(Object data) {
                dismissDialog();
                // A draft save skips the result dialog and goes back to the home screen at once; a
                // publish waits for the user to confirm the success dialog.
                if (modeStatus == 0){
                    ToastUtils.show("草稿保存成功");
                    EventBus.getDefault().postSticky(new SavePracticeSuccessEvent());
                    startActivity(OneKeyTestHomeActivity.class,null,Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }else{
                    showResultDialog(1);
                }
            }
        },duration,endTime,
                onlineClassCourseId,practiceId,practiceName.get(),publishStatus.get(),publishTime,questionIds,
                knowledgeNames,score,questionTotalScore,modeStatus,subjectId,gradeId,subjectName.get(),
                teacherId,timetableTaskId,type.get(),uploadParams,requestTime,classIds);

    }

    /**
     * Lets the user pick a date and minute from now up to a fixed upper bound; confirming stores
     * the formatted string, the label and the Date together.
     */
    private void showPublishTimePicker(){
        Calendar calendar = Calendar.getInstance(); //系统当前时间
        Calendar endCalendar = Calendar.getInstance(); //设置为某一个指定的时间
        endCalendar.set(2030,2,12,23,59);
        TimePickerPopup popup = new TimePickerPopup(AppManager.getInstance().getTopActivity())
                .setDefaultDate(calendar)
                .setDateRang(calendar,endCalendar)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        publishTime = DateUtils.formatDatePattern(date,"yyyy-MM-dd HH:mm:ss");
                        publishTimeText.set(publishTime);
                        publishTimeDate = date;
                    }
                });
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .asCustom(popup).show();
    }

    /**
     * Uses the same pattern the pickers format with, so strings loaded from the server parse back
     * into Dates for the comparisons in submitPractice.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Prefills the form from an existing practice. Values go into the same fields the pickers and
     * dialogs write, so submitPractice validates a loaded practice exactly like a newly entered
     * one.
     */
    public void apiGetOnlineCoursePracticeDetail(long id){
        showDialog();
        TeacherRequests2.loadDetailById(new ApiListener<EditPracticeDetail>() {
            @Override
            public void onError(Object data) {
                super.onError(data);
                dismissDialog();
            }

            @Override
            public void onSuccess(EditPracticeDetail editPracticeDetail) {
                // A null detail leaves the form unchanged; the loading dialog is closed either
                // way.
                if (editPracticeDetail != null){
                    duration = editPracticeDetail.duration;
                    durationText.set(duration+"分钟");
                    practiceName.set(editPracticeDetail.practiceName);
                    endTime = editPracticeDetail.endTime;
                    type.set(editPracticeDetail.type);
                    // The type label is rebuilt from the numeric type rather than taken from the
                    // response.
                    practiceType.set(type.get() == 1 ? ("限时" + AppTexts.getPracticeTerm()):("专项"+AppTexts.getPracticeTerm()));
                    publishStatus.set(editPracticeDetail.publishStatus);
                    // The publish time is read only for scheduled publishing; in the immediate
                    // branch publishTime keeps its previous value.
                    if (publishStatus.get() == 1){
                        publishStatusText.set("定时发布");
                        publishTime = editPracticeDetail.publishTime;
                        publishTimeText.set(publishTime);
                        // A parse failure is only logged; fields assigned before the failing
                        // statement keep their new values.
                        try {
                            publishTimeDate = sdf.parse(publishTime);
                            endTimeDate = sdf.parse(editPracticeDetail.endTime);
                            endTime = editPracticeDetail.endTime;
                            endTimeText.set(endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                    }else {
                        publishStatusText.set("立即发布");
                        try {
                            endTimeDate = sdf.parse(editPracticeDetail.endTime);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        endTime = editPracticeDetail.endTime;
                        endTimeText.set(endTime);
                    }
                }
                dismissDialog();
            }
        }, id);
    }

    /**
     * End time picker; both the default and the earliest choice are 30 minutes from now, 30 * 60 *
     * 1000 = 1 800 000 ms ahead.
     */
    private void showEndTimePicker(){
        Calendar calendar2 = Calendar.getInstance(); //系统当前时间30分钟后
        calendar2.setTimeInMillis(System.currentTimeMillis() + 30 * 60 * 1000);
        Calendar endCalendar = Calendar.getInstance(); //设置为某一个指定的时间
        endCalendar.set(2030,2,12,23,59);
        TimePickerPopup popup = new TimePickerPopup(AppManager.getInstance().getTopActivity())
                .setDefaultDate(calendar2)
                .setDateRang(calendar2,endCalendar)
                .setMode(TimePickerPopup.Mode.YMDHM)
                .setTimePickerListener(new TimePickerListener() {
                    @Override
                    public void onTimeChanged(Date date) {

                    }

                    @Override
                    public void onTimeConfirm(Date date, View view) {
                        endTime = DateUtils.formatDatePattern(date,"yyyy-MM-dd HH:mm:ss");
                        endTimeText.set(endTime);
                        endTimeDate = date;
                    }
                });
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .asCustom(popup).show();
    }

    public ObservableField<String> durationText = new ObservableField<>("请设置");
    public ObservableField<String> endTimeText = new ObservableField<>("请选择");

    /**
     * The result string is parsed as whole minutes, so "45" gives duration 45 and a label of 45
     * followed by the minutes unit.
     */
    private void showDurationDialog(){
        setTimeDialog = new SetTimeDialog2.Builder(AppManager.getInstance().getTopActivity())
                .setOnTimeSetListener(new SetTimeDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(String result) {
                        duration = Integer.parseInt(result);
                        durationText.set(result+"分钟");
                    }
                })
                .show21()
                .build();
    }

    /**
     * Requests a number for the timetable task to build a default name of course name, practice
     * term and the number in parentheses, such as "(3)". The check runs when the response arrives:
     * a non-empty practiceNameOld or a nonzero practiceId makes the result be ignored.
     */
    public void apiGetPracticeNumber(){
        TeacherRequests2.loadByTeacherAndId(new ApiListener<String>() {
            @Override
            public void onError(Object data) {
                super.onError(data);

            }

            @Override
            public void onSuccess(String integer) {
                if (!TextUtils.isEmpty(practiceNameOld) || practiceId != 0)return;
                practiceName.set(courseName + AppTexts.getPracticeTerm()+"("+ integer+")");
            }
        },timetableTaskId);
    }

    /**
     * Stores the chosen classes and shows their names joined by commas; the trailing comma is cut,
     * so names A and B become "A,B".
     */
    public void setSelectClasses(List<ClassCourse> list){
        classCourseList = list;
        String names = "";
        for (ClassCourse classCourse: list){
            names += classCourse.name + ",";
        }
        names = names.substring(0,names.length() - 1);
        toUserText.set(names);
    }

    public ObservableField<String> subjectName = new ObservableField<>("");

    /**
     * Offers the two practice types with the current one pre-selected; picking an item sets type
     * (1 for the timed label, 2 for anything else) and its label, then closes the dialog. Touches
     * outside the dialog do not dismiss it.
     */
    public void showPracticeTypeDialog(){
        HorizontalSelectDialogViewModel viewModel = new HorizontalSelectDialogViewModel(getApplication(), new HorizontalSelectDialogViewModel.OnSelectListener() {
            @Override
            public void onItemSelected(Object item) {
                type.set(item.equals("限时"+AppTexts.getPracticeTerm())?1:2);
                practiceType.set(item.toString());
                if (practiceTypeDialog != null){
                    practiceTypeDialog.dismiss();
                }
            }

            @Override
            public void onConfirm(Object items) {

            }
        },AppTexts.getPracticeTerm()+"类型");

        viewModel.addItem("专项"+AppTexts.getPracticeTerm(),"专项"+AppTexts.getPracticeTerm(),type.get() == 2);
        viewModel.addItem("限时"+AppTexts.getPracticeTerm(),"限时"+AppTexts.getPracticeTerm(),
                type.get() == 1);
        practiceTypeDialog = new PublishQuestionSelectDialog(AppManager.getInstance().getTopActivity(),viewModel);
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(practiceTypeDialog)
                .show();
    }

    /**
     * Same pattern for the publish mode: the immediate label sets publishStatus 0, the scheduled
     * label sets 1, and the label text is copied from the chosen item. Switching modes does not
     * clear a publish time already picked.
     */
    public void showSelectPublishStatusDialog(){
        HorizontalSelectDialogViewModel viewModel = new HorizontalSelectDialogViewModel(getApplication(), new HorizontalSelectDialogViewModel.OnSelectListener() {
            @Override
            public void onItemSelected(Object item) {
                if (item.equals("立即发布")){
                    publishStatus.set(0);
                }else if (item.equals("定时发布")){
                    publishStatus.set(1);
                }
                publishStatusText.set(item.toString());
                if (selectPublishStatusDialog != null){
                    selectPublishStatusDialog.dismiss();
                }
            }

            @Override
            public void onConfirm(Object items) {

            }
        },"发布方式");

        viewModel.addItem("立即发布","立即发布",publishStatus.get() == 0);
        viewModel.addItem("定时发布","定时发布",publishStatus.get() == 1);
        selectPublishStatusDialog = new PublishQuestionSelectDialog(AppManager.getInstance().getTopActivity(),viewModel);
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .asCustom(selectPublishStatusDialog)
                .show();
    }

    public PublishQuestionViewModel(@NonNull Application application) {
        super(application);
    }
}
