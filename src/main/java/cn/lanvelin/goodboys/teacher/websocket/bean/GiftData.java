/*
 * Plain holder for a gift's name, boxed count and type, and icon.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class GiftData {
    /**
     * giftName : 加油
     * num : 5
     * type : 1
     */

    public String giftName;
    public Integer num;
    public Integer type;
    public String giftIcon;
}
