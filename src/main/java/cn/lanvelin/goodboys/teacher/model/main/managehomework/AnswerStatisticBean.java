/*
 * Carries one student's answering results as plain public fields.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

public class AnswerStatisticBean extends BaseBean {

    public String phone;
    public String cover;
    public String stuName;
    public long stuId;
    public long timeConsuming;
    public double watchRate;
    public double correctRate;
    /**
     * The three answer counts are stored independently, and no code here checks that correct plus
     * wrong equals the answered total.
     */
    public int answerQuestionNum;
    public int answerCorrectNum;
    public int answerWrongNum;


}
