/*
 * Pairs a student count with the invalid-type category it is counted under.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;

public class InvalidStudentCountBean implements Serializable {

    /**
     * 学生数量
     */
    public int count;
    /**
     * 邀约状态：1历史请假 2.无效邀约 3.体验学生 4.非预约学生
     */
    public int invalidType;
}
