/*
 * Serializable state of one student in a classroom session: sign-in, hands-up, mike and online
 * flags, answer progress and the InClassUser profile. ClassRoomInfoRes sorts lists of these by
 * these fields and uses sortTime for hand-up and roll-call order.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Description: 课堂用户信息
 */
public class ClassRoomUser implements Serializable {

    public int rollCallNumber;
    public boolean signIn;
    public boolean leaveScene;//是否离开场景
    public boolean openMike;//是否开麦
    public long joinRoomTime;
    public boolean late;
    public long signTime;
    public int handsUpNumber;
    public String userId;
    public ClassRoomAnswerInfo classRoomAnswerInfo;
    public long handsUpTime;
    public String roomId;
    public long teacherId;
    public Object handsUpDetailRecords;
    public boolean currentSign;
    public int index;
    public int selected;
    public Object signRecords;
    public Object roomTaskRecords;
    public Object studentRoomUser;
    public boolean signOut;
    public boolean handsUp;
    public int wrongHandsUpNumber;
    public boolean online;
    public int trueHandsUpNumber;
    public InClassUser user;
    public long sortTime = 0;
    public boolean isShow = true;
    public Object userLoginRecords;
    //首次提问
    public boolean firstAskQuestion;


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClassRoomUser)) return false;
        ClassRoomUser that = (ClassRoomUser) o;
        // Identity rests on the nested user alone, which InClassUser compares by objectId. Two
        // entries for the same student with different flags are equal, so list lookups match by
        // student.
        return user.equals(that.user);
    }

    @Override
    public int hashCode() {
        // Hashes the same user object, which keeps hashCode consistent with equals.
        return Objects.hash(user);
    }
}
