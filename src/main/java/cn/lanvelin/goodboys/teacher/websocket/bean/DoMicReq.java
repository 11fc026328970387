/*
 * Request body with a task id, a user id and the wanted mike-open flag; no logic.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 开麦请求参数
 */
public class DoMicReq implements Serializable {
    public long timeTableTaskId;
    public int userId;
    public boolean openMikeStatus;
}
