/*
 * Two boolean role flags, auditor and transfer auditor, each reading false unless set.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

public class RolesBean extends BaseBean {

    public boolean isAuditorRole;
    public boolean isTransferAuditor;
}
