package cn.lanvelin.goodboys.teacher.event;

/**
 * 班级切换
 */
public class ClassChangeEvent {
    /**
     * Carries no data; its type alone signals that the current class changed.
     */
    public ClassChangeEvent() {
        // Default constructor
    }
}
