/*
 * Serializable holder of an int student id and an int mic state.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class StudentMikeStatusPush implements Serializable {
    public int stuId;
    public int mikeStatus;/*0关麦 1开麦*/
}
