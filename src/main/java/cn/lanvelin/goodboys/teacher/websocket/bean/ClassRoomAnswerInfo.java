/*
 * Serializable, cloneable record of one user's answering session in a room: timing, progress
 * counts, score text and the question list.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 课堂答题信息
 */
public class ClassRoomAnswerInfo implements Serializable,Cloneable{

    public String userId;
    public String roomId;
    public long startAnswerTime;
    public long endAnswerTime;
    public long answerDuration;
    public int completedQuestions;
    public String score;
    public int trueCount;
    public int wrongCount;
    public boolean end;
    public long practiceId;
    public int allQuestionCount;
    public long timeTableTaskId;
    public String teacherId;
    public String teacherName;
    public List<?> questions;


    /**
     * Shallow copy through Object.clone: the copy shares the questions list with the original, so
     * editing that list through either one changes both. Returns null only if cloning throws.
     */
    @Override
    public ClassRoomAnswerInfo clone() {
        ClassRoomAnswerInfo o = null;
        try {
            o = (ClassRoomAnswerInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            e.printStackTrace();
        }
        return o;
    }
}
