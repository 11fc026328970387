/*
 * Drives the screen for choosing which questions of a practice to publish. getData loads the
 * question list into items and selects every question, and taps on rows or on the select-all
 * control keep checkList and checkScoreList in step with the selection. checkList holds the
 * publish entries (question id, score string, 1-based sort, uploadDraftParam), and checkScoreList
 * holds the id and star pairs sent to autoComputeScore. The three item-state commands recolor a
 * three-way switch and push the chosen state to every checkList entry and every row. setCountScore
 * asks the server to split a total across the selected questions, and refreshData copies the
 * returned scores back into the rows.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.inclass;

import android.app.Application;
import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ClassRoomApi;
import cn.lanvelin.goodboys.teacher.model.main.inclass.IssueExerciseSelectBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.ChangeScoreBean;
import cn.lanvelin.goodboys.teacher.websocket.bean.PostPracticeReq;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IssueExerciseSelectViewModel extends BaseViewModel {


    private Application application;
    /**
     * Hosting activity; it is null until setContext is called.
     */
    public AppCompatActivity context;
    // event
    public SingleLiveEvent<IssueExerciseSelectBean> showQuestionDialogEvent = new SingleLiveEvent<>();
    public ObservableField<String> titleName = new ObservableField<>();
    public ObservableField<Integer>  practiceId = new ObservableField<>(); //练习id
    public ObservableField<Integer>  practiceTreeId = new ObservableField<>(); //练习树id
    /**
     * Sent with practiceTreeId as the query for getData.
     */
    public ObservableField<Integer>  timetableTaskId = new ObservableField<>();
    /**
     * Copied into totalScore as text by setCountText, so every count refresh replaces a total
     * typed in through setCountScore.
     */
    public ObservableField<Integer> questionTotalScore = new ObservableField<>();
    public ObservableField<String> practiceName = new ObservableField<>();
    /**
     * HTML snippet that setCountText builds around the current count.
     */
    public ObservableField<String> totalText = new ObservableField<>();
    //list

    public final ObservableList<IssueExerciseSelectItemViewModel> items = new ObservableArrayList<>();

    /**
     * Each row binds its IssueExerciseSelectItemViewModel to binding variable id 10 in
     * item_of_issue_exercise_select.
     */
    public final ItemBinding<IssueExerciseSelectItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_issue_exercise_select);


    /**
     * Publish entries for the selected questions; setCountScore overwrites their scores by index
     * and applyItemState overwrites their uploadDraftParam.
     */
    public ArrayList<PostPracticeReq.ClassQuestionInfo> checkList = new ArrayList<>();
    /**
     * Kept parallel to checkList with question id and star, and serialized to JSON as the
     * questions argument of setCountScore.
     */
    public ArrayList<ChangeScoreBean> checkScoreList = new ArrayList<>();
    public ObservableField<String> totalScore = new ObservableField<>();

    /**
     * Recomputed by refreshCheckCount from how many questions are checked and from converting.
     */
    public ObservableBoolean publishEnable = new ObservableBoolean(true);
    public ObservableBoolean converting = new ObservableBoolean(false);

    public ObservableBoolean isFirst = new ObservableBoolean(true);
    /**
     * Colors of the three-way state switch; item1 starts with the highlighted pair, which matches
     * the uploadDraftParam of 1 that rebuildCheckLists writes.
     */
    public ObservableField<Integer> item1TextColor = new ObservableField<>(Color.parseColor("#FFFFFF"));
    public ObservableField<Integer> item1BgColor = new ObservableField<>(Color.parseColor("#0081F4"));
    public ObservableField<Integer> item2TextColor = new ObservableField<>(Color.parseColor("#800081F4"));
    public ObservableField<Integer> item2BgColor = new ObservableField<>(Color.parseColor("#1a0081F4"));
    public ObservableField<Integer> item3TextColor = new ObservableField<>(Color.parseColor("#800081F4"));
    public ObservableField<Integer> item3BgColor = new ObservableField<>(Color.parseColor("#1a0081F4"));

    public ObservableField<Boolean> checkSelectAll = new ObservableField<>(false);

    public GuardedCall onChangeScore;
    public GuardedCall onPublishConvert;

    /**
     * Highlights switch segment 1 and pushes state 1 to every checkList entry and row;
     * onItemState2 and onItemState3 do the same for states 2 and 3.
     */
    public GuardedCall onItemState1 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            resetItemColors(item1TextColor, item1BgColor);
            applyItemState(1);
        }
    });
    public GuardedCall onClickCheckSelectAll = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            // The flag is flipped first so that the branch below sees the new value: true rebuilds
            // both lists from every row, and false empties them.
            checkSelectAll.set(!checkSelectAll.get());
            if (checkSelectAll.get()) {
                rebuildCheckLists();
            } else {
                checkList.clear();
                checkScoreList.clear();
            }

            // Every row is marked to match the new flag, and updateSelectImg then redraws that
            // row's selection image.
            for (int i = 0; i < items.size(); i++) {
                IssueExerciseSelectItemViewModel vm = items.get(i);
                vm.bean.selected = (checkSelectAll.get());
                vm.updateSelectImg();
            }
            // Recomputes the count text, the select-all flag and publishEnable from the new
            // checkList size.
            refreshCheckCount();
        }
    });
    public GuardedCall onItemState2 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            resetItemColors(item2TextColor, item2BgColor);
            applyItemState(2);
        }
    });
    public GuardedCall onItemState3 = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            resetItemColors(item3TextColor, item3BgColor);
            applyItemState(3);
        }
    });
    public GuardedCall onClickBack = new GuardedCall<>(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });

    public IssueExerciseSelectViewModel(@NonNull Application application) {
        super(application);
        this.application = application;
    }

    /**
     * Rebuilds both lists from every row in display order, as if all rows were selected. Each
     * entry's score is the bean's questionScore as a string (a float of 5 gives "5.0"), and sort
     * is the 1-based row position. uploadDraftParam is reset to 1, whatever state was applied
     * before.
     */
    private void rebuildCheckLists() {
        checkList.clear();
        checkScoreList.clear();
        checkSelectAll.set(true);

        for (int i = 0; i < items.size(); i++) {
            PostPracticeReq.ClassQuestionInfo classQuestionInfo = new PostPracticeReq.ClassQuestionInfo();
            classQuestionInfo.questionId = items.get(i).bean.questionId;
            classQuestionInfo.score = "" + items.get(i).bean.questionScore;
            classQuestionInfo.sort = (i + 1);
            classQuestionInfo.uploadDraftParam = (1);
            checkList.add(classQuestionInfo);

            ChangeScoreBean scoreBean = new ChangeScoreBean();
            scoreBean.questionId = items.get(i).bean.questionId;
            scoreBean.star = items.get(i).bean.star;
            checkScoreList.add(scoreBean);
        }
    }

    /**
     * Writes state into every current checkList entry, then runs the matching per-row command. Any
     * value other than 1 or 2 runs each row's onItemState3.
     */
    private void applyItemState(int state) {
        for (PostPracticeReq.ClassQuestionInfo info : checkList) {
            info.uploadDraftParam = (state);
        }

        for (IssueExerciseSelectItemViewModel vm : items) {
            if (state == 1) {
                vm.onItemState1.run();
            } else if (state == 2) {
                vm.onItemState2.run();
            } else {
                vm.onItemState3.run();
            }
        }
    }

    /**
     * Sets all three pairs to the unselected colors, then gives the passed pair the highlighted
     * ones, so exactly one segment stands out.
     */
    private void resetItemColors(ObservableField<Integer> selectedTextColor, ObservableField<Integer> selectedBgColor) {
        item1TextColor.set(Color.parseColor("#800081F4"));
        item1BgColor.set(Color.parseColor("#1a0081F4"));
        item2TextColor.set(Color.parseColor("#800081F4"));
        item2BgColor.set(Color.parseColor("#1a0081F4"));
        item3TextColor.set(Color.parseColor("#800081F4"));
        item3BgColor.set(Color.parseColor("#1a0081F4"));
        selectedTextColor.set(Color.parseColor("#FFFFFF"));
        selectedBgColor.set(Color.parseColor("#0081F4"));
    }
    /**
     * 用已选题目的分数刷新题目列表
     */
    private void refreshData() {
        // For each row, the first checkList entry with the same questionId supplies the new score,
        // and rows with no entry keep their old score. Scores must parse as floats because
        // questionScore is stored as a number.
        for (IssueExerciseSelectItemViewModel itemViewModel : items) {
            for (int i = 0; i < checkList.size(); i++) {
                if (itemViewModel.bean.questionId == checkList.get(i).questionId) {
                    itemViewModel.score.set(String.valueOf(checkList.get(i).score));
                    itemViewModel.bean.questionScore = Float.parseFloat(checkList.get(i).score);
                    break;
                }
            }
        }
    }
    /**
     * Loads the questions of practiceTreeId for timetableTaskId. The source header is set and the
     * request path is marked in RetrofitClient's repeat map before the request is sent.
     */
    public void getData(boolean showDialog) {
        HashMap<String , Object> map = new HashMap<>();
        map.put("practiceTreeId", practiceTreeId.get());
        map.put("timetableTaskId", timetableTaskId.get());


        RetrofitClient.getInstance().updateHeader("source", "teacher");
        RetrofitClient.getInstance().getRepeatMap().put("teacher/sendPractice/practiceQuestionList", true);
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).listPracticeQuestions(map), new ApiListener<List<IssueExerciseSelectBean>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
                dismissDialog();
            }

            @Override
            public void onSuccess(List<IssueExerciseSelectBean> list) {
                // The dialog is dismissed on both success and error.
                dismissDialog();
                // Rows are replaced, not merged, and pos numbers them from 1 in response order;
                // three questions get pos 1, 2 and 3.
                items.clear();

                int index = 0;
                for (IssueExerciseSelectBean bean : list) {
                    index ++;
                    bean.pos = index;
                    items.add(new IssueExerciseSelectItemViewModel(IssueExerciseSelectViewModel.this, bean));
                }
                setCountText(items.size());
                // Every loaded question starts out selected in checkList and checkScoreList.
                rebuildCheckLists();
            }
        });
    }
    /**
     * An empty selection disables publishing. Selecting every row, or any selection while
     * converting is set, enables it, and any other partial selection disables it. With 3 of 5
     * checked and converting false, publishEnable becomes false. checkSelectAll is true only when
     * the two counts match, including 0 checked out of 0 rows.
     */
    public void refreshCheckCount() {
        setCountText(checkList.size());
        checkSelectAll.set(checkList.size() == items.size());
        if (checkList.size() == 0) {
            publishEnable.set(false);
        } else if (checkList.size() >= items.size() || converting.get()) {
            publishEnable.set(true);
        } else {
            publishEnable.set(false);
        }
    }
    public void setContext(AppCompatActivity context) {
        this.context = context;
    }
    /**
     * 按输入的总分计算每道题的分数
     */
    public void setCountScore(String inputScore) {
        // Stores the typed total, then sends it with checkScoreList to autoComputeScore. The
        // response is paired with checkList by index, so it must list the scores in checkList's
        // order and hold at least as many entries. refreshData then shows the new scores on the
        // rows.
        totalScore.set(inputScore);
        HashMap<String , Object> map = new HashMap<>();
        map.put("inputScore",inputScore);
        map.put("questions",ToastUtils.toJson(checkScoreList));

        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ClassRoomApi.class).autoComputeScore(map), new ApiListener<List<PostPracticeReq.ClassQuestionInfo>>() {
            @Override
            public void onError(Object error) {
                super.onError(error);
            }

            @Override
            public void onSuccess(List<PostPracticeReq.ClassQuestionInfo> list) {

                for (int i = 0; i < checkList.size(); i++) {
                    checkList.get(i).score = (list.get(i).score);
                }
                refreshData();
            }
        });
    }

    /**
     * The count is wrapped in a colored font tag for HTML rendering, and totalScore is reset to
     * questionTotalScore as text.
     */
    public void setCountText(int count) {
        String totalStr = "\u5171<font color='#0081F4'>" + count + "</font>\u9898";
        totalText.set(totalStr);
        totalScore.set("" + questionTotalScore.get());
    }

}
