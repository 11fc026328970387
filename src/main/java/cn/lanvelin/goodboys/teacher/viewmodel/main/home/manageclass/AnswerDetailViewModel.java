/*
 * Loads the analysis of one answered question and hands it to a shared detail view model for
 * display. onLoad and onLoad2 differ only in the endpoint they call. Each stores the question's
 * position and requests an AnswerDetailBean. On success it copies the bean into one reusable
 * AnswerSetDataBean through setData and setAnswerType, then publishes that bean. The dialog is
 * dismissed on both success and error.
 */
package cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.ManageClassApi;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.util.ToastUtils;

/**
 * 答题详情
 */
public class AnswerDetailViewModel extends BaseViewModel {
    /**
     * Display model that receives answerSetDataBean each time a load succeeds; the view binds to
     * it rather than to this class's fields.
     */
    public final BaseAnswerDetailCustomViewModel baseAnswerDetailCustomViewModel;
    /**
     * One bean reused across loads, so any field a later response does not set keeps its earlier
     * value.
     */
    private final AnswerSetDataBean answerSetDataBean;
    /**
     * Zero-based position of the question, set by onLoad or onLoad2 and read later in setData to
     * number the headline.
     */
    private int index;


    public AnswerDetailViewModel(@NonNull Application application) {
        super(application);
        baseAnswerDetailCustomViewModel = new BaseAnswerDetailCustomViewModel(application);
        answerSetDataBean = new AnswerSetDataBean();
    }

    /**
     * A null bean changes nothing. The headline numbers from one: with index 2 and
     * questionBankCode "Q12" it reads "3.", then the text ToastUtils.getAnswerTypeName gives for
     * ansType, then "(Q12)". A null pictureList leaves the previous pictures in place, while a
     * non-null one replaces them.
     */
    private void setData(AnswerDetailBean bean) {
        if (bean != null) {
            answerSetDataBean.content = bean.content;
            answerSetDataBean.headLine.setValue((index + 1) + "." + ToastUtils.getAnswerTypeName(bean.ansType) + "(" + bean.questionBankCode + ")");
            answerSetDataBean.resolutionProcess = bean.resolutionProcess;
            if (bean.pictureList != null) {
                answerSetDataBean.pictureList.clear();
                answerSetDataBean.pictureList.addAll(bean.pictureList);
            }
            setAnswerType(bean);
        }
    }

    /**
     * index is stored before the request so that setData can read it when the response arrives.
     */
    public void onLoad(int id, int questionId, int index) {
        this.index = index;
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class)
                        .getSpecialPracticeAnalysis(id, questionId),
                new ApiListener<AnswerDetailBean>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AnswerDetailBean data) {
                        setData(data);
                        // Sets the same bean instance again so observers of data are notified
                        // after its fields changed.
                        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
                        dismissDialog();
                    }
                });
    }

    /**
     * Same flow as onLoad, but against the limit-practice analysis endpoint.
     */
    public void onLoad2(int id, int questionId, int index) {
        this.index = index;
        RxScheduler.doFlowableRequest(ApiFactory.getApi2(ManageClassApi.class)
                        .getLimitPracticeAnalysis(id, questionId),
                new ApiListener<AnswerDetailBean>() {
                    @Override
                    public void onError(Object e) {
                        super.onError(e);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(AnswerDetailBean data) {
                        setData(data);
                        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
                        dismissDialog();
                    }
                });
    }

    /**
     * 0.选择题
     * 1.判断题
     * 2.填空题
     */
    public void setAnswerType(AnswerDetailBean bean) {
        answerSetDataBean.ansType = bean.ansType;
        answerSetDataBean.fillType = bean.fillType;

        // Copies only the fields the given answer type uses. For an ansType other than 0, 1 or 2,
        // only ansType and fillType are copied. results is copied in all three cases, and answer
        // only for types 0 and 2.
        switch (answerSetDataBean.ansType) {
            case 0:
                answerSetDataBean.chooseA = bean.chooseA;
                answerSetDataBean.chooseB = bean.chooseB;
                answerSetDataBean.chooseC = bean.chooseC;
                answerSetDataBean.chooseD = bean.chooseD;
                answerSetDataBean.chooseResult = bean.chooseResult;
                answerSetDataBean.results = bean.results;
                answerSetDataBean.answer = bean.answer;
                break;
            case 1:
                answerSetDataBean.flagTrue = bean.flagTrue;
                answerSetDataBean.flagFalse = bean.flagFalse;
                answerSetDataBean.flagResult = bean.flagResult;
                answerSetDataBean.results = bean.results;
                break;
            case 2:
                answerSetDataBean.answer = bean.answer;
                answerSetDataBean.answer2 = bean.answer2;
                answerSetDataBean.answer3 = bean.answer3;
                answerSetDataBean.fillValue = bean.fillValue;
                answerSetDataBean.fillValue2 = bean.fillValue2;
                answerSetDataBean.fillValue3 = bean.fillValue3;
                answerSetDataBean.results = bean.results;
                break;
        }
    }

    /**
     * Finishes the screen through BaseViewModel.finish() when the back view is clicked.
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            finish();
        }
    };

}
