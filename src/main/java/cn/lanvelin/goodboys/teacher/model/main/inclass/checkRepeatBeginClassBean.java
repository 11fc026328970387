/*
 * Holds a boolean flag and a tips message string, with no behaviour.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

public class checkRepeatBeginClassBean extends BaseBean {


    /**
     * flag : true
     * tips : 课程正在进行中，是否继续上课？
     */

    public boolean flag;
    public String tips;
}
