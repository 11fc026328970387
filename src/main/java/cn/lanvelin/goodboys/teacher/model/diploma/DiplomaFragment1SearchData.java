/*
 * Holds the option lists for the award search filters, each option a numeric code with a name.
 * myInitList starts as an empty list, while every other list is null until assigned.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索数据
 */
public class DiplomaFragment1SearchData extends BaseBean {

    /**
     * Starts as an empty list, so entries can be added at once without a null check.
     */
    public List<SearchOption> myInitList = new ArrayList<>();

    /**
     * 学科
     */
    public List<SearchOption> subjectList;

    /**
     * 学段
     */
    public List<SearchOption> gradeList;

    /**
     * 课程类型
     */
    public List<SearchOption> classTypeList;

    /**
     * 课程状态
     */
    public List<SearchOption> classStatusList;

    /**
     * 练习类型
     */
    public List<SearchOption> practiceTypeList;

    /**
     * 学生状态
     */
    public List<SearchOption> studentStatusList;


    /**
     * One selectable option: code identifies it and name labels it.
     */
    public static class SearchOption {
        public int code;
        public String name;
    }
}
