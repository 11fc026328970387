/*
 * Describes one practice item, mixing display strings with the ids that refer back to the
 * practice, class course, grade, subject, teacher and timetable task.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;

public class OneKeyPracticeBean implements Serializable {
    public String visible;
    public String practiceName;
    public String className;
    public String courseName;
    public String gradeName;
    public String subjectName;
    public String publishTime;
    /**
     * Score, duration and time values are kept as strings, so they must be parsed before any
     * arithmetic.
     */
    public String questionTotalScore;
    public String startTime;
    public String endTime;
    public String duration;
    public int questionCount;
    public int practiceNum;
    // 是否显示visible状态,1-待开始和练习中显示,2-已结束显示
    public int showVisible;
    public int identityType;
    public int index;
    public int status;

    public long practiceId;
    public long onlineClassCourseId;
    public int source;
    public int type;
    public long gradeId;
    public long subjectId;
    public long teacherId;
    public long timetableTaskId;
    public int publishStatus;

}
