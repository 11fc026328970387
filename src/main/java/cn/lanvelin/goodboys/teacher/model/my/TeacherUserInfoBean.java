/*
 * Holds a teacher account's profile and login data as public fields, and the Object-typed fields
 * keep whatever value they are given without a fixed type.
 */
package cn.lanvelin.goodboys.teacher.model.my;

import com.norbelix.app.library.bean.BaseBean;

public class TeacherUserInfoBean extends BaseBean {

    public Object campusId;
    public String realName;
    public Integer schoolId;
    public String password;
    public Object creatorId;
    public Integer id;
    public String contactPhone;
    public String idCard;
    public Integer type;
    public String invitationCode;
    public Long invitationId;
    public String phone;
    public Long createtime;
    public Object lastLoginIp;
    public Object email;
    public String remark;
    public Integer loginTimes;
    public String name;
    public Integer status;
    public Object roleNames;
    public String nikeName;
    public String cover;
    public String creator;
    /**
     * As a primitive long this defaults to 0 when not set, unlike the boxed createtime, which
     * stays null.
     */
    public long lastLoginTime;

}
