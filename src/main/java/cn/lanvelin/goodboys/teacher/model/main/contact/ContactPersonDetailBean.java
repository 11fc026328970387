/*
 * Holds one contact's detail page: profile fields, call count and total call time, and a list of
 * recent calls, each with a type code and a time.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 联系家长->个人联系名单
 */
public class ContactPersonDetailBean extends BaseBean {

    public String cover;
    public String name;
    public String campusName;
    public String gradeName;
    public String phone;
    public String payType;
    public String invitationPerson;
    public String registerTime;
    public String changeTime;
    public int callCount;
    public String callTimeTotal;
    public String desc;
    //近一月历史拨打记录
    public List<RecentlyInfoBean> recentlyInfo;

    public static class RecentlyInfoBean implements Serializable {
        /**
         * Boxed Integer, so it can be null, which none of the three listed codes covers.
         */
        public Integer type;//0-呼入 1-呼出 2-未接

        public String callTime;
    }
}
