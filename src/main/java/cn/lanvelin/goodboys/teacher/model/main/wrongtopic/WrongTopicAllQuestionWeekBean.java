/*
 * Holds a page of week buckets, each a WeekRange whose dates and wrongNumber are all Strings.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class WrongTopicAllQuestionWeekBean extends BaseBean {

    /**
     * Paging fields are boxed and null until set, and unboxing a null one throws
     * NullPointerException.
     */
    public Integer total;
    public Integer pageNum;
    public Integer pageSize;
    public Integer size;
    public Integer startRow;
    public Integer endRow;
    public Integer pages;
    public Integer prePage;
    public Integer nextPage;
    public Boolean isFirstPage;
    public Boolean isLastPage;
    public Boolean hasPreviousPage;
    public Boolean hasNextPage;
    public Integer navigatePages;
    public Integer navigateFirstPage;
    public Integer navigateLastPage;
    public List<Integer> navigatepageNums;
    public List<WeekRange> list;

    public static class WeekRange {
        public String beginDateDesc;
        public String endDateDesc;
        public String weekDesc;
        public String eitherDateInWeek;
        public String beginDate;
        public String endDate;
        /**
         * wrongNumber is a String, so totalling weeks means parsing each value, for example
         * Integer.parseInt("3"), which throws NumberFormatException on non-numeric text.
         */
        public String wrongNumber;
    }
}
