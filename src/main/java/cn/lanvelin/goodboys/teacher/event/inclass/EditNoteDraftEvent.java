package cn.lanvelin.goodboys.teacher.event.inclass;

import cn.lanvelin.goodboys.teacher.model.main.inclass.InClassNoteDraftThirdBean;

/**
 * Asks the note-draft gallery to open the picture editor on {@code bean}.
 */
public class EditNoteDraftEvent {
    public InClassNoteDraftThirdBean bean;
}
