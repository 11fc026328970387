/*
 * Plain data holder for one entry of the admission-invitation contact list, with public fields and
 * no behavior of its own.
 */
package cn.lanvelin.goodboys.teacher.model.main.contact;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 联系家长->入园邀约
 */
public class ContactAdmissionBean extends BaseBean {

    public String cover;
    public long stuId;
    public String stuName;
    public int invitationLevel;
    public String invitationLevelName;
    public String fatherPhone;
    public String motherPhone;
    public long classId;
    public boolean perfectDataFlag;
    public String phone;
    /**
     * Starts true, so a new entry shows its divider until a caller clears it.
     */
    public boolean lineVisible = true;

}
