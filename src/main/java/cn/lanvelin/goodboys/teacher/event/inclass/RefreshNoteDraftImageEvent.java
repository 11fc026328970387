package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * A note or draft picture was edited and saved: the gallery page showing picture {@code id} (at
 * {@code pos}) shows {@code editedPicture} instead.
 */
public class RefreshNoteDraftImageEvent {
    public long id;
    public String editedPicture;
    public int pos;
}
