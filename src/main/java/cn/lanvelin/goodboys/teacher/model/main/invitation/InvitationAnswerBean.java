/*
 * Response payload for one page of answered-paper records, extending BaseBean with page navigation
 * fields and a list of AnswerRecordBean rows.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class InvitationAnswerBean extends BaseBean {

    /**
     * All paging fields are boxed types, so any the response leaves out stay null rather than 0 or
     * false; check for null before unboxing.
     */
    public Integer endRow;
    public Boolean hasNextPage;
    public Boolean hasPreviousPage;
    public Boolean isFirstPage;
    public Boolean isLastPage;
    public List<AnswerRecordBean> list;
    public Integer navigateFirstPage;
    public Integer navigateLastPage;
    public Integer navigatePages;
    public List<Integer> navigatepageNums;
    public Integer nextPage;
    public Integer pageNum;
    public Integer pageSize;
    public Integer pages;
    public Integer prePage;
    public Integer size;
    public Integer startRow;
    public Integer total;

    /**
     * One answered paper row; unlike its enclosing class it does not extend BaseBean.
     */
    public static class AnswerRecordBean {

        public int answeredId;
        public String examRanking;
        public String examRankingercentage;
        public int paperId;
        public String paperName;
        public String score;
        public String scoreRate;
        public String stuScore;
        public String submitTime;
        /**
         * time is a boxed Long while timeConsuming is a string, so both stay null when not
         * supplied and only time can be used in arithmetic.
         */
        public Long time;
        public String timeConsuming;
        public Double totalScore;
        public Integer typeCode;
        public String typeName;
    }
}
