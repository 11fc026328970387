/*
 * Holder of a mic flag, a nullable stuId, a message and operationStatus.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class MikeOperatePush {
    public boolean openMikeStatus;
    public Integer stuId;

    public String msg;
    public boolean operationStatus;
}
