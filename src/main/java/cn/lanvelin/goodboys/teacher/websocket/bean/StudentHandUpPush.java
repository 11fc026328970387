/*
 * Serializable holder of a String userId, a long stuId and an int number.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class StudentHandUpPush implements Serializable {
    public String userId;
    public int number;
    public long stuId;
}
