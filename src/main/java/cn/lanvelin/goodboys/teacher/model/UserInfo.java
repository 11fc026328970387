package cn.lanvelin.goodboys.teacher.model;

import java.io.Serializable;

/**
 * The logged-in teacher as the session keeps it: login token, ids, account and profile names.
 */
public class UserInfo implements Serializable {
    private String token;
    private Long teacherId;
    private Long schoolId;
    private String account;
    private String phone;
    private String realName;
    private String nikeName;
    private String cover;
    private String modifyPasswordTime;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public Long getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(Long teacherId) {
        this.teacherId = teacherId;
    }

    public Long getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(Long schoolId) {
        this.schoolId = schoolId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getNikeName() {
        return nikeName;
    }

    public void setNikeName(String nikeName) {
        this.nikeName = nikeName;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getModifyPasswordTime() {
        return modifyPasswordTime;
    }

    public void setModifyPasswordTime(String modifyPasswordTime) {
        this.modifyPasswordTime = modifyPasswordTime;
    }
}
