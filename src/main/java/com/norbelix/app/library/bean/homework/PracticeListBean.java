/*
 * Holds a class header, a paging flag and a practice list as public fields, plus a list of
 * PracticeClass entries that each carry their own header fields and a nested PracticeItem list.
 * PracticeItem keeps its counts and rates as strings, so any arithmetic on them has to parse
 * first, and its time values are nullable Long.
 */
package com.norbelix.app.library.bean.homework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class PracticeListBean extends BaseBean {

    public String className;
    public String gradeName;
    public String classTeacherName;
    /**
     * Typed Object here but String in PracticeItem and PracticeClass, so callers must convert it
     * before treating it as text.
     */
    public Object instructorName;
    public Object classTypeName;
    public boolean hasNextPage;
    public Integer classId;
    public List<PracticeItem> practiceList;
    public List<PracticeClass> classList;
    public static class PracticeItem {
        public Integer classId;
        public String className;
        public String classTeacherName;
        public String instructorName;
        public String gradeName;
        public String classTypeName;
        public Integer practiceId;
        public String practiceName;
        public Integer practiceType;
        public String classStuCount;
        public String joinStuCount;
        public String joinRate;
        public String unPracticeStuCount;
        public String completedStuCount;
        public String watchRate;
        public String watchStuCount;
        public String commitStuCount;
        public String correctRate;
        public String errorCorrectRate;
        public Long remainTime;
        public Long endTime;

        public boolean red;
    }

    public static class PracticeClass {
        public String className;
        public String gradeName;
        public String instructorName;
        public String classTeacherName;
        public String classTypeName;
        public Integer classId;
        /**
         * Boxed here, so unlike the top-level boolean it may be null.
         */
        public Boolean hasNextPage;

        public boolean red;
        public List<PracticeItem> practiceList;
    }
}
