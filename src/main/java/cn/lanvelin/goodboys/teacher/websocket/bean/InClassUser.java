/*
 * Serializable profile of a class member. It is compared by objectId alone, so it can serve as a
 * key in lists and hash sets.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;
import java.util.Objects;

/**
 * @Description: 成员用户信息
 */
public class InClassUser implements Serializable {

    public int objectId;
    public long classId;
    public String name;
    public String phone;
    public String sex;
    public String headImgUrl;
    public long schoolId;
    public String schoolName;
    public int teacherId;
    public long gradeId;
    public long lastLoginTime;
    public String id;
    public long startOnlineTime;
    public long endOnlineTime;
    public int identityType;
    public long offlineTime;
    public Boolean active;
    public Object userLoginRecord;
    public Object studentUsers;
    public int selected;
    public Object ctx;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof InClassUser)) return false;
        InClassUser that = (InClassUser) o;
        // Only objectId counts. Two records with the same objectId but different names or phones
        // are equal, and hashCode hashes the same value to stay consistent.
        return objectId == that.objectId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(objectId);
    }
}
