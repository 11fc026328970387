/*
 * Holds one student's roll-call detail: ids, number, name, cover, sex, join time, phone and an int
 * rollCallType. Unlike InClassOffLineStudentBean, rollCallType here has no default and starts at
 * 0.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 线下班签到详情
 */
public class OffLineDetailBean  extends BaseBean {


    public long id;
    public long schoolId;
    public String stuNo;
    public String name;
    public int gradeId;
    public String cover;
    public String sex;
    public String joinTime;
    public String phone;
    public int rollCallType;
}
