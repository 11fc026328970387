package cn.lanvelin.goodboys.teacher.model;

import java.io.Serializable;

/**
 * The logged-in teacher as kept by {@link cn.lanvelin.goodboys.teacher.room.UserSession}: what the login
 * answer gives (token, teacher and school ids, the account typed in, when the password was last changed)
 * and what the profile request adds (names, cover, phone, invitation id). Callers read the teacher id as userId or id
 * too, the real name as name, userName or teacherName, the nickname as nickName or nickname, and the
 * cover as headImgUrl.
 */
public class UserInfo implements Serializable {

    private String token;
    private Long teacherId;
    private Long schoolId;
    private String account;
    private String modifyPasswordTime;
    private String realName;
    private String nikeName;
    private String cover;
    private String phone;
    private Long invitationId;

    public String getToken() { return token; }
    public void setToken(String token) { this.token = token; }

    public Long getTeacherId() { return teacherId; }
    public void setTeacherId(Long teacherId) { this.teacherId = teacherId; }
    public Long getUserId() { return teacherId; }
    public Long getId() { return teacherId; }

    public Long getSchoolId() { return schoolId; }
    public void setSchoolId(Long schoolId) { this.schoolId = schoolId; }

    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }

    public String getModifyPasswordTime() { return modifyPasswordTime; }
    public void setModifyPasswordTime(String modifyPasswordTime) { this.modifyPasswordTime = modifyPasswordTime; }

    public String getRealName() { return realName; }
    public void setRealName(String realName) { this.realName = realName; }
    public String getName() { return realName; }
    public String getUserName() { return realName; }
    public String getTeacherName() { return realName; }

    public String getNikeName() { return nikeName; }
    public void setNikeName(String nikeName) { this.nikeName = nikeName; }
    public String getNickName() { return nikeName; }
    public String getNickname() { return nikeName; }

    public String getCover() { return cover; }
    public void setCover(String cover) { this.cover = cover; }
    public String getHeadImgUrl() { return cover; }

    public String getPhone() { return phone; }
    public void setPhone(String phone) { this.phone = phone; }

    public Long getInvitationId() { return invitationId; }
    public void setInvitationId(Long invitationId) { this.invitationId = invitationId; }
}
