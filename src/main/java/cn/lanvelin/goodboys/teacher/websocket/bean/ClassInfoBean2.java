package cn.lanvelin.goodboys.teacher.websocket.bean;

/**
 * Class and teacher session details; times and ids are stored as long so millisecond timestamps do
 * not overflow.
 */
public class ClassInfoBean2 {
    /**
     * gradeId : 0
     * name : string
     * schoolId : 0
     * onlineClassCourseId : 0
     * classId : 0
     * timeTableTaskId : 0
     * schoolName : string
     * teacherId : 0
     * token : string
     * headImgUrl : string
     * phone : string
     * sex : string
     * classRoomName : string
     * classEndTime : 0
     * classStudentCount : 0
     * objectId : 0
     * identityType : 0
     * classTaskType : 0
     * classDuration : 0
     * classBeginTime : 0
     */

    public long gradeId;
    public String name;
    public long schoolId;
    public long onlineClassCourseId;
    public long classId;
    public long timeTableTaskId;
    public String schoolName;
    public long teacherId;
    /**
     * Session token delivered with the class info.
     */
    public String token;
    public String headImgUrl;
    public String phone;
    public String sex;
    public String classRoomName;
    public long classEndTime;
    public int classStudentCount;
    public long objectId;
    public int identityType;
    public int classTaskType;
    public long classDuration;
    public long classBeginTime;
}
