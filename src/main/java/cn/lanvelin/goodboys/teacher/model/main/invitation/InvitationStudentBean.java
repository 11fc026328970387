package cn.lanvelin.goodboys.teacher.model.main.invitation;

/**
 * 邀约学生
 *
 */
public class InvitationStudentBean {

    /**
     * 校区名称
     */
    public String campusName;
    /**
     * 父亲电话
     */
    public String fatherPhone;
    /**
     * 年级名称
     */
    public String gradeName;
    /**
     * 标记等级，1，2，3
     */
    public Integer invitationLevel;
    /**
     * 是否为测试学生
     */
    public boolean isTest;
    /**
     * 母亲电话
     */
    public String motherPhone;
    /**
     * 上课类型
     */
    public int payType;
    /**
     * true：已完善；false：未完善
     */
    public Boolean perfectDataFlag;
    /**
     * 电话
     */
    public String phone;
    /**
     * 注册时间
     */
    public String registerTime;
    /**
     * 性别
     */
    public String sex;
    /**
     * 学生id
     */
    public int stuId;
    /**
     * 学生名字
     */
    public String stuName;

}
