/*
 * Holds two lists of reward conditions, each item a nested static class with an int type field
 * using the categories 0, 1 and 2.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.google.gson.annotations.SerializedName;
import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * desc: 小精灵条件bean
 */
public class RewardConditionBean extends BaseBean {
    public List<RewardConditionItemBean> conditions;

    public static class RewardConditionItemBean {
        public String id;
        /**
         * 0其他条件，1加分条件，2扣分条件
         */
        public int type;
        public String name;
        public Integer code;
    }

    public List<TeacherRewardConditionConfigBean> teacherRewardConditionConfigs;

    public static class TeacherRewardConditionConfigBean {
        public String _id;
        public long teacherId;
        public int number;
        public Integer sort;
        /**
         * Gson maps the JSON key default to defaultX, since default is a reserved word in Java.
         */
        @SerializedName("default")
        public boolean defaultX;
        public String desc;
        public String replaceDesc;
        public Boolean deleted;
        /**
         * 0其他条件，1加分条件，2扣分条件
         */
        public int type;
        /**
         * Typed as Object, so Gson fills it with whatever JSON shape arrives, such as a map or a
         * boolean.
         */
        public Object disable;
    }
}
