/*
 * Describes one class practice with its ids, names, total score, duration, sort and status. It
 * keeps start and end times both raw and as Str strings, alongside counts, visibility and identity
 * codes, submitPer and classModel.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂练习详情bean
 */
public class ClassPracticeDetailBean extends BaseBean {
    public long timetableTaskId;
    public long id;
    public String practiceTreeName;
    public float questionTotalScore;
    public int duration;
    public int sort;
    public int status;
    public String endTime;
    public String endTimeStr;
    public String startTime;
    public String startTimeStr;
    public int questionCount;
    public int showVisible;
    public int identityType;
    public int pos;
    public float submitPer;
    public String parentTreeName;
    public int classModel;
}
