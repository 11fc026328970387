/*
 * Holds five public lists of SearchOption entries, one per category named by its field; each entry
 * pairs a name string with a nullable Integer code.
 */
package com.norbelix.app.library.bean.homework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class HomeWorkSearchInfoBean extends BaseBean {

    public List<SearchOption> classFlagList;
    public List<SearchOption> classTypeList;
    public List<SearchOption> subPracticeTypeList;
    public List<SearchOption> showTypeList;
    public List<SearchOption> gradeList;
    public static class SearchOption {
        public String name;
        public Integer code;
    }
}
