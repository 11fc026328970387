/*
 * Holds the option lists for the contact search filters. Each option pairs a numeric code with a
 * display name, and all three lists share that one option type.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class ContactSearchInfoBean extends BaseBean {

    //意向等级列表
    public List<ContactSearchOptionBean> levelList;
    //支付方式列表
    public List<ContactSearchOptionBean> payTypeList;
    //入园名单可选年级列表
    public List<ContactSearchOptionBean> gradeList;

    public static class ContactSearchOptionBean {

        public int code;
        public String name;

    }

}
