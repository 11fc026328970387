/*
 * Reward request sent to a room: a count, a gift id and source, a code and the list of receiving
 * student ids; no logic.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

public class PostRewardsBean2 implements Serializable {


    /**
     * roomId : 1e43131717ea
     * number : 1
     * code : 100002
     * toStuIds : [100005]
     * giftId : 1
     */

    public String roomId;
    public int number;
    public String giftId;
    public int giftSource;//0课前，1课后，2赠送的
    public int code;
    public List<Integer> toStuIds;
}
