package cn.lanvelin.goodboys.teacher.event;

/**
 * 刷新笔记列表
 */
public class NoteRefreshEvent {
    /**
     * Carries no data; its type alone asks the note list to reload.
     */
    public NoteRefreshEvent() {
        // Default constructor
    }
}
