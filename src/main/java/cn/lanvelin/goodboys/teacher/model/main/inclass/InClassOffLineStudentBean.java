package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,学生签到列表
 */
public class InClassOffLineStudentBean extends BaseBean {

    public long id;
    public String cover; // 头像
    public String name;
    public String stuNo; // 学号
    public String phone; // 手机号码
    public String sex; // 性别
    public String joinTime; // 入校时间
    public long schoolId;
    public long gradeId;

    /**
     * Defaults to 4 (absent), so any student left unmarked goes up as absent.
     */
    public int rollCallType = 4; // 1-出席 2-迟到 3-请假 4-旷课
    public int pos;
}
