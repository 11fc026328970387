/*
 * One candidate class for a transfer, with the names of its grade, subject, teachers and campus;
 * the fields match ManageClassChangeClassDetailBean.ClassDetailBean, except that id is a boxed
 * Integer here and a long there.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

public class GetChangeClassListBean extends BaseBean {

    /**
     * id
     */
    public Integer id;
    /**
     * 班级名称
     */
    public String className;
    /**
     * 开班日期
     */
    public String startClassTime;
    /**
     * 年级名称
     */
    public String gradeName;
    /**
     * 科目名称
     */
    public String subjectName;
    /**
     * 班主任老师
     */
    public String classTeacherName;
    /**
     * 教务老师
     */
    public String instructorName;
    /**
     * 校区
     */
    public String campusName;
    /**
     * 班级形式
     */
    public String classType;
}
