/*
 * Request body pairing a record id with an autoConfirm flag; no logic.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 确认组长提问权限
 */
public class ClassMasterOperationRecordReq implements Serializable {
    public String recordId;
    public boolean autoConfirm;
}
