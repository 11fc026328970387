/*
 * Serializable push pairing a class master id with its group live-stream flag.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 直播流变化推送
 */
public class MasterMicPush implements Serializable {
    public boolean groupLiveStatus;
    public int classMasterId;
}
