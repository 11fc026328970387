/*
 * Holder of a screen-open flag paired with a timetable task id.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class LiveScreenPush {
    public boolean openLiveScreenStatus;
    public long timeTableTaskId;
}
