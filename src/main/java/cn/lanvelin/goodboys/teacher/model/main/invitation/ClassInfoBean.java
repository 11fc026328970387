/*
 * Serializable holder for one class entry with its date, name and status, grouping that class's
 * individual lessons as a list of ClassDetailInfoBean; ExperienceStudentInfoBean nests a list of
 * these.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;
import java.util.List;

public class ClassInfoBean implements Serializable {

    /**
     * 上课日期
     */
    public String classBeginTime;
    /**
     * 学案名称
     */
    public String className;
    /**
     * 状态：1已约课 2.已签到 3.已点评
     */
    public int status;
    /**
     * 状态文字描述
     */
    public String statusText;
    /**
     * 课程详情列表
     */
    public List<ClassDetailInfoBean> classDetailInfo;
}
