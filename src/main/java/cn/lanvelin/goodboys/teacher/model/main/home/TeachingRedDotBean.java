/*
 * Holds whether a new practice exists and the title to show with it.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

public class TeachingRedDotBean extends BaseBean {

    public boolean hasNewPractice;
    public String titleName;

}
