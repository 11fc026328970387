/*
 * Carries one student's practice entry; this one record type fills all three student lists in
 * AfterBaseBean.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

public class BasePracticeBean extends BaseBean {
    public String phone;
    public String cover;
    public String stuName;
    public long stuId;
    public long timeConsuming;
    public double score;
    public int rank;
    public long classLogDetailId;

}
