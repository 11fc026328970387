/*
 * Holds one collected question entry as public fields.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

public class CollectionBean extends BaseBean {


    public String ability;
    public int abilityCode;
    /**
     * classId and stubborn are boxed and may be null, unlike the primitive fields, which default
     * to 0 or false.
     */
    public Long classId;
    public String content;
    public int favoriteNumber;
    public boolean hasNote;
    public long id;
    /**
     * note is typed Object, so callers must check its runtime type before casting.
     */
    public Object note;
    public String picture;
    public int pos;
    public String question;
    public long questionId;
    public int star;
    public Double stubborn;
    public long classListId;
    public boolean selected;
    public boolean deleted;

}
