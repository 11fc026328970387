/*
 * One student's practice submission: sort, name, cover, score, student and practice ids, and a
 * timeConsuming long.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 练习学生提交记录bean
 */
public class ClassPracticeStudentDetailBean extends BaseBean {

    public int sort;
    /**
     * Starts true unless set otherwise.
     */
    public boolean chargeFlag = true;
    public String name;
    public String cover;
    public float score;
    public long stuId;
    public long practiceId;

    /**
     * 提交时长
     */
    public long timeConsuming;
}
