/*
 * Serializable pair of a leave-message bean and an isLeave flag; it holds them and does nothing
 * else.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import cn.lanvelin.goodboys.teacher.model.main.inclass.LeaveMessageBean;

import java.io.Serializable;

/**
 * @Description: 弹幕信息和扩展字段
 */
public class BarrageInfoExtraData implements Serializable {

    public LeaveMessageBean leaveMessage;

    public boolean isLeave;
}
