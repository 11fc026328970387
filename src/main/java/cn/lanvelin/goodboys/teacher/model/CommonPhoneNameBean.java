package cn.lanvelin.goodboys.teacher.model;

/**
 * Who to call: the phone number, the name shown in the call dialog and the student the call is
 * logged for (0 when the call is not about a student).
 */
public class CommonPhoneNameBean {
    public String phone;
    public String name;
    public long studentId;
}
