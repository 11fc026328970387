package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 学生进入/离开场景请求参数
 * 依据 userId & roomId ，id相同 初始化该成员属性
 */
public class LeaveOrEnterClassRoomRes implements Serializable {
    public String roomId;
    public String userId;
    /**
     * Boxed fields may be null when the message leaves them out.
     */
    public Integer index;
    public String userName;//名字变换时（首次login可接受到相同消息包）
    public Boolean leaveScene;// leaveScene :false学生进入课堂, true学生离开课堂
}
