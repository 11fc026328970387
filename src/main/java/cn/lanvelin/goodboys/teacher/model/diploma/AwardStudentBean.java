/*
 * Carries one page of award winners grouped by student: paging metadata plus the list of
 * per-student items. The boxed paging fields can be null, while the primitive counts in each item
 * default to 0.
 */
package cn.lanvelin.goodboys.teacher.model.diploma;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * 获奖者的数据实体（按学生筛选）
 */
public class AwardStudentBean extends BaseBean {
    /**
     * 总计
     */
    public Integer total;
    /**
     * Boxed paging values stay null unless assigned, so check them before unboxing.
     */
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
     * Student rows for the current page, null until assigned.
     */
    public List<AwardStudentItem> list;

    /**
     * One student row holding identity, class, avatar, certificate count, status and phone.
     */
    public static class AwardStudentItem {
        public long stuId;
        public String stuName;
        public long classId;
        /**
         * 学生头像
         */
        public String stuAvatar;
        /**
         * 获奖数量
         */
        public int certificateNum;
        public int status;

        /**
         * 学生电话
         */
        public String phone;

        /**
         * Boxed, so it can be null, and using it directly in a boolean test then throws
         * NullPointerException.
         */
        public Boolean isShowRedDot;
    }
}
