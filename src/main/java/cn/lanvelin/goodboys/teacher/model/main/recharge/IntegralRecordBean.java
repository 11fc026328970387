/*
 * Records one currency change, keeping the before, change and after amounts all as Strings, so any
 * arithmetic on them needs parsing first.
 */
package cn.lanvelin.goodboys.teacher.model.main.recharge;

import com.norbelix.app.library.bean.BaseBean;

public class IntegralRecordBean extends BaseBean {

    public String beforeCurrencyNum;
    public String id;
    public String afterCurrencyNum;
    public String sourceName;
    public int type;
    public int source;
    public String userName;
    public String currencyNum;
    public String createDate;
}
