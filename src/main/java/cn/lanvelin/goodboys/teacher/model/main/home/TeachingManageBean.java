/*
 * Holds teaching-management counts: total, committed, not committed, errors and over-committed.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 教学管理详情
 */
public class TeachingManageBean extends BaseBean {

    public int totalNum;
    public int commitNum;
    public int notCommitNum;
    public int errorNum;
    public int overCommitNum;

}
