/*
 * Serializable record of one message with its author, content type, content and reply target.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;
import java.util.Objects;

/**
 * desc: 我在 所有留言
 */
public class LeaveMessageBean implements Serializable  {
    public long id;
    public long onlineClassCourseId;
    public long timetableTaskId;
    public long userId; //  用户ID，由于系统中存在老师和助教两个角色，所以此处使用的用户id是已经统一的用户id
    public String userName; // 用户名称
    public String cover; // 头像
    public String sex; // M F
    public long replyId; // 回复的那个id
    public int contentType; // 1-文本 2-图片
    public String content; // 文本或者图片都用这个字段写内容
    public String creatorTime; // 时间戳
    public boolean deleted; // 是否已删除
    public int type; // 1-课程留言 2-课堂问答
    /**
     * Equality and hashCode use only replyId, so two different messages with the same replyId, for
     * example both 0, count as equal. They then collapse into one entry in a HashSet or as map
     * keys, whatever their id or content.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LeaveMessageBean)) return false;
        LeaveMessageBean that = (LeaveMessageBean) o;
        return replyId == that.replyId;
    }
    @Override
    public int hashCode() {
        return Objects.hash(replyId);
    }
}
