/*
 * Pairs a numeric pay type with its display text.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import com.norbelix.app.library.bean.BaseBean;

public class InvitationPayTypeBean extends BaseBean {

    public int payType;
    public String typeText;
}
