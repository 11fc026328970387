package cn.lanvelin.goodboys.teacher.model;

/**
 * A subject as the server lists it: its code and its name.
 */
public class SubjectBean {
    public long code;
    public String name;
}
