/*
 * Serializable push carrying one user's answering progress in a room: completed count, right and
 * wrong counts, score text and an end flag.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * @Description: 答题结果推送
 */
public class AnswerQuestionPush implements Serializable {
    public String roomId;
    public String userId;
    public int completedQuestions;
    public long practiceId;
    public String score;
    public int trueCount;
    public int wrongCount;
    public boolean end;
    public long timeTableTaskId;
}
