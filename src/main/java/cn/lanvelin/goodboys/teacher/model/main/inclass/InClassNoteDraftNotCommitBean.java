/*
 * Holds one student's id, name and cover image string, plus an int pos.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,未提交作业的学生列表
 */
public class InClassNoteDraftNotCommitBean extends BaseBean {

    public long stuId;
    public String name; // 学生名字
    public String cover; // 学生头像

    public int pos;
}
