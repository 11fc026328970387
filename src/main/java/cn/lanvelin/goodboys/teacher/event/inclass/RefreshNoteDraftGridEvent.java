package cn.lanvelin.goodboys.teacher.event.inclass;

/**
 * A note or draft picture changed or was removed: the note-draft grids reload their pictures.
 */
public class RefreshNoteDraftGridEvent {
}
