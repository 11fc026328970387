/*
 * Holds one entry of the invalid contact list; the fields match the admission entry except that
 * there is no class id or divider flag.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 联系家长->无效名单
 */
public class ContactInvalidBean extends BaseBean {

    public String cover;
    public long stuId;
    public String stuName;
    public int invitationLevel;
    public String invitationLevelName;
    public String fatherPhone;
    public String motherPhone;
    public String phone;
    public boolean perfectDataFlag;

}
