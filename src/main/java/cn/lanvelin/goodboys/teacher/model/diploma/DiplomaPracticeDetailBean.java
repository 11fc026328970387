/*
 * Groups one student's certificates for the practice-dimension detail page, holding the student's
 * id, name and phone, the row position, and the certificate entries.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * 获奖内容----练习维度（二级页面）的父级的数据实体
 */
public class DiplomaPracticeDetailBean extends BaseBean {

    /**
     * Identifier of the student whose certificates fill list.
     */
    public long stuId;

    /**
     * 学生名字
     */
    public String stuName;

    /**
     * 电话
     */
    public String phone;

    /**
     * 当前position
     */
    public int pos;

    /**
     * 证书列表
     */
    public List<DiplomaStudentDetailBean> list;
}
