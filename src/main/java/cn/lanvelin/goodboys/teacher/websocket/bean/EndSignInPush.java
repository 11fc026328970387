/*
 * Serializable push ending sign-in or sign-out for a task, with room, class, end time and server
 * time.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 结束签到或签退
 */
public class EndSignInPush implements Serializable {
    public long timeTableTaskId;
    public int rollCallType;//1是签到,2是签退
    public String roomId;
    public long classId;
    public long signEndTime;
    public long serverTime;
}
