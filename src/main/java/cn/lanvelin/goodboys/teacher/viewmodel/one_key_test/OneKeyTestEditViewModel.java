/*
 * Backs a screen that lists questions, lets the user add or remove them, takes a total score and
 * then moves on to publishing. Questions come from apiGetReleaseQuestionList or from a bundle
 * passed to addSelectQuest, and initItemView rebuilds items from unpublishedInfoBeanList,
 * numbering each bean by its position. onClickOk checks the score text, apiAutoComputeScore sends
 * each question's id and star to the server and writes the returned scores back, and only after
 * that succeeds does startPublishActivity bundle the beans and open the publish screen.
 * requestTime has to be filled in by apiGetSystemTime before publishing can go ahead.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.one_key_test;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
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
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ListUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OneKeyTestEditViewModel extends BaseViewModel {

    public long timetableTaskId;
    public long onlineClassCourseId;
    public String requestTime;
    public ItemBinding<QuestionItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_one_key_test_edit);
    public ObservableList<QuestionItemViewModel> items = new ObservableArrayList<>();

    /**
     * Must be assigned by the owning screen before onRightClick fires, because launch is called on
     * it with no null check.
     */
    public ActivityResultLauncher launcher;
    public long gradeId;
    public long subjectId;
    public String subjectName;
    public String courseName;
    public String practiceName;
    public long practiceId;
    /**
     * Set by apiAutoComputeScore just before the scoring request, then forwarded to the publish
     * screen.
     */
    public int questionTotalScore;

    /**
     * Backing list that items mirrors; addSelectQuest merges into it and delete removes from it,
     * so the two stay the same length and order.
     */
    private List<QuestionBean> unpublishedInfoBeanList = new ArrayList<>();

    //已选总题数
    public ObservableField<String> selTotalQuestionNumberHtml = new ObservableField<>("共<font color='#0081F4'>0</font>题");
    //总分
    public ObservableField<String> totalScoreText = new ObservableField<>("");
    public ObservableField<Boolean> isTeacher = new ObservableField<>(false);
    /**
     * Posted with each result of apiCheckRelease, alongside isTeacher, so observers get the value
     * once as an event.
     */
    public SingleLiveEvent<Boolean> isTeacherEvent = new SingleLiveEvent<>();

    public OneKeyTestEditViewModel(Application application) {
        super(application);
    }
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    };

    public View.OnClickListener onRightClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Bundle bundle = new Bundle();
            bundle.putLong("timetableTaskId",timetableTaskId);
            bundle.putLong("onlineClassCourseId",onlineClassCourseId);
            bundle.putLong("gradeId",gradeId);
            bundle.putLong("subjectId",subjectId);
            bundle.putString("subjectName",subjectName);
            bundle.putString("courseName",courseName);
            bundle.putBoolean("isAddQuestion",true);

            launcher.launch(bundle);
        }
    };


    public GuardedCall onClickOk = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // With no questions the button does nothing, not even a toast.
            if (items.size() == 0) {
                return;
            }

            int score;
            try {
                // A null or non-numeric text makes parseInt throw and lands in the catch; for
                // example "150" passes, "0" or "201" fails the range check, and "12.5" or "" shows
                // the integer message.
                score = Integer.parseInt(totalScoreText.get());
                if (score < 1 || score > 200) {
                    ToastUtils.show("请输入1-200之间的分值");
                    return;
                }
            } catch (Exception e) {
                ToastUtils.show("请输入整数分值");
                return;
            }

            //设置题目分值-星级
            apiAutoComputeScore(score);
        }
    });

    private void startPublishActivity() {
        // requestTime arrives asynchronously; if it is still empty a new fetch starts and the user
        // must tap again, since the result is not awaited here.
        if (TextUtils.isEmpty(requestTime)){
            apiGetSystemTime();
            ToastUtils.show("请重试");
            return;
        }
        Bundle bundle = new Bundle();
        List<QuestionBean> arrayList = new ArrayList<>();
        // Beans are sent in display order and already carry the questionScore written by
        // apiAutoComputeScore.
        for (QuestionItemViewModel item : items) {
            arrayList.add(item.bean);
        }
        bundle.putSerializable("SerializableBean", new SerializableBean(arrayList));
        bundle.putLong("onlineClassCourseId", onlineClassCourseId);
        bundle.putLong("practiceId", practiceId);
        bundle.putInt("questionTotalScore", questionTotalScore);
        bundle.putLong("subjectId",subjectId);
        bundle.putLong("gradeId",gradeId);
        bundle.putLong("timetableTaskId",timetableTaskId);
        bundle.putString("subjectName",subjectName);
        bundle.putString("courseName", courseName);
        bundle.putString("practiceName",practiceName);
        bundle.putString("requestTime",requestTime);
        startActivity(PublishQuestionActivity.class, bundle);
    }

    private void initItemView(List<QuestionBean> beanList) {
        // A null or empty list returns early, so items, the count text and unpublishedInfoBeanList
        // keep their previous contents.
        if (ListUtils.isEmpty(beanList)) {
            return;
        }
        items.clear();
        int i = 0;
        for (QuestionBean bean : beanList) {
            bean.index = i;
            items.add(new QuestionItemViewModel(this, bean));
            i++;
        }
        // Keeps the passed list itself, not a copy, so later adds and deletes change the caller's
        // list too.
        unpublishedInfoBeanList = beanList;
        // 设定选中题目总个数
        selTotalQuestionNumberHtml.set("共<font color='#0081F4'>" + items.size() + "</font>题");

    }
    public void addSelectQuest(Bundle bundle){
        if (null == bundle){
            return;
        }
        SerializableBean serializableBean = (SerializableBean) bundle.getSerializable("SerializableBean");
        if (null == serializableBean){
            return;
        }
        List<QuestionBean> questionBeanList = (List<QuestionBean>) serializableBean.object;
        if (null != questionBeanList){
            for (QuestionBean questionBean : questionBeanList) {
                // Duplicates are detected with contains, i.e. QuestionBean equality; a new bean
                // gets the next index, e.g. a list of 3 gives it index 3.
                if (!unpublishedInfoBeanList.contains(questionBean)){

                    questionBean.index = unpublishedInfoBeanList.size();
                    unpublishedInfoBeanList.add(questionBean);
                }
            }
        }

        // Rebuilds every item view model from the merged list; initItemView renumbers indexes from
        // 0 anyway.
        initItemView(unpublishedInfoBeanList);
    }
    public void delete(QuestionBean questionBean){
        items.remove(new QuestionItemViewModel(this,questionBean));

        // Renumbers the remaining items so labels stay continuous; deleting the second of three
        // leaves indexes 0 and 1 shown as "1." and "2.".
        int i = 0;
        for (QuestionItemViewModel item : items) {
            item.bean.index = i;
            item.index.set((item.bean.index + 1) + ".");
            i++;
        }

        // Keeps the backing list in step with items, so a later addSelectQuest rebuild does not
        // bring the question back and it can be picked again.
        unpublishedInfoBeanList.remove(questionBean);
        selTotalQuestionNumberHtml.set("共<font color='#0081F4'>" + items.size() + "</font>题");


    }


    //获取习题列表
    public void apiGetReleaseQuestionList(long practiceId){
        // 展示正在加载中...
        showDialog();
        // 获取数据
        TeacherRequests2.loadSummary(new ApiListener<List<QuestionBean>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<QuestionBean> questionBeanList) {
                dismissDialog();
                if (!ListUtils.isEmpty(questionBeanList)) {
                    // The total score is taken from the first question only and prefills the score
                    // field.
                    totalScoreText.set(questionBeanList.get(0).questionTotalScore);
                }
                // Runs even for an empty result, where initItemView leaves the current list
                // untouched.
                initItemView(questionBeanList);
            }
        },practiceId);

    }

    public void apiCheckRelease() {
        TeacherRequests2.loadTeacherStatus(new ApiListener<Boolean>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(Boolean isTeacherBean) {
                isTeacher.set(isTeacherBean);
                isTeacherEvent.postValue(isTeacherBean);
            }
        });

    }

    public void apiGetSystemTime(){
        TeacherRequests2.loadLatest(new ApiListener<String>() {
            @Override
            public void onSuccess(String resultRequestTime) {
                // There is no error override, so a failed fetch leaves requestTime as it was and
                // publishing keeps asking to retry.
                requestTime = resultRequestTime;
            }
        });
    }

    //自动计算习题分值-执行后才能进行发布
    public void apiAutoComputeScore(int score) {
        if (items.size() == 0) {
            return;
        }
        this.questionTotalScore = score;
        // 展示正在加载中...
        showDialog();
        // One entry per displayed question, pairing its id with its star value for the server to
        // derive per-question scores.
        List<ChangeScoreBean> changeScoreBeans = new ArrayList<>();
        for (QuestionItemViewModel item : items) {
            changeScoreBeans.add(new ChangeScoreBean(item.bean.id, item.bean.star));
        }

        // 获取数据
        TeacherRequests2.submitChangeScores(new ApiListener<List<PostPracticeReq.ClassQuestionInfo>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<PostPracticeReq.ClassQuestionInfo> classQuestionInfos) {
                // 隐藏正在加载中...
                dismissDialog();
                // 更新实体
                for (QuestionItemViewModel item : items) {
                    // Matches returned entries to items by question id; an item with no matching
                    // entry keeps its previous score.
                    for (PostPracticeReq.ClassQuestionInfo classQuestionInfo : classQuestionInfos) {
                        if (item.bean.id == classQuestionInfo.questionId) {
                            item.score.set(classQuestionInfo.score);
                            item.bean.questionScore=classQuestionInfo.score;
                        }
                    }
                }

                // Publishing opens only on success; onError just closes the dialog and the user
                // stays on this screen.
                startPublishActivity();
            }
        }, score, changeScoreBeans);

    }
}
