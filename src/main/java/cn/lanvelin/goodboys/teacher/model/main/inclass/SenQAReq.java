/*
 * Holds the fields of a question request: task id, task type, question id, sort, duration, a
 * status flag and a room id. The field names match the JSON keys listed above the class.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;

/**
 *  "timeTableTaskId":20200630000000 ,
 *   "classRoomTaskTypeEnum": 8
 *   "askQuestionId": 80
 *           "askSort":2
 *           "duration": 60
 *           "status": false
 *           "roomId" : "123"
 * */
public class SenQAReq implements Serializable {
    public long timeTableTaskId;
    public int classRoomTaskTypeEnum;
    public long askQuestionId;
    public int askSort;
    public long duration;
    public boolean status;
    public String roomId;
}
