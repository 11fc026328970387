/*
 * Result of a practice operation: practice id, a success flag and the teacher id.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 课堂练习相关操作res
 */
public class PracticeOperationRes implements Serializable {
    public long practiceId;
    public boolean operationRes;
    public long teacherId;

}
