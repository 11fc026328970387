/*
 * Stateless event whose only content is its type; any instance serves equally.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新错题本
 */
public class WrongTopicRefreshEvent {
    public WrongTopicRefreshEvent() {
        // Default constructor
    }
}
