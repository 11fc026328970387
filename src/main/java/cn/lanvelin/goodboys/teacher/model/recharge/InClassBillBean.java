/*
 * Holds billing figures for one class session: predicted and real course counts and durations,
 * prices, a balance, and a commissionProportion kept as a double so that values like 15.0 keep
 * their decimals.
 */
package cn.lanvelin.goodboys.teacher.model.recharge;

import com.norbelix.app.library.bean.BaseBean;

public class InClassBillBean extends BaseBean {

    /**
     * commissionProportion : 15.0
     * onlineClassCourseId : 206
     * realCourseDuration : 95
     * realCurrencyNumPrice : 0
     * deleted : false
     * predictCourseDuration : 96
     * estimatedPrice : 26
     * balance : 40
     * id : 37
     * realCourseNum : 2
     * predictCourseNum : 2
     * serviceCostExplain : 结算课消 = 实际课消 * 30%
     * timetableTaskId : 56239
     * currencyNumPrice : 0
     * status : -1
     */

    public double commissionProportion;
    public long onlineClassCourseId;
    public long realCourseDuration;
    public int realCurrencyNumPrice;
    public boolean deleted;
    /**
     * Predicted values sit beside real ones, for example a predicted duration of 96 against a real
     * 95 in the sample above.
     */
    public long predictCourseDuration;
    public int estimatedPrice;
    public int balance;
    public long id;
    public int realCourseNum;
    public int predictCourseNum;
    public String serviceCostExplain;
    public long timetableTaskId;
    public int currencyNumPrice;
    public int status;


}
