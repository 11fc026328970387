package cn.lanvelin.goodboys.teacher.viewmodel.main.home;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.lanvelin.goodboys.teacher.model.main.home.ExamineTaskListBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerSetDataBean;
import cn.lanvelin.goodboys.teacher.widget.customview.base.BaseAnswerDetailCustomViewModel;

import com.norbelix.app.library.base.AppTexts;
import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.binding.command.Action;
import com.norbelix.app.library.binding.command.GuardedCall;
import com.norbelix.app.library.livedata2.SingleLiveEvent;
import com.norbelix.app.library.util.ToastUtils;

import java.util.List;

/**
 * Review screen for one question. examType chooses which part of bean feeds the info fields, and
 * init() must run after bean and examType are set.
 */
public class ExamineTaskDetailViewModel extends BaseViewModel {
    public ExamineTaskListBean bean;

    public final BaseAnswerDetailCustomViewModel baseAnswerDetailCustomViewModel;
    public final AnswerSetDataBean answerSetDataBean;

    public int examType = 0;//0原创 1题库 2知识建模
    /**
     * Step 1 confirms the question text and step 2 is the next step. onPass and onPass2 move the
     * screen to 2.
     */
    public ObservableInt contentVisible = new ObservableInt(1);//1第一步 2第2步
    public ObservableBoolean baseInfoVisible = new ObservableBoolean();
    public ObservableBoolean isGradeVisible = new ObservableBoolean();//true年级   false模式
    public ObservableBoolean isAuthorVisible = new ObservableBoolean();//true作者   false分度
    public ObservableBoolean isAbilityVisible = new ObservableBoolean();//true能力   false难度
    public ObservableBoolean isDifficutyVisible = new ObservableBoolean();//true难点   false星级
    public ObservableBoolean isRightInfoVisible = new ObservableBoolean();//右侧信息显示
    public ObservableBoolean isKnowledgeNameVisible = new ObservableBoolean();//知识点名字显示

    public ObservableField<String> subjectText = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
    public ObservableField<String> knowledgeText = new ObservableField<>();
    public ObservableField<String> gradeText = new ObservableField<>();
    public ObservableField<String> numberText = new ObservableField<>();
    public ObservableField<String> authorText = new ObservableField<>();
    public ObservableField<String> starText = new ObservableField<>();
    public ObservableField<String> ablilityText = new ObservableField<>();

    public ObservableField<String> info1 = new ObservableField<>();
    public ObservableField<String> info1_1 = new ObservableField<>();//等级
    public ObservableField<String> info2 = new ObservableField<>();
    public ObservableField<String> info2_1 = new ObservableField<>();//难度
    public ObservableField<String> info3 = new ObservableField<>();
    public ObservableField<String> info3_1 = new ObservableField<>();//星级
    public ObservableField<String> info4 = new ObservableField<>();
    public ObservableField<String> info4_1 = new ObservableField<>();

    public ObservableInt ansType = new ObservableInt();
    public ObservableInt fillType = new ObservableInt();//填空类型 1主观  2数值 3一对一

    public SingleLiveEvent<Boolean> showKnowledgeEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<Boolean> showNoPassEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<Boolean> showPassEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<Boolean> commitEvent = new SingleLiveEvent<Boolean>();
    public SingleLiveEvent<AnswerDetailBean> answerDetailEvent = new SingleLiveEvent<AnswerDetailBean>();
    public ObservableField<String> passText = new ObservableField<>();
    public ObservableField<String> decText = new ObservableField<>();
    public ObservableField<Integer> passStatus = new ObservableField<>();

    public SingleLiveEvent<String> setShowKnowledgeEvent = new SingleLiveEvent<>();

    public GuardedCall onClickBack = new GuardedCall(new Action() {
        @Override
        public void call() {
            onBackPressed();
        }
    });
    public GuardedCall onKnowledgeClick = new GuardedCall(new Action() {
        @Override
        public void call() {
            showKnowledgeEvent.setValue(true);
        }
    });
    public GuardedCall onNoPass = new GuardedCall(new Action() {
        @Override
        public void call() {
            showNoPassEvent.setValue(true);
        }
    });
    public GuardedCall onPass = new GuardedCall(new Action() {
        @Override
        public void call() {
            ToastUtils.showToast("已确认题干内容");
            contentVisible.set(2);
        }
    });
    public GuardedCall onPass2 = new GuardedCall(new Action() {
        @Override
        public void call() {
            // passStatus is an Integer that is never given an initial value. It has to be set
            // before this click, because unboxing a null here throws.
            if (passStatus.get() == 1) {
                // Runs init() again before moving to step 2, so the fields and the answer data are
                // filled from the current bean.
                init();
                contentVisible.set(2);
            } else {
                showPassEvent.setValue(true);
            }
        }
    });
    public GuardedCall onCommit = new GuardedCall(new Action() {
        @Override
        public void call() {
            commitEvent.setValue(true);
        }
    });

