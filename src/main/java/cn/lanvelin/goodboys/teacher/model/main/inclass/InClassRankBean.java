package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,我的
 */
public class InClassRankBean extends BaseBean {

    /**
     * Defaults to true when the field is missing from the response.
     */
    public boolean chargeFlag = true;
    public String imgCover; // 图标地址
    public String stuName;
    public int trueNum; // 正确题目数量
    public int totalNum; // 总题目数量
    public int num; // 已完成题目数
    public int rewardNum; // 奖励的小精灵数量
    public long stuId;
    /**
     * A preformatted display sentence; not a number to compute with.
     */
    public String totalScore; // 本次练习共X题目 得Y分
    public String timeConsumingStr; // 做题用时字符串
    /**
     * Milliseconds; timeConsumingStr holds the same time as display text.
     */
    public long timeConsuming; // 做题用时,毫秒
    public String correctRate; // 0-100 正确率

    /**
     * Only filled in for the teacher entry shown at the end of the ranking.
     */
    public String teacherName; // 本班老师,放在最后一名的逻辑里

    /**
     * Set on the client to mark the current student, whose row is coloured differently.
     */
    public boolean isMeFlag; // 是否自己,用标记当前学生,布局里变色(白色)
}
