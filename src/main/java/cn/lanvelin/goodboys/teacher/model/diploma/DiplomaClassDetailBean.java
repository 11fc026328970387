/*
 * Holds one certificate row in the course-dimension child list: the certificate's name and detail,
 * the student it belongs to, when it was granted, and its type code.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 获奖成绩-课程维度，子RecyclerView的数据实体
 */
public class DiplomaClassDetailBean extends BaseBean {
    /**
     * 证书名称
     */
    public String certificateName;
    /**
     * 获奖情况，比如：期中考试90分
     */
    public String certificateInfo;
    /**
     * 学生姓名
     */
    public String stuName;
    /**
     * 获证时间字符串
     */
    public String timeStr;
    /**
     * 证书类型
     */
    public int certificateType;
    /**
     * Identifier of the student named in stuName.
     */
    public long stuId;

    /**
     * 电话
     */
    public String phone;

    /**
     * 当前的位置
     */
    public int pos;
}
