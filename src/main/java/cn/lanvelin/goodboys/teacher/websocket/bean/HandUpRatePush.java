/*
 * Serializable push holding a single hands-up rate as a float.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 举手率
 */
public class HandUpRatePush implements Serializable {
    public float handsUpRate;
}
