/*
 * Serializable request carrying only a roomId string, which is null until set.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

public class TeacherGiftConfigReq implements Serializable {

    /**
     * roomId : string
     */

    public String roomId;
}
