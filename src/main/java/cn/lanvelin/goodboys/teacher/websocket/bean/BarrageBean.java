/*
 * Plain data holder for one chat-style message, with public mutable fields and no logic. The boxed
 * Integer fields read as null when unset, and the nested gift and extra-data objects are separate
 * holders.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

public class BarrageBean {

    public boolean toAll;
    /**
     * 发言的userId
     */
    public String fromUserId;
    /**
     * 弹幕内容
     */
    public String content;
    /**
     * 弹幕业务类型1：弹幕消息，2：送礼物，3：进房通知，4：踢人，5：禁言，6：退房
     */
    public Integer barrageType;
    /**
     * 发言人头像
     */
    public String fromUserHeadImg;
    public String toUserId;
    /**
     * 消息类型0：弹幕消息1：课堂通知
     */
    public Integer msgType;
    public Integer fromStuId;
    public String fromUserName;
    public String toUserName;
    /**
     * Nothing here ties giftData to barrageType, so it can be null for any type.
     */
    public GiftData giftData;
    public BarrageInfoExtraData extraData;
}
