/*
 * Serializable request holding room, teacher and user identity, two hand-up counts and an answer
 * flag.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class SubmitHandsReq implements Serializable {
    public String roomId;
    public String teacherName;
    /**
     * Two separate counts; nothing here keeps them consistent with each other.
     */
    public int wrongHandsUpNumber;
    public int trueHandsUpNumber;
    public long timeTableTaskId;
    public String userId;
    public String userName;
    /**
     * true 课堂总结确认提交课堂数据 false 课堂总结取消提交课堂数据
     */

    public boolean answer;
}
