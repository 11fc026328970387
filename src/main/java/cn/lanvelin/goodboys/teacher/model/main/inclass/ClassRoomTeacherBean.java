/*
 * Holds a teacher name plus two booleans, one marking head teacher and one marking selection.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,选择其他老师
 */
public class ClassRoomTeacherBean extends BaseBean {

    public String name;
    public boolean isHeadTeacher; // true 正班级教师
    public boolean selected;
}
