/*
 * Holds one note record together with its creator and last-operator audit fields.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

public class DoNotesBean extends BaseBean {

    public int id;
    public String content;
    public String picture;
    public String creator;
    /**
     * Most ids here are boxed Integers and may be null, while id itself is a primitive int that
     * defaults to 0.
     */
    public Integer questionId;
    public String creatorTime;
    public Integer classId;
    /**
     * knowledge and question are typed Object, so their runtime type must be checked before
     * casting.
     */
    public Object knowledge;
    public Object question;

    public String version;
    public Integer creatorId;
    public Integer lastOperatorId;
    public String lastOperator;
    public Integer lastOperatorSource;
    public String lastOperatorTime;
    public Boolean deleted;
}
