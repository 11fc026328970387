/*
 * Holder of mic-open and live-closed flags plus a timetable task id.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class LiveStatusPush {
    public boolean openMikeStatus;
    public long timeTableTaskId;
    public boolean liveCloseStatus;
}
