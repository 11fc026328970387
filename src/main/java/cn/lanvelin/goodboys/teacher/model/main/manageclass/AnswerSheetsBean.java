/*
 * Summary of one student's answer sheet for a special practice: ids, marks, correct and total
 * question counts, time taken and correct rate.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

public class AnswerSheetsBean extends BaseBean {

    public Integer id;
    public Integer stuId;
    public String createTime;
    public Integer classId;
    public Integer specialPracticeClassesLogId;
    public Double marks;
    public Object numbers;
    /**
     * correctCounts and questionCounts are primitive ints that read 0 when absent, so any rate
     * derived from them has to guard against a zero question count.
     */
    public int correctCounts;
    public long timeConsuming;
    public Double currectRate;
    public Integer specialId;
    public int questionCounts;
    public Integer status;
    public Integer pictureAmount;

}
