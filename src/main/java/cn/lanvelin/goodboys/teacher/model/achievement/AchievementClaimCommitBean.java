package cn.lanvelin.goodboys.teacher.model.achievement;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 成绩报名提交页面的数据实体
 */
public class AchievementClaimCommitBean extends BaseBean {
    /**
     * 是否已提交
     */
    public boolean submitFlag;
    /**
     * 到期提交人数
     */
    public int expireSubmitNum;
}
