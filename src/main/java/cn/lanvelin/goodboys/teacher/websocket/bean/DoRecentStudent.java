/*
 * Request body pairing a user id with a timetable task id.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class DoRecentStudent implements Serializable {
    public String userId;
    public long timeTableTaskId;
}
