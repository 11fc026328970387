/*
 * Serializable holder for one lesson entry: its date, period order, status code with display text,
 * study item name and schedule id; ClassInfoBean keeps a list of these per class.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;

public class ClassDetailInfoBean implements Serializable {

    /**
     * 上课日期
     */
    public String classBeginTime;
    /**
     * 节次
     */
    public int classSort;
    /**
     * 状态：1已约课 2.已签到 3.已点评
     */
    public int status;
    /**
     * 状态文字描述
     */
    public String statusText;
    /**
     * 学习科目及任务名称
     */
    public String studyName;
    /**
     * 课程排课id
     */
    public int timetableTaskId;
}
