/*
 * Describes one classroom login record: the ids linking it to a user, classroom, timetable task,
 * student, teacher and course, plus its task type, flags and ordering fields.
 */
package cn.lanvelin.goodboys.teacher.model.inclass;

import java.io.Serializable;

/**
 * 学生登录记录实体
 */
public class StudentLoginRecordItemBean implements Serializable {

    /**
     * id
     */
    public String _id;

    /**
     * 用户id
     */
    public String userId;

    /**
     * 教室id
     */
    public String classRoomId;

    /**
     * 课表任务id
     */
    public int timeTableTaskId;

    /**
     * 学生id
     */
    public int stuId;

    /**
     * 老师id
     */
    public int teacherId;

    /**
     * 课程id
     */
    public int classId;

    /**
     * 任务类型
     */
    public int classTaskType;

    /**
     * 是否删除
     */
    public boolean deleted;

    /**
     * Creation time, held as a long.
     */
    public long createTime;

    /**
     * Like deleted, this primitive flag reads false when unset.
     */
    public boolean disable;

    /**
     * type and sort are plain ints and read 0 when unset.
     */
    public int type;
    public int sort;

}
