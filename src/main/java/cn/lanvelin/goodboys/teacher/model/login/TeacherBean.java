/*
 * Holds a logged-in teacher's token, password-change time, teacher id and school id.
 */
package cn.lanvelin.goodboys.teacher.model.login;

import com.norbelix.app.library.bean.BaseBean;

public class TeacherBean extends BaseBean {

    public String token;
    /**
     * Kept as a string and not parsed into a date.
     */
    public String modifyPasswordTime;
    public long teacherId;
    public long schoolId;
}
