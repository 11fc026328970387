package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * Operation shown to the teacher; operationTypeCode 1 is going on stage and 2 is leaving it, and
 * tipsTime is how long the popup tip is shown.
 */
public class TeacherOperateInfo implements Serializable {

    /**
     * id : string
     * operationTypeCode : 0
     * operationTypeName : string
     * popupTips : string
     * tipsTime : 5
     */

    public String id;
    public int operationTypeCode;/*1上台 2下台*/
    public String operationTypeName;
    public String popupTips;
    public int tipsTime;
}
