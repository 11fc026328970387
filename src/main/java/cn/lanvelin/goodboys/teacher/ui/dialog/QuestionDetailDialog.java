package cn.lanvelin.goodboys.teacher.ui.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.home.ClassDataDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.OnlyAnswerView;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

/**
 * Shows one question with its correct answer and then each common wrong answer as a numbered item.
 */
public class QuestionDetailDialog extends CenterPopupView {

    private final Activity activity;

    private TextView questionText;
    private OnlyAnswerView answerView;
    private LinearLayout answerContainer;
    private ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean questionBean;

    public QuestionDetailDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    /**
     * Builds the correct-answer view data; with a null bean only the text size and results = 0 are
     * set.
     */
    private AnswerSetDataBean buildAnswerData(ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean) {
        AnswerSetDataBean data = new AnswerSetDataBean();
        data.mGapFillingItemTextSize = 13;
        data.results = 0;
        if (bean != null) {
            data.ansType = bean.ansType;
            data.fillType = bean.fillType;
            // An ansType other than 0, 1 or 2 leaves every fill value unset, so the answer view
            // shows nothing.
            switch (bean.ansType) {
                case 0:
                    data.fillValue = bean.chooseResult;
                    break;
                case 1:
                    // flagResult 1 is shown as a cross, any other value as a check mark
                    String result = "";
                    if (bean.flagResult != null) {
                        result = bean.flagResult == 1 ? "✘" : "✔";
                    }
                    data.fillValue = result;
                    break;
                case 2:
                    data.fillValue = bean.fillValue;
                    data.fillValue2 = bean.fillValue2;
                    data.fillValue3 = bean.fillValue3;
                    break;
            }
        }
        return data;
    }

    /**
     * Same mapping as buildAnswerData but writes the answer fields and sets results = 1 for a
     * wrong answer.
     */
    private AnswerSetDataBean buildWrongAnswerData(AnswerDetailBean bean) {
        AnswerSetDataBean data = new AnswerSetDataBean();
        data.mGapFillingItemTextSize = 13;
        data.results = 1;
        if (bean != null) {
            data.ansType = bean.ansType;
            data.fillType = bean.fillType;
            switch (bean.ansType) {
                case 0:
                    data.answer = bean.answer;
                    break;
                case 1:
                    String result = "";
                    if (!TextUtils.isEmpty(bean.answer)) {
                        // For a judgement question the answer "1" maps to flagFalse and any other
                        // non-empty value to flagTrue.
                        result = "1".equals(bean.answer) ? bean.flagFalse : bean.flagTrue;
                    }
                    data.answer = result;
                    break;
                case 2:
                    data.answer = bean.answer;
                    data.answer2 = bean.answer2;
                    data.answer3 = bean.answer3;
                    break;
            }
        }
        return data;
    }

    private void initViews() {
        questionText = findViewById(R.id.tv_question_text);
        answerView = findViewById(R.id.answer_view);
        answerContainer = findViewById(R.id.ll_answer_container);
        findViewById(R.id.tv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        // Cleared first so the container never keeps items from an earlier build.
        answerContainer.removeAllViews();
        if (questionBean != null) {
            ToastUtils.setRichText(questionText, questionBean.questionBankInfo, false);
            BaseAnswerDetailCustomViewModel correctViewModel = new BaseAnswerDetailCustomViewModel(activity.getApplication());
            correctViewModel.isShowMyAnswer.set(false);
            correctViewModel.data.setValue(buildAnswerData(questionBean));
            answerView.setData(correctViewModel);

            List<AnswerDetailBean> wrongAnswerVos = questionBean.wrongAnswerVos;
            if (wrongAnswerVos != null && wrongAnswerVos.size() > 0) {
                int no = 1;
                for (AnswerDetailBean wrongAnswerVo : questionBean.wrongAnswerVos) {
                    // The wrong answers take ansType and fillType from the question, because
                    // buildWrongAnswerData switches on them.
                    wrongAnswerVo.ansType = questionBean.ansType;
                    wrongAnswerVo.fillType = questionBean.fillType;
                    // Empty answers are skipped without using a number, so the numbering stays
                    // gapless: with answers "A", "", "C" the items are numbered one and two.
                    if (!TextUtils.isEmpty(wrongAnswerVo.answer)) {
                        View itemView = LayoutInflater.from(activity).inflate(R.layout.cl_question_wrong_item, null);
                        TextView titleText = (TextView) itemView.findViewById(R.id.tv_wrong_title);
                        titleText.setText("共性错误答案（" + ToastUtils.toChineseNumber(no) + "）：");
                        OnlyAnswerView wrongAnswerView = itemView.findViewById(R.id.answer_view_wrong);
                        BaseAnswerDetailCustomViewModel wrongViewModel = new BaseAnswerDetailCustomViewModel(activity.getApplication());
                        wrongViewModel.isShowMyAnswer.set(true);
                        wrongViewModel.data.setValue(buildWrongAnswerData(wrongAnswerVo));
                        wrongAnswerView.setData(wrongViewModel);
                        answerContainer.addView(itemView);
                        no++;
                    }
                }
            }
        }
    }

    private void setQuestionBean(ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean) {
        this.questionBean = bean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dl_question_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initViews();
    }

    /**
     * Create, set the question bean, then show; setting the bean after show has no effect once
     * onCreate has run.
     */
    public static class QuestionDetailBuilder {

        private QuestionDetailDialog dialog;

        private Activity activity;

        public QuestionDetailBuilder(Activity activity) {
            dialog = new QuestionDetailDialog(activity);
            this.activity = activity;
        }

        public QuestionDetailDialog build() {
            return this.dialog;
        }

        public QuestionDetailBuilder setQuestionBean(ClassDataDetailBean.KnowledgePointsBean.QuestionVosBean bean) {
            dialog.setQuestionBean(bean);
            return this;
        }

        public QuestionDetailBuilder show() {
            new XPopup.Builder(activity)
                    .dismissOnBackPressed(true)
                    .autoOpenSoftInput(true)
                    .asCustom(this.dialog)
                    .show();
            return this;
        }
    }
}