    public Application application;

    public ExamineTaskDetailViewModel(Application application) {
        super(application);
        this.application = application;
        baseAnswerDetailCustomViewModel = new BaseAnswerDetailCustomViewModel(application);
        answerSetDataBean = new AnswerSetDataBean();
    }

    public void init() {
        if (bean == null) return;
        // Question-bank questions read from questionBankMaster. The other two types read from
        // examQuestionBank, and type 0 also reads the tree objects. All of these are used without
        // a null check.
        if (examType == 1) {
            isRightInfoVisible.set(true);
            isKnowledgeNameVisible.set(false);
            info1.set("编码：" + bean.questionBankMaster.questionCode);
            info2.set(AppTexts.getSubjectLabel() + "：" + bean.questionBankMaster.subjectName);
            info3.set("出题人：" + bean.questionBankMaster.questionAuthor);
            // The star count is shown as a Chinese numeral. For example, 3 becomes "星级：三星".
            info4.set("星级：" + toChineseNumber(bean.questionBankMaster.questionStar) + "星");
            content.set(bean.questionBankMaster.questionContent);
            ansType.set(bean.questionBankMaster.ansType);
            fillType.set(bean.questionBankMaster.fillType);
            setData(bean.questionBankMaster);
            answerDetailEvent.setValue(bean.questionBankMaster);
        } else if (examType == 0) {
            isRightInfoVisible.set(true);
            isKnowledgeNameVisible.set(true);
            info1.set(AppTexts.getSubjectLabel() + "：" + bean.subjectTree.treeName);
            info2.set("能力：" + bean.abilityTree.treeName);
            // Tag 1 means real exam and 2 means mock. Every other value, including 0, falls
            // through to the last label.
            info3.set("标签：" + (bean.examQuestionBank.questionTags == 1 ? "考试真题" : bean.examQuestionBank.questionTags == 2 ? "模拟题" : "等考习题"));
            info4.set("编码：" + bean.examQuestionBank.questionCode);

            String knowledge = "";
            if (bean.knowledgeList != null) {
                for (ExamineTaskListBean.TreeBean knowledgeItem : bean.knowledgeList) {
                    // Every name gets "->" after it, and the trailing one is removed below. For
                    // example, A, B gives "A->B->" and then "A->B".
                    knowledge += knowledgeItem.treeName + "->";
                }
            }
            // This skips the trim for an empty list, so an empty string is sent.
            if (knowledge.length() > 2) {
                knowledge = knowledge.substring(0, knowledge.length() - 2);
            }
            setShowKnowledgeEvent.setValue(knowledge);

            // Null here only leaves the old text in place. Fields that were not filled keep their
            // values from any earlier init().
            if (bean.levelTree != null) info1_1.set("等级：" + bean.levelTree.treeName);
            if (bean.difficultyTree != null) info2_1.set("难度：" + bean.difficultyTree.treeName);
            if (bean.examQuestionBank != null) info3_1.set("星级：" + toChineseNumber(bean.examQuestionBank.questionStar) + "星");
            if (bean.examQuestionBank != null)
                info4_1.set("出题人：" + bean.examQuestionBank.questionAuthor);
            content.set(bean.examQuestionBank.questionContent);
            ansType.set(bean.examQuestionBank.ansType);
            fillType.set(bean.examQuestionBank.fillType);
            setData(bean.examQuestionBank);
            answerDetailEvent.setValue(bean.examQuestionBank);
        } else if (examType == 2) {
            isRightInfoVisible.set(false);
            isKnowledgeNameVisible.set(false);
            info1.set("编码：" + bean.examQuestionBank.questionCode);
            info2.set(AppTexts.getSubjectLabel() + "：" + bean.examQuestionBank.subject);
            info3.set("能力：" + bean.examQuestionBank.abilityName);
            info4.set(AppTexts.getGradeLabel() + "：" + bean.examQuestionBank.grade);
            content.set(bean.examQuestionBank.questionContent);
            ansType.set(bean.examQuestionBank.ansType);
            fillType.set(bean.examQuestionBank.fillType);
            setData(bean.examQuestionBank);
            answerDetailEvent.setValue(bean.examQuestionBank);
        }
        // Builds the same chain without a trailing arrow, for every examType, and leaves
        // knowledgeText unchanged when the list is empty.
        List<ExamineTaskListBean.TreeBean> knowledgeList = bean.knowledgeList;
        if (knowledgeList != null && knowledgeList.size() > 0) {
            String knowledgeStr = knowledgeList.get(0).treeName;
            for (int i = 1; i < knowledgeList.size(); i++) {
                knowledgeStr += "->" + knowledgeList.get(i).treeName;
            }
            knowledgeText.set(knowledgeStr);
        }
        // Publishes the shared answerSetDataBean only after setData has filled it. The same
        // instance is reused on every call.
        baseAnswerDetailCustomViewModel.data.setValue(answerSetDataBean);
    }

