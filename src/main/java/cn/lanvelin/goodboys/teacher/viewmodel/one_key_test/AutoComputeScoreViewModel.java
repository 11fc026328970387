/*
 * Lets the teacher type a total score for the chosen questions, asks the server to split that
 * total across them, and then opens the publish screen. initItemView fills the bound list,
 * onClickOk checks the typed total and calls apiAutoComputeScore, and that call's success callback
 * writes each returned score into the matching item and its QuestionBean. startPublishActivity
 * then bundles questionList with the ids and names held in the public fields. questionList and
 * those fields have to be assigned before the button is pressed; with an empty questionList the
 * button does nothing.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.TeacherRequests2;
import cn.lanvelin.goodboys.teacher.model.one_key_test.QuestionBean;
import cn.lanvelin.goodboys.teacher.ui.activity.one_key_test.PublishQuestionActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.ChangeScoreBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.bean.SerializableBean;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 自动计算分数：输入总分后由服务器计算各题分数，成功后跳转到发布界面
 */
public class AutoComputeScoreViewModel extends BaseViewModel {
    /**
     * Bound with variable id 10 to item_question_list; the id must match the variable the
     * layout declares.
     */
    public ObservableList<QuestionItemViewModel2> items = new ObservableArrayList<>();
    public ItemBinding<QuestionItemViewModel2> itemBinding = ItemBinding.of(10, R.layout.item_question_list);
    public ObservableField<String> selTotalQuestionNumberHtml = new ObservableField<>("共<font color='#0081F4'>0</font>题");//已添加的试题数量，Html格式
    /**
     * Two-way text for the total; onClickOk parses it, so it must hold a plain integer such as
     * "100" with no spaces.
     */
    public ObservableField<String> totalScoreText = new ObservableField<>("");//需要的总分

    public AutoComputeScoreViewModel(Application application) {
        super(application);
    }

    /**
     * 需要计算分数的题目
     */
    public List<QuestionBean> questionList;

    //跳转到发布界面需要的参数
    public long onlineClassCourseId;
    public long practiceId;
    /**
     * Set by apiAutoComputeScore to the checked total and forwarded to the publish screen; it
     * stays 0 until a request starts.
     */
    public int questionTotalScore;
    public long subjectId,gradeId;
    public long timetableTaskId;
    public String subjectName;
    public String courseName;
    public String requestTime;


    /**
     * @param questionList    用于初始化items的题目
     */
    public void initItemView(List<QuestionBean> questionList) {
        // A null or empty list returns before items.clear(), so the rows already shown stay as
        // they were.
        if (ListUtils.isEmpty(questionList)) {
            return;
        }

        items.clear();

        //将questionList赋值给items
        int index = 0;
        for (QuestionBean questionBean : questionList) {
            // Writes the position into the bean itself, so the first question gets 0 and a list of
            // five ends at 4; calling again renumbers the same beans.
            questionBean.index = index;

            // Each row keeps a reference to its bean, which the success callback in
            // apiAutoComputeScore later updates in place.
            QuestionItemViewModel2 questionItemViewModel = new QuestionItemViewModel2<>(this, questionBean, false, true);
            items.add(questionItemViewModel);

            index++;
        }
    }


    /**提交总分和题目，由服务器计算各题分数*/
    public void apiAutoComputeScore(int questionTotalScore){
        if (ListUtils.isEmpty(questionList)) {
            return;
        }
        // Stored before the request so that startPublishActivity can forward the same total once
        // the reply arrives.
        this.questionTotalScore=questionTotalScore;

        // The loading dialog is closed in both onError and onSuccess.
        showDialog();

        //缩减成需要的数据结构ChangeScoreBean
        List<ChangeScoreBean> changeScoreBeanList = new ArrayList<>();
        for (QuestionBean questionBean : questionList) {
            // Only the id and star of each question are sent; for three questions and a total of
            // 100, the request carries 100 and three (id, star) pairs.
            changeScoreBeanList.add(new ChangeScoreBean( questionBean.id, questionBean.star));
        }

        TeacherRequests2.submitChangeScores(new ApiListener<List<PostPracticeReq.ClassQuestionInfo>>() {
            @Override
            public void onError(Object errorMsg) {
                // On failure nothing navigates and the scores stay as they were, so the teacher
                // can press OK again.
                super.onError(errorMsg);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<PostPracticeReq.ClassQuestionInfo> classQuestionInfoList) {
                dismissDialog();

                //把服务器返回的分数设置到对应的题目上，没有返回分数的题目不变
                for (QuestionItemViewModel2 questionItemViewModel : items) {
                    for (PostPracticeReq.ClassQuestionInfo classQuestionInfo : classQuestionInfoList) {
                        // Matches by question id, and each item is checked against every returned
                        // entry, so if an id appears twice the later entry wins.
                        if (questionItemViewModel.questionBean.id == (classQuestionInfo.questionId)) {
                            questionItemViewModel.score.set(classQuestionInfo.score);

                            //设置更新题目对象的分数
                            questionItemViewModel.questionBean.questionScore=classQuestionInfo.score;
                        }
                    }
                }

                // Runs after all scores are copied; the bundled questionList carries them only
                // when initItemView was given these same QuestionBean objects.
                startPublishActivity();
            }
        }, questionTotalScore, changeScoreBeanList);
    }

    /**
     * 点击返回，关闭页面
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           finish();
        }
    };


    /**
     * 点击确定按钮，总分需在1-200之间
     */
    public GuardedCall onClickOk = new GuardedCall(new Action() {
        @Override
        public void call() {
            // Without questions the click is ignored, with no toast.
            if (ListUtils.isEmpty(questionList)) {
                return;
            }

            int totalScore=0;
            try {
                // Empty, null or non-numeric text such as "abc" or "12.5" makes parseInt throw,
                // and the catch turns that into the integer toast.
                totalScore = Integer.parseInt(totalScoreText.get());
                // Both ends are allowed, so 1 and 200 pass, while 0 and 201 show the range toast
                // and return inside the try without reaching the catch.
                if (totalScore<1 || totalScore>200){
                    ToastUtils.show("请输入1-200之间的分值");
                    return;
                }
            } catch (Exception e) {
                ToastUtils.show("请输入整数分值");
                return;
            }

            apiAutoComputeScore(totalScore);
        }
    });

    //启动publish界面
    private void startPublishActivity() {
        Bundle bundle = new Bundle();
        // The list goes under the key "SerializableBean", the same key KnowlegePointTreeViewModel
        // uses when it passes its selection here.
        bundle.putSerializable("SerializableBean", new SerializableBean(questionList));
        bundle.putLong("onlineClassCourseId", onlineClassCourseId);
        bundle.putLong("practiceId", practiceId);
        bundle.putInt("questionTotalScore", questionTotalScore);
        bundle.putLong("subjectId", subjectId);
        bundle.putLong("gradeId", gradeId);
        bundle.putLong("timetableTaskId", timetableTaskId);
        bundle.putString("subjectName", subjectName);
        bundle.putString("courseName", courseName);
        bundle.putString("requestTime", requestTime);

        startActivity(PublishQuestionActivity.class,bundle);
    }
}
