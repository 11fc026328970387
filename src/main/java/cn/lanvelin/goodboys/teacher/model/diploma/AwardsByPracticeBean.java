/*
 * Carries one page of award results grouped by practice: paging metadata plus a list of
 * per-practice items.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * Paging fields are boxed and default to null, whereas each item's count and red-dot flag are
 * primitives that default to 0 and false.
 */
public class AwardsByPracticeBean extends BaseBean {

    /**
     * 总计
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
    /**
     * Practice rows for the current page, null until assigned.
     */
    public List<PracticeAwardItem> list;

    /**
     * One practice row with its class, grade and certificate count, plus the practice type as both
     * a code and a description.
     */
    public static class PracticeAwardItem {
        public long practiceId;
        public String practiceName;
        public String className;
        public String classTypeName;
        public String gradeName;
        /**
         * 获奖数量
         */
        public int certificateNum;
        /**
         * Boxed code, so it may be null; practiceTypeDesc carries its text form.
         */
        public Integer practiceType;
        public String practiceTypeDesc;

        public boolean isShowRedDot;
    }
}
