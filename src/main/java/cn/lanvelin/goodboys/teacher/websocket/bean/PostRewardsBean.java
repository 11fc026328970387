/*
 * Reward request: a room id and boxed number and type, which stay null unless set.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 请求打赏
 */
public class PostRewardsBean implements Serializable {
    public String roomId;
    public Integer number;
    public Integer type;
}
