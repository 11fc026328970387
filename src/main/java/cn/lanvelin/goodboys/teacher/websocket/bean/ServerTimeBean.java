/*
 * Holds two time values as long primitives, which read as 0 when not set.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

/**
 * {"serverTime":1640229722623,"signEndTime":1640229661000}
 */
public class ServerTimeBean {
    /**
     * serverTime : 1640229722623
     * signEndTime : 1640229661000
     */



    public long serverTime;
    public long signEndTime;
}
