/*
 * Holder of the next begin time, a timetable task id and a tips string.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class NextClassPush {
    public long nextClassBeginTime;
    public long timeTableTaskId;
    public String tips;
}
