/*
 * Holds one in-class question, its options and answer tallies, and renders the answer as HTML.
 * getAnswerHtml branches on ansType, passes each option body through formatAnswerHtml and wraps
 * the correct options in a coloured font tag; other types return answer unchanged.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 课堂问答question
 */
public class ProblemInClassBean implements Serializable {
    public long id;
    /**
     * Boxed fields can hold null, unlike the primitive ones.
     */
    public Integer timetableTaskId;
    public Integer creatorId;
    public String creatorTime;
    public Integer lastOperatorId;
    public String lastOperatorTime;
    public String creator;
    public String lastOperator;
    public Integer lastOperatorSource;
    public Boolean deleted;
    public String version;

    public int ansType; // 问题类型, 0 单选题,1 判断题,2 主观题

    public int flagResult; // 判断题 0 真, 1假
    public String flagTrue; // 判断题A
    public String flagFalse; // 判断题B
    public String chooseResult; // 选择题正确选项,如 A、B

    public String chooseText; // 选项文本

    public String answer; // 主观题答案
    /**
     * Limits how many of chooseA to chooseH are rendered; the first two always are.
     */
    public int chooseNum; // 单选题选项数量
    public String chooseA;
    public String chooseB;
    public String chooseC;
    public String chooseD;
    public String chooseE;
    public String chooseF;
    public String chooseG;
    public String chooseH;
    // 排序
    public String sort; // 题目的排序

    public String askQuestion;

    // 题的索引
    public int index;

    public int answerCorrectCount; // 正确数量
    public int answerErrorCount; // 错误数量
    public int answerNotCount; // 未答题数量

    /**
     * Starts empty, while childrenQuestions stays null until assigned.
     */
    public List<StudentAnswerInfoListBean> studentAnswerInfoList = new ArrayList<>();
    public List<ProblemInClassBean> childrenQuestions;

    /**
     * 去除p标签获取内容
     * @return 富文本内容
     */
    private String formatAnswerHtml(String answerHtml) {
        // Empty or null input gives an empty string, so a label never gets the text null appended.
        if (TextUtils.isEmpty(answerHtml)) {
            return "";
        }
        // Images keep their tags and get line breaks around them: "<img src=x>" becomes "<br/><img
        // src=x><br/>".
        if (answerHtml.contains("<img")) {//含有图片
            if (answerHtml.startsWith("<img")) {
                answerHtml = "<br/>" + answerHtml;
            }
            answerHtml = answerHtml + "<br/>";
        }else {// 不含有图片
            // Text loses only its first <p> and a trailing </p>, so "<p>Paris</p>" becomes
            // "Paris".
            answerHtml = answerHtml.replaceFirst("<p>", "");
            if (answerHtml.endsWith("</p>")) {
                answerHtml = answerHtml.substring(0, answerHtml.length() - 4);
            }
            // Only text over ten characters gets a trailing break; "Paris" does not.
            if (answerHtml.length()>10) {//答案字数多
                answerHtml =   answerHtml + "<br/>";
            }
        }

        return answerHtml;
    }

    /**
     * Types 0 and 1 need chooseText to hold a comma-separated label for every option drawn; type 0
     * also needs a non-null chooseResult.
     */
    public String getAnswerHtml() {
        String s = answer;
        if(ansType == 2) { // 主观题
            s = answer;
        }else if (ansType == 1) { // 判断题,没有h之类的,只有A B
            String[] split = chooseText.split(",");

            String flagOneStr = split[0] + "." + formatAnswerHtml(flagTrue);
            String flagTwoStr = split[1] + "." + formatAnswerHtml(flagFalse);
            // flagResult 0 colours the first option, 1 the second and any other value neither.
            // Labels "A,B" with flagTrue "Yes", flagFalse "No" and flagResult 0 give "<font
            // color='#45C7C1'>A.Yes</font>&nbsp;&nbsp;&nbsp;B.No".
            String tem = ( flagResult == 0 ? "<font color='#45C7C1'>" : "") + flagOneStr + (flagResult == 0 ? "</font>" : "") +
                    "&nbsp;&nbsp;&nbsp;" +
                    (flagResult == 1 ? "<font color='#45C7C1'>" : "") + flagTwoStr + (flagResult == 1 ? "</font>" : "");

            s = tem;

        } else if (ansType == 0) { // 选择题,具体看上面 题目属性

            String[] split = chooseText.split(",");
            String oneStr = split[0] + "." + formatAnswerHtml(chooseA);
            // Later options carry their own spacer prefix, so a coloured option wraps its spacer
            // too.
            String twoStr = "&nbsp;&nbsp;&nbsp;" + split[1] + "." + formatAnswerHtml(chooseB);
            String three = "";
            // Slots beyond chooseNum stay empty, so chooseNum 3 needs only three labels.
            if (chooseNum >= 3) {
                three = "&nbsp;&nbsp;&nbsp;" + split[2] + "." + formatAnswerHtml(chooseC);
            }
            String four = "";
            if (chooseNum >= 4) {
                four = "&nbsp;&nbsp;&nbsp;" + split[3] + "." + formatAnswerHtml(chooseD);
            }
            String five = "";
            if (chooseNum >= 5) {
                five = "&nbsp;&nbsp;&nbsp;" + split[4] + "." + formatAnswerHtml(chooseE);
            }
            String six = "";
            if (chooseNum >= 6) {
                six = "&nbsp;&nbsp;&nbsp;" + split[5] + "." + formatAnswerHtml(chooseF);
            }
            String seven = "";
            if (chooseNum >= 7) {
                seven = "&nbsp;&nbsp;&nbsp;" + split[6] + "." + formatAnswerHtml(chooseG);
            }
            String eight = "";
            if (chooseNum >= 8) {
                eight = "&nbsp;&nbsp;&nbsp;" + split[7] + "." + formatAnswerHtml(chooseH);
            }

            // Each slot is coloured when chooseResult contains its positional letter, not its
            // label, so "AC" colours the first and third.
            oneStr = chooseResult.contains("A") ? ("<font color='#45C7C1'>" + oneStr + "</font>") : oneStr;
            twoStr = chooseResult.contains("B") ? ("<font color='#45C7C1'>" + twoStr + "</font>") : twoStr;
            three = chooseResult.contains("C") ? ("<font color='#45C7C1'>" + three + "</font>") : three;
            four = chooseResult.contains("D") ? ("<font color='#45C7C1'>" + four + "</font>") : four;
            five = chooseResult.contains("E") ? ("<font color='#45C7C1'>" + five + "</font>") : five;
            six = chooseResult.contains("F") ? ("<font color='#45C7C1'>" + six + "</font>") : six;
            seven = chooseResult.contains("G") ? ("<font color='#45C7C1'>" + seven + "</font>") : seven;
            eight = chooseResult.contains("H") ? ("<font color='#45C7C1'>" + eight + "</font>") : eight;

            s = oneStr + twoStr + three + four + five + six + seven + eight;

        }
        return s;
    }
}
