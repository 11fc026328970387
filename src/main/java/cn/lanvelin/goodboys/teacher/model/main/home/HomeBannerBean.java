/*
 * Holds one home banner's fields, including its link, jump type, target app type, weight and audit
 * status.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

public class HomeBannerBean extends BaseBean {

    public long id;
    public int type;
    public String cover;
    public String name;
    public String url;
    public int jumpType;
    public int status;
    public String creator;
    public long craetorId;
    public long createTime;
    public long updateTime;
    public long schoolId;
    //0: app, 1: pc
    public int appType;
    /**
     * A float; no ordering by weight happens in this class.
     */
    public float weight;
    public boolean deleted;
    //1：审核中， 2：审核未通过，3：审核通过
    public int auditStatus;

}
