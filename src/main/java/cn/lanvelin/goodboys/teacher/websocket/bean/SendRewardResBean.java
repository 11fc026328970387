/*
 * Holds two lists of users, extends a library base bean and has no logic of its own. The nested
 * user record implements Serializable separately.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class SendRewardResBean extends BaseBean {

    /**
     * The entries are Integer, while UsersDTO.id is a String, so matching the two lists needs a
     * conversion.
     */
    public List<Integer> selectedUsers;
    public List<UsersDTO> allUsers;


    public static class UsersDTO implements Serializable {
        public Integer gradeId;
        public String id;
        public long classId;
        public long schoolId;
        public String name;
        public String phone;
        public Integer identityType;
        public Integer objectId;
        public String sex;
        public String schoolName;
        public long startOnlineTime;
        public long endOnlineTime;
        public Boolean active;
        public long lastLoginTime;
        public long offlineTime;
        /**
         * Typed as Object, so callers must check or cast before use.
         */
        public Object headImgUrl;
        public Object ctx;
        public Object userLoginRecord;
    }
}
