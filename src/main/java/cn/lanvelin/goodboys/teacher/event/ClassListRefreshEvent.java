/*
 * Fieldless event object; receivers can tell it apart only by its class.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新班级列表
 */
public class ClassListRefreshEvent {
    public ClassListRefreshEvent() {
        // Default constructor
    }
}
