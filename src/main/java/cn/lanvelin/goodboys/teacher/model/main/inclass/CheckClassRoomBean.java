/*
 * Serializable holder of a timetable task id and an int status.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;

/**
 * desc: 判断课堂
 */
public class CheckClassRoomBean implements Serializable {
    public long timeTableTaskId;
    public int status;
}
