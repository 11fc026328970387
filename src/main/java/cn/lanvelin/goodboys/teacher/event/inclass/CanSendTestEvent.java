package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * Whether a practice may be sent to the class now (none is running).
 */
public class CanSendTestEvent {
    public boolean isCanSendTest;

    public CanSendTestEvent(boolean isCanSendTest) {
        this.isCanSendTest = isCanSendTest;
    }
}
