/*
 * Describes one class course with its grade, subject and student count, plus a tmpChecked boolean
 * that defaults to false.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;

public class ClassCourse implements Serializable {

    public int id;
    public String name;
    public String gradeName;
    public String subjectName;
    public int stuNumber;
    public boolean tmpChecked;


}
