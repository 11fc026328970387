package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * Has the same shape as AfterBaseBean but holds WrongPracticeBean entries. Each of the three
 * student lists has its own count field, and nothing here ties a count to its list's size.
 */
public class AfterWrongBean extends BaseBean {
    public boolean hasNextPage;
    public List<WrongPracticeBean> stuList;
    public int stuCount;
    public List<WrongPracticeBean> inPracticeStuList;
    public List<WrongPracticeBean> notPracticeStuList;
    public int inPracticeStuCount;
    public int notPracticeStuCount;
}
