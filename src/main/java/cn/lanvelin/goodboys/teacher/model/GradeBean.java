package cn.lanvelin.goodboys.teacher.model;

/**
 * A grade as the server lists it: its code and its name.
 */
public class GradeBean {
    public long code;
    public String name;
}
