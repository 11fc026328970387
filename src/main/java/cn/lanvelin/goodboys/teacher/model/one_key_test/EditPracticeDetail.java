package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;

/**
 * Practice detail; the sample shows onlineClassCourseId as -1 and source and publishTime as null,
 * and a null source read into an int becomes 0.
 */
public class EditPracticeDetail implements Serializable {

    /**
     * type : 1
     * gradeName : 高一年级
     * source : null
     * startTime : 2020-12-30 00:00:00
     * endTime : 2021-01-31 00:00:00
     * id : 6
     * deleted : false
     * subjectName : 数学
     * practiceName : 测试组卷练习1
     * teacherId : 10010
     * gradeId : 101
     * duration : 20
     * onlineClassCourseId : -1
     * publishObject : 2
     * uploadDraftParam : 0
     * publishStatus : 0
     * questionCount : 7
     * questionTotalScore : 70
     * status : 0
     * subjectId : 102
     * timetableTaskId : 0
     * publishTime : null
     */

    public int type;
    public String gradeName;
    public int source;
    /**
     * Times are kept as strings in the form shown in the sample, not parsed.
     */
    public String startTime;
    public String endTime;
    public int status;
    public long id;
    public String subjectName;
    public String practiceName;
    public long teacherId;
    public long gradeId;
    public int duration;
    public long onlineClassCourseId;
    public int publishObject;
    public int uploadDraftParam;
    public int publishStatus;
    public int questionCount;
    public int questionTotalScore;
    public long subjectId;
    public long timetableTaskId;
    public String publishTime;
    public boolean deleted;

}
