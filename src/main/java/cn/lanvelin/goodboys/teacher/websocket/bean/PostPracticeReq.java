/*
 * Serializable request describing a practice for students: task, class, teacher and practice ids,
 * the room, a duration, the question entries and the target student ids.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

public class PostPracticeReq implements Serializable {

    /**
     * timeTableTaskId : 110
     * sort : 1
     * questions : [{"questionId":1133,"alreadyAnswered":0,"score":"1.00","sort":1,"uploadDraftParam":0},{"questionId":1134,"alreadyAnswered":0,"score":"1.00","sort":1,"uploadDraftParam":0}]
     * stuIds : [100005]
     * classId : 1
     * teacherId : 2
     * practiceId : 781
     * type : 1
     * roomId : 1e43131717ea
     * practiceDuration : 30000
     */

    public long timeTableTaskId;
    public int sort;
    public long classId;
    public long teacherId;
    public long practiceId;
    public int type;
    public String roomId;
    public long practiceDuration;
    /**
     * Each ClassQuestionInfo carries its own sort and score, separate from the request-level sort.
     */
    public List<ClassQuestionInfo> questions;
    /**
     * Integer ids, while the other ids in this request are long.
     */
    public List<Integer> stuIds;

    public static class ClassQuestionInfo implements Serializable {
        /**
         * questionId : 1133
         * alreadyAnswered : 0
         * score : 1.00
         * sort : 1
         * uploadDraftParam : 0
         */

        public long questionId;
        public boolean alreadyAnswered;
        /**
         * Score kept as text, not as a number.
         */
        public String score;
        public int sort;
        public int uploadDraftParam;
    }

}
