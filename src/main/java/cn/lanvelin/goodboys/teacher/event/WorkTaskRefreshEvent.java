/*
 * No fields or logic; the type itself is the whole message.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新作业任务列表
 */
public class WorkTaskRefreshEvent {
    public WorkTaskRefreshEvent() {
        // Default constructor
    }
}
