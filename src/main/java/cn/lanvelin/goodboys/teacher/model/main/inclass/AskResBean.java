/*
 * Holds one question-and-answer record: ids, duration, type code, sort, question text and answer
 * text.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂问答
 */
public class AskResBean extends BaseBean {

    public int id;
    public int askQuestionId;
    public long duration;
    public int ansType;// 问题类型
    public int askSort;
    public String askQuestion;// 问题
    public String answer;// 答案
}