    /**
     * Copies the option fields that match ansType: 0 is choice, 1 is true/false and 2 is fill-in.
     * Fields from an earlier type are not cleared, so they can remain in the shared bean.
     */
    public void setAnswerType(AnswerDetailBean data) {
        answerSetDataBean.ansType = data.ansType;
        answerSetDataBean.fillType = data.fillType;
        answerSetDataBean.resolutionProcess = data.resolutionProcess;
        switch (data.ansType) {
            case 0:
                answerSetDataBean.chooseA = data.chooseA;
                answerSetDataBean.chooseB = data.chooseB;
                answerSetDataBean.chooseC = data.chooseC;
                answerSetDataBean.chooseD = data.chooseD;
                answerSetDataBean.chooseResult = data.chooseResult;
                answerSetDataBean.results = data.results;
                answerSetDataBean.answer = data.answer;
                break;
            case 1:
                answerSetDataBean.flagTrue = data.flagTrue;
                answerSetDataBean.flagFalse = data.flagFalse;
                answerSetDataBean.flagResult = data.flagResult;
                answerSetDataBean.results = data.results;
                break;
            case 2:
                answerSetDataBean.answer = data.answer;
                answerSetDataBean.answer2 = data.answer2;
                answerSetDataBean.answer3 = data.answer3;
                answerSetDataBean.fillValue = data.fillValue;
                answerSetDataBean.fillValue2 = data.fillValue2;
                answerSetDataBean.fillValue3 = data.fillValue3;
                answerSetDataBean.results = data.results;
                break;
        }
    }

    /**
     * Like setAnswerType, but it copies only results and answers and keeps the existing options
     * and fill values.
     */
    public void setAnswerType2(AnswerDetailBean data) {
        answerSetDataBean.ansType = data.ansType;
        answerSetDataBean.fillType = data.fillType;
        answerSetDataBean.resolutionProcess = data.resolutionProcess;
        switch (data.ansType) {
            case 0:
                answerSetDataBean.results = data.results;
                answerSetDataBean.answer = data.answer;
                break;
            case 1:
                answerSetDataBean.results = data.results;
                break;
            case 2:
                answerSetDataBean.answer = data.answer;
                answerSetDataBean.answer2 = data.answer2;
                answerSetDataBean.answer3 = data.answer3;
                answerSetDataBean.results = data.results;
                break;
        }
    }

    /**
     * A null question leaves answerSetDataBean unchanged.
     */
    public void setData(AnswerDetailBean data) {
        if (data == null) return;
        answerSetDataBean.content = data.questionContent;
        answerSetDataBean.resolutionProcess = data.resolutionProcess;
        setAnswerType(data);
    }

    /**
     * Maps 1 to 5 to Chinese numerals. Any other value, including 0, returns "一".
     */
    private String toChineseNumber(int num) {
        String Number = "一";
        switch (num) {
            case 1:
                return Number = "一";
            case 2:
                return Number = "二";
            case 3:
                return Number = "三";
            case 4:
                return Number = "四";
            case 5:
                return Number = "五";
            default:
        }
        return Number;
    }
}
