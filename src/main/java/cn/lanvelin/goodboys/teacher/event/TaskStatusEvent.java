/*
 * Carries one int status code, set by the constructor but publicly writable afterwards.
 */
package cn.lanvelin.goodboys.teacher.event;

/**
 * 作业状态事件
 */
public class TaskStatusEvent {
    public int taskStatus;

    public TaskStatusEvent(int taskStatus) {
        this.taskStatus = taskStatus;
    }
}
