/*
 * Serializable holder of a message string and a mic-open flag.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class TeacherOperateMicPush implements Serializable {
    public String msg;
    public boolean openMikeStatus;
}
