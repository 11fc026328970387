/*
 * Holds one work task entry. Its release and end times are Strings, each with a matching text
 * field, and it carries read and commit status.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

/**
 *  工作任务
 */
public class WorkTaskBean extends BaseBean {

    public long id;
    public long schoolId;
    public String title;
    public String content;
    public int status;
    public int workTaskType;
    public int publishObject;
    public long creatorId;
    public String creator;
    public String createTime;
    public String updateTime;
    /**
     * workCode is a String here but an int in LookNoteBean.
     */
    public String workCode;
    public String realName;
    public String releaseTime;
    public String releaseTimeText;
    public int readStatus;

    public String endTime;
    public String endTimeText;
    public int commitStatus;

}
