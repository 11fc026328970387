/*
 * Describes one claim registration record. A record is built with its status already set, and its
 * other public fields are assigned afterwards.
 */
package cn.lanvelin.goodboys.teacher.model.achievement;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 成绩报名记录
 */
public class AchievementClaimRecordBean extends BaseBean {
    /**
     * Declaring this constructor removes the implicit no-argument one, so every instance must be
     * created with a status value.
     */
    public AchievementClaimRecordBean(int status) {
        this.status = status;
    }

    /**
     * Position of the record in its list, 0 until assigned.
     */
    public int pos;
    /**
     * 年级名
     */
    public String gradeName;
    /**
     * 报名时间
     */
    public String registrationTime;
    /**
     * 学生姓名
     */
    public String stuName;
    /**
     * 学生性别
     */
    public String sex;
    /**
     * 科目
     */
    public String subjectName;
    /**
     * 审核通过时间
     */
    public String examineTime;
    /**
     * 状态
     */
    public int status;
}
