package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * Payload sent when a user leaves a room; dismissal and leaveScene are separate flags.
 */
public class UserExitRoomRes implements Serializable {

    /**
     * dismissal : false
     * identityType : 0
     * headImgUrl : string
     * isFirst : 0
     * index : 0
     * roomId : string
     * operatorId : string
     * userId : string
     * leaveScene : false
     */

    public boolean dismissal;
    public int identityType;
    public String headImgUrl;
    public int isFirst;
    public int index;
    public String roomId;
    public String operatorId;
    public String userId;
    public boolean leaveScene;
}
