/*
 * Serializable record of one student in an expired-trial list: school, sex, registration time,
 * requested course, grade, subject and time, and an invalid-type code on the same 1 to 4 scale as
 * InvalidStudentCountBean.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;

public class LoseEfficacyExperienceBean implements Serializable {

    /**
     * 报名时间
     */
    public String registerTime;
    /**
     * 学校
     */
    public String schoolName;
    /**
     * 性别
     */
    public String sex;
    /**
     * 学生id
     */
    public int stuId;
    /**
     * 学生名称
     */
    public String stuName;
    /**
     * 约课课程
     */
    public String subscribeCourseName;
    /**
     * 约课年级
     */
    public String subscribeGrade;
    /**
     * 约课科目
     */
    public String subscribeSubject;
    /**
     * 约课时间
     */
    public String subscribeTime;

    /**
     * 邀约状态：1历史请假 2.无效邀约 3.体验学生 4.非预约学生
     */
    public int invalidType;
}
