/*
 * Drives the question-picking screen. It loads grades and subjects, lets the teacher switch either
 * one through popups anchored at atView, and fetches knowledge points for the chosen pair, posting
 * them through singleLiveEvent. When a list callback has to default its id and the other id is
 * already set, that callback requests knowledge points; if both ids are preset, neither callback
 * does. gradeId and subjectId are the shared state that every request and every stale-reply check
 * reads. onClickCalcScore bundles the selected questions with the course ids and a server time,
 * then opens AutoComputeScoreActivity or, in add mode, returns the bundle as a result.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.GradeBean;
import cn.lanvelin.goodboys.teacher.model.SubjectBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.KnowledgePointBean;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.AutoComputeScoreActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.SelectDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.SelectDialogViewModel;

import com.lxj.xpopup.XPopup;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.AppManager;
import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识点树：选择年级、科目后加载知识点，并选择试题
 */
public class KnowlegePointTreeViewModel extends BaseViewModel {
    public ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    /**
     * Raw type; its value is the List<KnowledgePointBean> set in apiKnowledgeList, so observers
     * have to cast it.
     */
    public SingleLiveEvent singleLiveEvent = new SingleLiveEvent<>();

    public ObservableField<GradeBean> selGrade = new ObservableField<>();
    public ObservableField<SubjectBean> selSubject = new ObservableField<>();

    public ObservableField<String> totalQuestionNumberHtml = new ObservableField<>("共<font color='#0081F4'>0</font>题");//已选中的试卷题目总数量
    /**
     * Null until apiGradeList succeeds, and showChangeGradeDialog returns early while it is null
     * or empty; subjectBeanList works the same way for subjects.
     */
    public List<GradeBean> gradeBeanList;
    public List<SubjectBean> subjectBeanList;
    /**
     * onClickCalcScore refuses to go on while this is empty and otherwise sends it as the
     * SerializableBean extra.
     */
    public List<QuestionBean> selAllQuestionBeanList = new ArrayList<>();//当前选中的所有题目
    /**
     * Hold the most recently built popups so that the selection listeners can dismiss them.
     */
    private SelectDialog selectGradeDialog, selectSubjectDialog;
    public View atView;//打开dialog时需要用到的view



    /**
     * 是否是添加试题模式
     */
    public boolean isAddQuestion;

    //跳转AutoComputeScoreActivity或返回结果时需要的参数
    public long onlineClassCourseId;
    public long practiceId;
    /**
     * Zero means not chosen yet, in which case the list callbacks pick the first entry.
     */
    public long subjectId,gradeId;
    public long timetableTaskId;
    public String subjectName;
    public String courseName;
    /**
     * Filled asynchronously by apiGetSystemTime; onClickCalcScore will not continue while it is
     * empty.
     */
    public String requestTime;

    public KnowlegePointTreeViewModel(Application application) {
        super(application);
    }

    public View.OnClickListener onSearchClick;
    public View.OnClickListener onRightClick;

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    //点击下拉框
    public GuardedCall onClickSelectSubject = new GuardedCall(new Action() {

        @Override
        public void call() {
            // In add mode the subject stays fixed, and the click only shows a toast built from
            // AppTexts.
            if (!isAddQuestion) {
                showChangeSubjectDialog();
            } else {
                ToastUtils.show("添加模式下不能更换"+ AppTexts.subjectText());
            }

        }
    });

    public GuardedCall onClickSelectGrade = new GuardedCall(new Action() {

        @Override
        public void call() {
            if (!isAddQuestion) {
                showChangeGradeDialog();
            } else {
                ToastUtils.show("添加模式下不能更换"+AppTexts.gradeText());
            }
        }
    });

    public GuardedCall onClickCalcScore = new GuardedCall(new Action() {

        @Override
        public void call() {
            if (ListUtils.isEmpty(selAllQuestionBeanList)) {
                ToastUtils.show("请选择试题");
            } else {
                // The time request is asynchronous, so this click only starts it; a later click
                // goes through once requestTime has been filled.
                if (TextUtils.isEmpty(requestTime)){
                    apiGetSystemTime();
                    ToastUtils.show("请重试");
                    return;
                }

                Bundle bundle = new Bundle();
                bundle.putLong("onlineClassCourseId", onlineClassCourseId);
                bundle.putLong("practiceId", practiceId);
                bundle.putLong("subjectId", subjectId);
                bundle.putLong("gradeId", gradeId);
                bundle.putLong("timetableTaskId", timetableTaskId);
                bundle.putString("subjectName", subjectName);
                bundle.putString("courseName", courseName);
                bundle.putString("requestTime", requestTime);
                bundle.putSerializable("SerializableBean", new SerializableBean(selAllQuestionBeanList));

                // Either way the bundle holds the same keys; in add mode it goes back to the
                // caller through finishByResult.
                if (!isAddQuestion){
                    //不是添加试题模式才跳转到AutoComputeScoreActivity
                    startActivity(AutoComputeScoreActivity.class, bundle);
                }else {
                    finishByResult(bundle);
                }
            }

        }
    });

