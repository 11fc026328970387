package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * A tip the server pushes to the teacher (code 10004004), shown in a dialog.
 */
public class TipsPush implements Serializable {
    public String tips;
}
