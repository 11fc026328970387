/*
 * Holds four balance values as strings, so they must be parsed before any arithmetic.
 */
package cn.lanvelin.goodboys.teacher.model.recharge;

import java.io.Serializable;

public class RechargePointsDetailBean implements Serializable {

    /**
     * rechargeBalance : 0
     * giveBalance : 0
     * totalBalance : 0
     * rewardBalance : 0
     */

    public String rechargeBalance;
    public String giveBalance;
    public String totalBalance;
    public String rewardBalance;

}
