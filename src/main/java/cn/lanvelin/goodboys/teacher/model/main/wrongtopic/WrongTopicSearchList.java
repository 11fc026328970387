/*
 * Holds four lists of FilterOption name and code pairs. All four start null until assigned, and
 * code is boxed, so it may be null too.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class WrongTopicSearchList extends BaseBean{
    public static class FilterOption {
        public String name;
        public Integer code;
    }

    public List<FilterOption> gradeList;
    public List<FilterOption> subjectList;
    public List<FilterOption> classTypeList;
    public List<FilterOption> startClassTime;
}
