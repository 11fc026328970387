/*
 * Serializable carrier of a task id with a full replacement list of member infos.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 获取最新的学生信息
 */
public class RefreshStudentList implements Serializable {
    public long timeTableTaskId;
    public List<ClassRoomUser> memberInfos;
}
