/*
 * Holds one question's accuracy figures as public fields, with no behaviour beyond what BaseBean
 * supplies.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

public class AfterAccuracyBean extends BaseBean {
    public int index;
    public double correctRate;
    public String questionContent;
    public long questionId;
    public int practiceType;
    public long practiceId;

}
