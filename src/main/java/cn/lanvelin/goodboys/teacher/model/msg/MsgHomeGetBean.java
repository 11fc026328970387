/*
 * Carries one entry of the message home data, combining unread counts, a latest-message preview
 * and timing fields whose use depends on type and subType.
 */
package cn.lanvelin.goodboys.teacher.model.msg;

import com.norbelix.app.library.bean.BaseBean;

public class MsgHomeGetBean extends BaseBean {

    // 0为未读 ，1为已读
    public int type;
    // 0非课程消息（非学生消息）1课程消息（即学生信息）
    public int subType;
    // 未读消息数，只有 type=0，subType=0才会有值
    public int redPointCount;
    // 课程消息的最近一条， 只有type=1或者 subType=1会有值
    public String content;
    public String title;
    public Object image;
    public String pushTimeStr;
    // 最近一次查看的任务的上课时间戳（是毫秒数）
    public long recentTime;
    /**
     * Boxed fields such as this one stay null when not set, while primitive fields like type
     * default to 0.
     */
    public Boolean isShowOrNotShowRedFlag;
    public Boolean isRead;
    public Object objId;
    public Integer id;
    public Long pushTime;
    // 消息snsConsumerPushMsg 表的type
    public Integer objType;
    public String number;
    public String typeDesc;
    public String recentTimeStr;


}
