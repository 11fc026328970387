/*
 * Serializable record of one student in an invalid-invitation list, with school, sex, registration
 * time and the requested course, grade and time; all fields are plain values with no logic, and
 * every date is kept as a string.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;

public class InvalidInvitationBean implements Serializable {

    /**
     * 约课日期
     */
    public String inviteTime;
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
     * 约课时间
     */
    public String subscribeTime;
}
