/*
 * Holds two lists of code and name pairs, one of statuses and one of practice types.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;
import java.util.List;

public class OneKeySearchInfoBean implements Serializable {

    public List<StatusListBean> statusList;
    public List<PracticeTypeListBean> practiceTypeList;

    /**
     * Both nested types are static and Serializable, so they serialize together with the outer
     * bean.
     */
    public static class StatusListBean implements Serializable{
        /**
         * code : 1
         * name : 待开始
         */
        public int code;
        public String name;
    }

    public static class PracticeTypeListBean implements Serializable{
        /**
         * code : 1
         * name : 系统练习
         */
        public int code;
        public String name;
    }
}
