/*
 * Serializable exam state; the constructor fills the exam flag, answer id, type and exit count and
 * marks the app as in the foreground.
 */
package com.norbelix.app.library.bean;

import java.io.Serializable;

/**
 * 考试
 */
public class ExamBean implements Serializable {
    public long modityTime;
    //是否正在考试
    public boolean isExaming;
    public int studentAnswerId;
    //考试类型
    public int examType;
    public int exitCount;
    //App是否在前台运行
    public boolean isRunningForeground;


    public ExamBean(boolean isExaming, int studentAnswerId, int examType, int exitCount) {
        this.isExaming = isExaming;
        this.studentAnswerId = studentAnswerId;
        this.examType = examType;
        this.exitCount = exitCount;
        // A new state starts as foreground, with modityTime left at 0.
        this.isRunningForeground = true;
    }


}
