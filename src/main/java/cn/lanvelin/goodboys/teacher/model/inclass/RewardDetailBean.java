package cn.lanvelin.goodboys.teacher.model.inclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 奖励详情的实体
 */
public class RewardDetailBean implements Serializable {
    /**
     * 奖励数量
     */
    public int rewardAmount;

    /**
     * 奖励列表
     */
    public List<RewardBean> resultList = new ArrayList<>();

}
