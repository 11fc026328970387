/*
 * Answer form for a single question that shows one of three panels and turns the user's input back
 * into a JSON answer. The caller sets the question type and fill subtype with setData, then passes
 * the question to showDetail, which reveals the matching panel (choice, true/false or fill-in) and
 * fills it. getAnswerStr later reads the same panel and serialises a SubmitAnswerBean. type and
 * subType must stay the same between showDetail and getAnswerStr, because both methods branch on
 * them and the fill branch reads from the adapter that showDetail built.
 */
package cn.lanvelin.goodboys.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.ui.adapter.home.AnswerFillAdapter;

import com.lxj.xpopupext.R;
import com.norbelix.app.library.bean.question.AnswerBean;
import com.norbelix.app.library.bean.question.AnswerDtoBean;
import com.norbelix.app.library.bean.question.SubmitAnswerBean;
import com.norbelix.app.library.util.DensityUtils;
import com.norbelix.app.library.util.ToastUtils;
import com.norbelix.app.library.view.MyLinearLayout;
import com.norbelix.app.library.view.XGridLayoutManager;
import com.norbelix.app.library.view.swipe_recyclerview.widget.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 答题视图，不同答题类型的解析规则如下
 * 选择：如果多选，显示多选提示，不能作答。否则显示 ABCD 四个选项即可
 * 判断：显示 true 和 false 两个选项即可
 * 填空：会返回 fillValue、fillValue2 两个字段，根据填空类型解析这两个字段
 */
public class QuestionView extends LinearLayout implements View.OnClickListener {
    /** 上下文对象 */
    private Context context;

    /**
     * Inflated layout that holds all three answer panels; it is also handed to the fill adapter.
     */
    private MyLinearLayout contentView;

    /** 答题内容控件 */
    private FrameLayout choiceLayout;
    private RadioGroup choiceGroup;
    private RadioButton optionA, optionB, optionC, optionD;
    private LinearLayout multiAnswerHint;

    private FrameLayout judgeLayout;
    private RadioGroup judgeGroup;
    private RadioButton judgeTrue, judgeFalse;

    private LinearLayout fillLayout;
    private TextView tipView;
    private RecyclerView fillRecycler;
    private AnswerFillAdapter fillAdapter;

    private int smallSize;
    /**
     * Width in pixels passed with each option text, converted from 120dp.
     */
    private int textWidth;

    /** 题目类型 */
    private int type;

    /** 填空类型 */
    private int subType;

    /** 数据对象 */
    private AnswerDetailBean detail;

    /** 提交的答案对象 */
    private SubmitAnswerBean submitAnswer;

