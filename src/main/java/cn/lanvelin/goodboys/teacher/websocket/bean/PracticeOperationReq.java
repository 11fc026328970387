/*
 * Request body naming a practice, a task and a teacher plus the operation to perform; no logic.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 课堂练习相关操作请求参数
 */
public class PracticeOperationReq implements Serializable {
    public long practiceId;
    public long timetableTaskId;
    public long teacherId;
    public int operationType;//1校验权限，2开放答题，3关闭答题，4提交答题，5暂停
    public String phoneNumber;//校验权限要传学生手机号
}
