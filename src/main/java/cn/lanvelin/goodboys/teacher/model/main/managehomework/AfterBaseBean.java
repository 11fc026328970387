/*
 * Groups students into three lists of BasePracticeBean, each with its own int count field. It also
 * carries paging and practice identifiers. Nothing in this class keeps a count equal to the size
 * of its list.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class AfterBaseBean extends BaseBean {
    public int commitStuNum;
    public int notPracticeStuNum;
    public List<BasePracticeBean> commitStuList;
    public int processStuNum;
    public List<BasePracticeBean> notPracticeStuList;
    public long practiceId;
    public String practiceName;
    public boolean hasNextPage;
    public List<BasePracticeBean> processStuList;
}
