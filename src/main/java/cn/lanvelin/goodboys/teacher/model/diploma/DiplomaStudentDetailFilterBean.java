/*
 * Holds the grade, course-type and certificate-type options used to filter by student. myInitList
 * starts empty, while the other lists are null until assigned.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 毕结业证-学生维度筛选条件Bean
 */
public class DiplomaStudentDetailFilterBean extends BaseBean {

    /**
     * Non-null from construction, so items can be added without creating the list first.
     */
    public List<ListBean> myInitList = new ArrayList<>();

    /**
     * 年级列表
     */
    public List<ListBean> gradeList;
    /**
     * 课程类型列表
     */
    public List<ListBean> classTypeList;
    /**
     * 证书类型列表
     */
    public List<ListBean> certificateTypeList;

    /**
     * One option, a numeric code plus a display name; it is Serializable.
     */
    public static class ListBean implements Serializable {
        public int code;
        public String name;
    }
}
