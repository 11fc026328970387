/*
 * Shared request body: task, room, duration, task type and category, a status flag and
 * ask-question fields, with no logic.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 通用请求参数
 */
public class FunctionReq implements Serializable {
    public long timeTableTaskId;
    public long duration;
    public String roomId;
    public int classRoomTaskTypeEnum;
    public int categoryType;
    public boolean status;
    public long askQuestionId;
    public int askSort;
}
