/*
 * Three identity kinds, each carrying an int code and a display message; the codes are 1, 2 and 9.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

public enum  IdentityTypeEnum {
    ASSISTANT(1, "助教"),
    TEACHER(2, "任课老师"),
    TEACHER_AND_ASSISTANT(9, "助教和任课老师");

    IdentityTypeEnum(int v, String s) {
        value = v;
        this.msg = s;
    }
    public int value;
    public String msg;


}
