/*
 * Holds a student's total online time as text, plus the list of classroom task login records.
 */
package cn.lanvelin.goodboys.teacher.model.inclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 学生登录时间显示
 */
public class StudentLoginRecordBean implements Serializable {
    public String totalOnlineTimes;

    /**
     * Starts as an empty list, so it is non-null after construction.
     */
    public List<StudentLoginRecordItemBean> classRoomTaskRecord = new ArrayList<>();
}