    public void apiGradeList() {
        // Only this list request shows the loading dialog. On success it is left open here and is
        // closed by a knowledge point reply.
        showDialog();

        TeacherRequests2.loadPending(new ApiListener<List<GradeBean>>() {
            @Override
            public void onError(Object errorMsg) {
                super.onError(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess (List < GradeBean > gradeBeanList){
                KnowlegePointTreeViewModel.this.gradeBeanList = gradeBeanList;
                for (GradeBean gradeBean : gradeBeanList) {
                    // With no preset grade, the first entry is chosen and the loop stops; with a
                    // preset, the entry whose code matches is selected, and if none matches,
                    // selGrade stays empty.
                    if (gradeId == 0) {
                        selGrade.set(gradeBean);
                        gradeId = gradeBean.code;
                        // Requests knowledge points only when the subject is already known;
                        // otherwise the subject callback requests them when it picks its default.
                        if (subjectId!=0){
                            apiKnowledgeList(gradeId,subjectId);
                        }
                        break;
                    }else if (gradeBean.code==gradeId){
                        selGrade.set(gradeBean);
                        break;
                    }
                }
            }
        });
    }

    public void apiSubjectList() {
        TeacherRequests2.loadCount(new ApiListener<List<SubjectBean>>() {
            @Override
            public void onError(Object errorMsg) {
                super.onError(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<SubjectBean> subjectBeanList) {
                KnowlegePointTreeViewModel.this.subjectBeanList = subjectBeanList;
                for (SubjectBean subjectBean : subjectBeanList) {
                    // There is no break here, so after the first entry sets subjectId, later
                    // entries go to the code comparison; with distinct codes the first subject
                    // stays selected and the knowledge request runs once.
                    if (subjectId == 0) {
                        selSubject.set(subjectBean);
                        subjectId = subjectBean.code;
                        subjectName =subjectBean.name;
                        if (gradeId!=0){
                            apiKnowledgeList(gradeId,subjectId);
                        }
                    }else if (subjectBean.code==subjectId){
                        selSubject.set(subjectBean);
                        subjectName =subjectBean.name;
                        break;
                    }
                }
            }
        });
    }

    public void apiGetSystemTime() {
        TeacherRequests2.loadLatest(new ApiListener<String>() {
            @Override
            public void onSuccess(String time) {
                // Only success is handled, so after a failure requestTime keeps its old value.
                requestTime=time;
            }
        });
    }

    /**
     * synchronized only guards the start of each request; replies may still come back in any
     * order, and only one matching the current grade and subject is posted to singleLiveEvent.
     */
    public synchronized void apiKnowledgeList(final long gradeId, final long subjectId) {
        TeacherRequests2.loadRange(new ApiListener<List<KnowledgePointBean>>() {
            @Override
            public void onError(Object errorMsg) {
                super.onError(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<KnowledgePointBean> knowledgePointBeanList) {
                // The dialog is closed before the stale check, so a reply that is thrown away
                // still ends the loading state.
                dismissDialog();

                // Compares the ids captured for this request with the current fields; for example,
                // a grade 3 request answered after the teacher switched to grade 4 is dropped.
                if (gradeId != KnowlegePointTreeViewModel.this.gradeId
                        || subjectId != KnowlegePointTreeViewModel.this.subjectId) {
                    return;
                }
                singleLiveEvent.setValue(knowledgePointBeanList);
            }
        }, gradeId, subjectId);
    }

    public void showChangeGradeDialog() {
        if (ListUtils.isEmpty(gradeBeanList)) {
            return;
        }

        SelectDialogViewModel selectDialogViewModel = new SelectDialogViewModel(getApplication(), new SelectDialogViewModel.OnSelectListener() {
            @Override
            public void onConfirm(Object confimItem) {

            }

            @Override
            public void onItemSelected(Object selItem) {
                // The cast holds because the dialog is filled only with GradeBean items below.
                GradeBean gradeBean = ((GradeBean) selItem);

                gradeId = gradeBean.code;
                selGrade.set(gradeBean);

                // Reloads for the new grade with the current subject before the popup closes;
                // picking the same grade again still sends a request.
                apiKnowledgeList(gradeId, subjectId);//请求
                if (selectGradeDialog != null) {
                    selectGradeDialog.dismiss();
                }
            }
        });


        for (GradeBean gradeBean : gradeBeanList) {
            // Passes true only for the entry whose code equals gradeId; for example, code 5 is
            // flagged when gradeId is 5.
            selectDialogViewModel.addItem(gradeBean, gradeBean.name, gradeBean.code == gradeId);
        }

        // Assigned before show(), so the listener above can see it when an item is picked.
        selectGradeDialog = new SelectDialog(AppManager.getInstance().getTopActivity(), selectDialogViewModel);
        // Touching outside does not close the popup; a selection dismisses it through the
        // listener.
        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .atView(atView)
                .asCustom(selectGradeDialog)
                .show();
    }

    public void showChangeSubjectDialog() {
        if (ListUtils.isEmpty(subjectBeanList)) {
            return;
        }

        SelectDialogViewModel selectDialogViewModel = new SelectDialogViewModel(getApplication(), new SelectDialogViewModel.OnSelectListener() {
            @Override
            public void onConfirm(Object confimItem) {

            }

            @Override
            public void onItemSelected(Object selItem) {
                // Unlike the grade popup, this one closes before the ids change and the request
                // starts.
                if (selectSubjectDialog != null) {
                    selectSubjectDialog.dismiss();
                }

                SubjectBean subjectBean = ((SubjectBean) selItem);

                subjectId = subjectBean.code;
                // Kept in step with subjectId because onClickCalcScore forwards it in the bundle.
                subjectName = subjectBean.name;
                selSubject.set(subjectBean);

                apiKnowledgeList(gradeId, subjectId);//请求
            }
        });

        for (SubjectBean subjectBean : subjectBeanList) {
            // Flags only the subject whose code equals the current subjectId.
            selectDialogViewModel.addItem(subjectBean, subjectBean.name, subjectBean.code == subjectId);
        }

        selectSubjectDialog = new SelectDialog(AppManager.getInstance().getTopActivity(), selectDialogViewModel);

        new XPopup.Builder(AppManager.getInstance().getTopActivity())
                .dismissOnTouchOutside(false)
                .atView(atView)
                .asCustom(selectSubjectDialog)
                .show();
    }
}
