/*
 * Holds one page of courses with their award counts, in two levels. Each DiplomaItem course has a
 * nested list of DiplomaSecondCard entries, and each entry carries a certificate type, a count for
 * that type and its own red-dot flag.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * 证书Fragment1的数据实体
 */
public class DiplomaFragment1DataBean extends BaseBean {

    /**
     * Unlike the boxed paging fields below, total is a primitive, so it reads 0 when unset rather
     * than null.
     */
    public int total;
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
     * Courses for the current page, null until assigned.
     */
    public List<DiplomaItem> list;

    public static class DiplomaItem {
        public long classId;
        public String className;
        public String subjectName;
        public String classTypeName;
        /**
         * Boxed course status, null when unset.
         */
        public Integer status;
        public String startClassTime;
        public String gradeName;
        /**
         * 获奖数量
         */
        public int certificateNum;
        /**
         * 第二个卡片列表
         */
        public List<DiplomaSecondCard> secondCardList;

        /**
         * Course-level red dot, kept apart from the per-card flags in secondCardList; it is boxed,
         * so unboxing a null value throws NullPointerException.
         */
        public Boolean isShowRedDot;

        /**
         * One card under a course, holding a certificate type code, how many certificates of that
         * type there are, and a red-dot flag.
         */
        public static class DiplomaSecondCard {
            /**
             * 第二个卡片的文字显示
             */
            public String text;

            public int certificateType;

            public int certificateNumByType;

            public Boolean isShowRedDot;

        }
    }
}
