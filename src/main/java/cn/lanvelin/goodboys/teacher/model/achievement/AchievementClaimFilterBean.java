/*
 * Holds the grade and subject options offered as filters for claim lists. Each option pairs a
 * numeric code with a display name.
 */
package cn.lanvelin.goodboys.teacher.model.achievement;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 成绩领取筛选条件Bean
 */
public class AchievementClaimFilterBean extends BaseBean {

    /**
     * 年级列表
     */
    public List<ListBean> gradeList;
    /**
     * 科目列表
     */
    public List<ListBean> subjectList;

    /**
     * Implements Serializable, so options can be written with Java object serialization.
     */
    public static class ListBean implements Serializable {
        public int code;
        public String name;
    }
}
