/*
 * Fetches an answer sheet for one id and turns it into summary texts and a list of per-question
 * item models. getData and getData2 call different endpoints and tag items with question system 0
 * or 1. Both expect a list whose first element is the summary and whose second is the question
 * list, each converted from raw form with ToastUtils.fromJson. questionIdArray is filled alongside
 * items with the question ids in list order.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.lifecycle.MutableLiveData;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSheetsBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.ManageClassAnswerBean;

import com.google.gson.reflect.TypeToken;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.DateUtils;
import com.norbelix.app.library.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class AnswerSheetsViewModel extends BaseViewModel {

    /**
     * 正确率
     */
    public MutableLiveData<String> mCorrectRate = new MutableLiveData<>();

    /**
     * 做对的题目数量
     */
    public MutableLiveData<String> mCorrectCount = new MutableLiveData<>();

    /**
     * 错误数量
     */
    public MutableLiveData<String> mErrorCount = new MutableLiveData<>();

    /**
     * 所有题目数量
     */
    public MutableLiveData<String> mAllQuestionCount = new MutableLiveData<>();

    /**
     * 用时
     */
    public MutableLiveData<String> mUseTime = new MutableLiveData<>();


    /**
     * One AnswerSheetItemViewModel per question, bound with variable id 10 to
     * item_of_answer_sheets.
     */
    public final ObservableList<AnswerSheetItemViewModel> items = new ObservableArrayList<>();

    public final ItemBinding<AnswerSheetItemViewModel> itemBinding = ItemBinding.of(10, R.layout.item_of_answer_sheets);

    /**
     * Question ids in the same order as the items added by the latest loadQuestions call.
     */
    public ArrayList<Integer> questionIdArray = new ArrayList<>();

    public AnswerSheetsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Runs only when the response has at least one element. The error count is derived rather than
     * read: 20 questions with 17 correct gives "3". The question count shows as "共20题".
     * DateUtils.formatDurationHms formats the time and ToastUtils.formatPercent formats the rate.
     */
    private void loadSummary(List<Object> answerData) {
        if (answerData != null && answerData.size() > 0) {
            AnswerSheetsBean asb = (AnswerSheetsBean) ToastUtils.fromJson(answerData.get(0), new TypeToken<AnswerSheetsBean>() {
            }.getType());
            mCorrectCount.setValue(String.valueOf(asb.correctCounts));
            mAllQuestionCount.setValue("共" + asb.questionCounts + "题");
            mUseTime.setValue(DateUtils.formatDurationHms(asb.timeConsuming));
            mCorrectRate.setValue(ToastUtils.formatPercent(asb.currectRate));
            mErrorCount.setValue(String.valueOf(asb.questionCounts - asb.correctCounts));
        }
    }

    /**
     * Needs at least two elements, since element 1 holds the questions. Each item gets this view
     * model, its bean, its position i and questionSystem. questionIdArray is cleared first so it
     * lists only this response's ids.
     */
    private void loadQuestions(List<Object> answerData, int questionSystem) {
        if (answerData != null && answerData.size() > 1) {
            List<ManageClassAnswerBean> quesList = (List<ManageClassAnswerBean>) ToastUtils.fromJson(answerData.get(1),
                    new TypeToken<List<ManageClassAnswerBean>>() {
                    }.getType());
            questionIdArray.clear();
            for (int i = 0; i < quesList.size(); i++) {
                items.add(new AnswerSheetItemViewModel(this, quesList.get(i), i, questionSystem));
                questionIdArray.add(quesList.get(i).id);
            }
        }
    }

    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

    public void getData(int id) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class)
                        .getSpecialAnswer(id),
                new ApiListener<List<Object>>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);

                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(List<Object> data) {
                        // The summary and the questions both read the same response; either step
                        // skips itself if the list is too short.
                        loadSummary(data);
                        loadQuestions(data, 0);

                        dismissDialog();
                    }
                });
    }

    /**
     * Limit-time variant of getData; items are tagged with question system 1.
     */
    public void getData2(int id) {
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class)
                        .getLimitTimeAnswer(id),
                new ApiListener<List<Object>>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);

                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(List<Object> data) {
                        loadSummary(data);
                        loadQuestions(data, 1);

                        dismissDialog();
                    }
                });
    }

}