    public QuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Views are inflated and looked up once here, so every later method can assume the widget
        // fields are set.
        initViews();
    }

    private void initViews() {
        smallSize = DensityUtils.dp2px(76.0f);
        textWidth = DensityUtils.dp2px(120.0f);

        // Inflated with attachToRoot false and then added with an explicit match-parent width and
        // wrap-content height.
        contentView = (MyLinearLayout) LayoutInflater.from(getContext()).inflate(cn.lanvelin.goodboys.teacher.R.layout.layout_of_examine_task_question, this, false);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        addView(contentView, params);

        fillLayout = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.layout_blank);
        tipView = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.tv_answer_tag);
        // The recycler id is resolved through the imported library R, while the other views use
        // the app's R.
        fillRecycler = contentView.findViewById(R.id.recyclerView);

        choiceLayout = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.fl_single_choose_answer);
        choiceGroup = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rg_single_choose);
        optionA = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_choose_a);
        optionB = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_choose_b);
        optionC = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_choose_c);
        optionD = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_choose_d);
        multiAnswerHint = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.ll_multi_choose_answer);

        judgeLayout = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.fl_judge_answer);
        judgeGroup = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rg_judge);
        judgeTrue = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_true);
        judgeFalse = contentView.findViewById(cn.lanvelin.goodboys.teacher.R.id.rb_false);
    }


    /**
     * 填充视图
     * @param data 数据对象
     */
    public void showDetail(AnswerDetailBean data) {
        // detail is set before the null check, so passing null makes a later getAnswerStr return
        // an empty string.
        detail = data;
        if (data == null) return;
        // A fresh SubmitAnswerBean per question, so answers from a previous question are not
        // carried into the next JSON.
        submitAnswer = new SubmitAnswerBean();
        if (type == 0) {
            // 多选题只显示提示，不能作答
            String[] numbers = data.chooseResult.split(",");
            if (numbers.length > 1) {
                multiAnswerHint.setVisibility(VISIBLE);
                return;
            }
            choiceLayout.setVisibility(VISIBLE);

            // a、b、c、d 四个选项匹配填充数据
            choiceGroup.clearCheck();
            ToastUtils.setTextWithWidth(optionA, "A、"+data.chooseA, textWidth);
            ToastUtils.setTextWithWidth(optionB, "B、"+data.chooseB, textWidth);
            ToastUtils.setTextWithWidth(optionC, "C、"+data.chooseC, textWidth);
            ToastUtils.setTextWithWidth(optionD, "D、"+data.chooseD, textWidth);

        } else if (type == 1) {
            // 显示 true 和 false 两个选项即可
            judgeLayout.setVisibility(VISIBLE);

            judgeGroup.clearCheck();
            ToastUtils.setTextWithWidth(judgeTrue, data.flagTrue, textWidth);
            ToastUtils.setTextWithWidth(judgeFalse, data.flagFalse, textWidth);
        } else if (type == 2) {
            // 显示填空相关的控件，根据填空类型向适配器传参
            fillLayout.setVisibility(VISIBLE);

            String[] values = null;
            // Each fill subtype picks its source string and grid width: subtype 0 reads fillValue
            // in one column, 1 reads fillValue2 in three columns, and 2 reads fillValue2 in two
            // columns; all use 10dp spacing.
            if (subType == 0) {
                // Blanks are separated by '&', so "x&y&z" yields three entries for the adapter.
                values = data.fillValue.split("&");
                fillRecycler.setLayoutManager(new XGridLayoutManager(context, 1));
                GridSpacingItemDecoration space = new GridSpacingItemDecoration(1, 0, DensityUtils.dp2px(10), false);
                fillRecycler.addItemDecoration(space);
            } else if (subType == 1) {
                values = data.fillValue2.split("&");
                fillRecycler.setLayoutManager(new XGridLayoutManager(context, 3));
                GridSpacingItemDecoration space = new GridSpacingItemDecoration(3, 0, DensityUtils.dp2px(10), false);
                fillRecycler.addItemDecoration(space);
            } else if (subType == 2) {
                values = data.fillValue2.split("&");
                fillRecycler.setLayoutManager(new XGridLayoutManager(context, 2));
                GridSpacingItemDecoration space = new GridSpacingItemDecoration(2, 0, DensityUtils.dp2px(10), false);
                fillRecycler.addItemDecoration(space);
            }

            List<String> answers = new ArrayList<>();
            // values is set only for subtypes 0, 1 and 2, so this branch expects one of those.
            answers.addAll(Arrays.asList(values));

            int layoutId = (subType == 1 || subType == 2) ? cn.lanvelin.goodboys.teacher.R.layout.item_of_question_view_blank2 : cn.lanvelin.goodboys.teacher.R.layout.item_of_question_view_blank1;
            // The adapter keeps the entered blanks; getAnswerStr later reads them back through
            // getNormalAnswers, getNumerators and getDenominators.
            fillAdapter = new AnswerFillAdapter(getContext(), contentView, layoutId, answers, subType, true, data);
            fillRecycler.setAdapter(fillAdapter);
        }
    }

    /**
     * 从答题控件上获取答案字符串
     * @return 答案字符串
     */
    public String getAnswerStr() {
        // Returns the JSON of submitAnswer, or an empty string after a toast when nothing was
        // answered or the JSON contains an emoji. dto.results starts at 3 and drops to 2 when the
        // active panel has no input, which triggers the empty-answer toast.
        if (detail == null) return "";
        AnswerDtoBean dto = new AnswerDtoBean();
        dto.results = 3;
        if (type == 0) {    // 单选
            // Multiple-choice questions were shown as a hint only, so for them nothing is read and
            // submitAnswer.answer is left unchanged.
            String[] numbers = detail.chooseResult.split(",");

            if (numbers.length <= 1) {
                if (optionA.isChecked()) {
                    submitAnswer.answer = "A";

                } else if (optionB.isChecked()) {
                    submitAnswer.answer = "B";

                } else if (optionC.isChecked()) {
                    submitAnswer.answer = "C";

                } else if (optionD.isChecked()) {
                    submitAnswer.answer = "D";

                } else {
                    // No option checked counts as an empty answer and blocks submission.
                    submitAnswer.answer = "";
                    dto.results = 2;
                }
                dto.answer = (String) submitAnswer.answer;
            }

        } else if (type == 1) {  // 判断
            if (judgeTrue.isChecked()) {
                // True is submitted as "0" and false as "1".
                submitAnswer.answer = "0";
            } else if (judgeFalse.isChecked()) {
                submitAnswer.answer = "1";
            } else {
                submitAnswer.answer = "";
                dto.results = 2;
            }
            dto.answer = (String) submitAnswer.answer;

        } else if (type == 2) {   // 填空题，根据不同的填空类型，定制不同的提交数据格式
            // Counts non-blank entries across every list of the subtype; only when all are blank
            // is the answer treated as empty.
            int completeCount = 0;
            if (subType == 0) {     // 1个参数 answer
                List<String> answers = fillAdapter.getNormalAnswers();
                List<String> newList = new ArrayList<>();
                for (String str : answers) {
                    // Entries are trimmed before counting and storing, so a blank made only of
                    // spaces counts as empty and is stored as "".
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }

                AnswerBean answerBean = new AnswerBean();
                answerBean.answer = newList;
                submitAnswer.answer = answerBean;

                if (completeCount == 0) {
                    dto.results = 2;
                }
                dto.answer = ToastUtils.listToString(answers);

            } else if (subType == 1) {     // 2个参数 answer & answer2
                AnswerBean answerBean = new AnswerBean();
                List<String> newList;

                // Subtype 1 stores numerators in answer and denominators in answer2. With
                // numerators ["3", " "] and denominators ["", ""], completeCount is 1, so the
                // answer is submitted as ["3", ""] and ["", ""].
                List<String> numerators = fillAdapter.getNumerators();
                newList = new ArrayList<>();
                for (String str : numerators) {
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }
                answerBean.answer = newList;

                List<String> denominators = fillAdapter.getDenominators();
                newList = new ArrayList<>();
                for (String str : denominators) {
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }
                answerBean.answer2 = newList;

                submitAnswer.answer = answerBean;

                if (completeCount == 0) {
                    dto.results = 2;
                }
                dto.answer = ToastUtils.listToString(numerators);
                dto.answer2 = ToastUtils.listToString(denominators);

            } else if (subType == 2) {     // 3个参数 answer、answer2 & answer3
                AnswerBean answerBean = new AnswerBean();
                List<String> newList;

                // Subtype 2 stores plain blanks, numerators and denominators in answer, answer2
                // and answer3 respectively.
                List<String> normalAnswers = fillAdapter.getNormalAnswers();
                newList = new ArrayList<>();
                for (String str : normalAnswers) {
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }
                answerBean.answer = newList;

                List<String> numerators = fillAdapter.getNumerators();
                newList = new ArrayList<>();
                for (String str : numerators) {
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }
                answerBean.answer2 = newList;

                List<String> denominators = fillAdapter.getDenominators();
                newList = new ArrayList<>();
                for (String str : denominators) {
                    str = str.trim();
                    if (!"".equalsIgnoreCase(str)) {
                        completeCount++;
                    }

                    newList.add(str);
                }
                answerBean.answer3 = newList;

                submitAnswer.answer = answerBean;

                if (completeCount == 0) {
                    dto.results = 2;
                }

                dto.answer = ToastUtils.listToString(normalAnswers);
                dto.answer2 = ToastUtils.listToString(numerators);
                dto.answer3 = ToastUtils.listToString(denominators);
            }
        }

        // An empty answer stops here, before any JSON is built.
        if (dto.results == 2) {
            ToastUtils.showToast("不能提交空答案");
            return "";
        }

        String answerStr = ToastUtils.toJson(submitAnswer);
        // The emoji check runs on the serialised JSON, so it covers every list and option value at
        // once.
        if (ToastUtils.containsEmoji(answerStr)) {
            ToastUtils.showToast("答案中不能包含表情符号");
            return "";
        }

        return answerStr;
    }

    @Override
    public void onClick(View view) {
        view.getId();
    }

    /**
     * Must be called before showDetail, which reads type and subType; the tip view is shown only
     * for fill-in questions (type 2).
     */
    public void setData(int type, int subType) {
        this.type = type;
        this.subType = subType;
        tipView.setVisibility(type == 2 ? VISIBLE : GONE);
    }
}
