/*
 * Holds one student's class performance: attendance flags, sign and hand-up counts, correct and
 * wrong answer counts, a rate string and a practice count.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,课程详情里学生的表现
 */
public class OnlineClassOverDetailBean extends BaseBean {

    /**
     * Defaults to true when not set, as in ClassPracticeStudentDetailBean.
     */
    public boolean chargeFlag = true;
    public boolean isEarly;
    public int signCount; // 签到次数
    public boolean isLate;
    public boolean isTruant; // 是否旷课
    public int handsUpCount; // 提问次数
    public int answerCorrectCount; // 回答正确次数
    public int answerWrongCount; // 回答错误次数
    public String correctRate; // 回答正确率
    public int practiceCount; // 完成练习数
    public String stuName;
    public String phone;
    public long stuId;
    public long timetableTaskId; // 课表任务ID
}
