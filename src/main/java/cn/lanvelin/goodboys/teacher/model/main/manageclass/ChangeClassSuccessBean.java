/*
 * Response type for a successful class transfer that adds nothing beyond what BaseBean provides.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

public class ChangeClassSuccessBean extends BaseBean {

}
