package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * A student was picked on one in-class screen (home or switch-mic): the other screen marks him as recent.
 */
public class RecentStudentEvent {
    public String userId;
    public int typeInclass;
}
