/*
 * Serializable snapshot of a room operation change: a status flag, the room status, and begin, end
 * and duration times for hands-up, sign-in, rest and notes, plus the server time.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

//    类型  operationType为1表示点名, 为2表示举手,为5表示休息
public class ClassRoomOperationRes implements Serializable {
    public String roomId;
    public String userId;
    public int classId;
    public String name;//教师姓名
    public boolean status;
    public int operationType;
    public int roomStatus;
    public long classBeginTime;
    public long classEndTime;
    public long handsUpDuration;
    public long handsUpEndTime;
    public long signEndTime;
    public long restStartTime;
    public long restEndTime;
    public long restEndDuration;
    public long serverTime;
    public long notesDuration;
    public long notesEndTime;
    public int timeTableTaskId;

}
