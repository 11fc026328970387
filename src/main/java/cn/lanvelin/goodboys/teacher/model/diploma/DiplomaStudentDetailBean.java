package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 获奖内容，按学生维度，二级页面，子的实体
 */
public class DiplomaStudentDetailBean extends BaseBean {
    /**
     * 证书名称
     */
    public String certificateName;
    /**
     * 获奖情况，比如：期中考试90分
     */
    public String certificateInfo;
    /**
     * 姓名
     */
    public String name;
    /**
     * 获奖时间
     */
    public String timeStr;
    /**
     * 证书类型
     */
    public int certificateType;
    /**
     * 证书类型描述
     */
    public String certificateTypeDesc;

    /**
     * 学生电话
     */
    public String phone;

    /**
     * 这个item的当前position
     */
    public int pos;
}
