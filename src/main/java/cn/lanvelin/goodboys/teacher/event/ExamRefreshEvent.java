/*
 * Carries no fields, so a receiver identifies it solely by its type.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新考试列表
 */

public class ExamRefreshEvent {
    public ExamRefreshEvent() {
        // Default constructor
    }
}
