package cn.lanvelin.goodboys.teacher.model.inclass;

import java.io.Serializable;

/**
 * 奖励实体
 */
public class RewardBean implements Serializable {
    /**
     * 数量
     */
    public int num;
    /**
     * 图标
     */
    public String icon;
    /**
     * 奖励名字
     */
    public String name;
    /**
     * 奖励编码
     */
    public int giftId;
}
