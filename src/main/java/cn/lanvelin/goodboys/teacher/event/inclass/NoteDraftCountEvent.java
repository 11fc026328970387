package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * How many notes (type 0) or drafts (type 1) the class has, for the note-draft home's tab titles.
 */
public class NoteDraftCountEvent {
    public int type;
    public int count;

    public NoteDraftCountEvent(int type, int count) {
        this.type = type;
        this.count = count;
    }
}
