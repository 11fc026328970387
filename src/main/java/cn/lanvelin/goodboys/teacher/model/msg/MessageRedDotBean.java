/*
 * Holds two nullable Boolean flags for message red-dot state, and a flag that is never set stays
 * null rather than false.
 */
package cn.lanvelin.goodboys.teacher.model.msg;

import com.norbelix.app.library.bean.BaseBean;

public class MessageRedDotBean extends BaseBean {

    /**
     * isAuditorRole : false
     * hasNew : false
     */

    public Boolean isAuditorRole;
    public Boolean hasNew;

}
