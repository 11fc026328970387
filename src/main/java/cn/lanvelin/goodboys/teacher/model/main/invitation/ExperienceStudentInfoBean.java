/*
 * Serializable record of one trial student: campus, phone, registration and completion times, id
 * and name, plus nested classes that each carry their own lessons through ClassInfoBean and
 * ClassDetailInfoBean.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;
import java.util.List;

public class ExperienceStudentInfoBean implements Serializable {

    /**
     * 校区
     */
    public String campusName;
    /**
     * 班级信息
     */
    public List<ClassInfoBean> classInfo;
    /**
     * 完课时间
     */
    public String completionTime;
    /**
     * 手机号
     */
    public String phone;
    /**
     * 报名时间
     */
    public String registerTime;
    /**
     * 学生id
     */
    public int stuId;
    /**
     * 学生名称
     */
    public String stuName;
}
