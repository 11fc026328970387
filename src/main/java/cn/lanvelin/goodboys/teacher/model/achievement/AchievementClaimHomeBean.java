package cn.lanvelin.goodboys.teacher.model.achievement;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 成绩领取首页-待处理的数据实体
 */
public class AchievementClaimHomeBean extends BaseBean {

    // 让list 也就是adapter 能找到位置
    public int pos;
    /**
     * 成绩领取状态
     */
    public int claimStatus;
    /**
     * 年级
     */
    public String gradeName;
    /**
     * 学科
     */
    public String subjectName;
    /**
     * 性别
     */
    public String sex;
    /**
     * 姓名
     */
    public String stuName;
    /**
     * 结束时间
     */
    public long endTime;
    /**
     * 差了多久
     */
    public long differenceTime;
    /**
     * 报名时间
     */
    public String registrationTime;
    /**
     * 提交人数
     */
    public int submitNum;
    /**
     * 报名id
     */
    public long recruitClaimId;
}
