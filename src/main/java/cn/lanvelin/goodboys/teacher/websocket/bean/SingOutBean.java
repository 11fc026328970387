/*
 * Serializable holder of a class session's times, ids, names, room id and room status. All fields
 * are public and mutable with no logic, and the primitives default to 0 or false.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class SingOutBean implements Serializable {
    public long serverTime;
    public long signEndTime;
    public long classEndTime;
    public long classBeginTime;
    public long timeTableTaskId;
    public long onlineClassCourseId;
    public long classId;
    public boolean oneKeyRelease;
    public String className;
    public String courseName;
    public String roomId;
    public int roomStatus;
    public long gradeId;
    public long subjectId;
    public String subjectName;
}
