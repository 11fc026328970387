/*
 * Holds no state; instances are interchangeable and identified only by their class.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新回复列表
 */
public class ReplyRefreshEvent {

    public ReplyRefreshEvent() {
        // Default constructor
    }
}
