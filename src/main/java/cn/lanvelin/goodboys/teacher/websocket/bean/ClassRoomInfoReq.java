/*
 * Request body carrying only the timetable task id; it has no behaviour.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 课堂信息获取请求参数
 */
public class ClassRoomInfoReq implements Serializable {
    public long timeTableTaskId;
}
