/*
 * Holds one answer record: answer texts, a picture string, ids of the record, answerer and
 * question, a result code and a string score.
 */
package com.norbelix.app.library.bean.question;

import com.norbelix.app.library.bean.BaseBean;

public class AnswerDtoBean extends BaseBean {
    public String answer;//答案
    public String pictures;//图片
    public int logId;//记录id
    public int stuId;//答题人id
    public int results;//结果
    public int questionId;//本次答题的题目id
    public String marks;//得分
    public String answer2;
    public String answer3;
    public String answerStr;
}
