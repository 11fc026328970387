/*
 * Holds a page of month buckets. Each MonthRange carries its year, its month, date bounds kept as
 * Strings, and a wrongNumber count.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class WrongTopicAllQuestionMonthBean extends BaseBean {

    /**
     * All paging fields are boxed and start as null, so reading one into a primitive without a
     * null check throws NullPointerException.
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
    public List<MonthRange> list;

    public static class MonthRange {
        public Integer year;
        public Integer month;
        public String beginDateDesc;
        public String endDateDesc;
        public String monthDesc;
        public String eitherDateInMonth;
        public String beginDate;
        public String endDate;
        /**
         * wrongNumber is an Integer here but a String in WeekRange, so code that handles both
         * kinds of bucket needs a separate conversion for each.
         */
        public Integer wrongNumber;
    }
}
