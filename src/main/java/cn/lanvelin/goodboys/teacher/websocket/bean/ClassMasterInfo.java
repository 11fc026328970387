/*
 * Serializable description of a class master as delivered to the teacher side. It holds the
 * master's own roll-call, sign, hands-up and mike state, an embedded UserBean, and a
 * studentRoomUser list of ClassRoomUser entries. It has no behaviour. ClassRoomInfoRes keeps a
 * list of these in classMasterInfos.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 组长信息
 */
public class ClassMasterInfo implements Serializable {

    public UserBean user;
    public int rollCallNumber;
    public boolean signIn;
    public boolean leaveScene;
    public boolean handsUp;
    public long handsUpTime;
    public long joinRoomTime;
    public boolean online;
    public boolean late;
    public long signTime;
    public int handsUpNumber;
    public String userId;
    /**
     * Left as Object, unlike the typed ClassRoomAnswerInfo on ClassRoomUser, so callers must check
     * the type and cast.
     */
    public Object classRoomAnswerInfo;
    public String roomId;
    public long teacherId;
    public boolean currentSign;
    public int index;
    public int selected;
    public boolean signOut;
    public int wrongHandsUpNumber;
    public boolean openMike;
    public int trueHandsUpNumber;
    public List<?> handsUpDetailRecords;
    public List<?> signRecords;
    public List<?> roomTaskRecords;
    public List<ClassRoomUser> studentRoomUser;
    public boolean groupLiveStatus;
    //首次提问
    public boolean firstAskQuestion;

    /**
     * Has the same fields as InClassUser but defines no equals or hashCode, so two instances
     * compare by identity.
     */
    public static class UserBean implements Serializable {

        public long objectId;
        public long classId;
        public String name;
        public String phone;
        public String sex;
        public Object headImgUrl;
        public long schoolId;
        public String schoolName;
        public long teacherId;
        public long gradeId;
        public long lastLoginTime;
        public String id;
        public long startOnlineTime;
        public long endOnlineTime;
        public int identityType;
        public long offlineTime;
        public boolean active;
        public Object userLoginRecord;
        public int selected;
        public Object ctx;
        public List<?> studentUsers;
    }
}
