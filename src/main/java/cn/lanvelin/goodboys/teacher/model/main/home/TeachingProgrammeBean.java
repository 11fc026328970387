/*
 * Holds one page of teaching plans with paging fields. Each ListBean is a class with its size,
 * status, submit deadline and a list of practice results, plus expand and click flags for the
 * view.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TeachingProgrammeBean extends BaseBean {

    public int total;
    public int pageNum;
    public int pageSize;
    public int size;
    public int startRow;
    public int endRow;
    public int pages;
    public int prePage;
    public int nextPage;
    public boolean isFirstPage;
    public boolean isLastPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public int navigateFirstPage;
    public int navigateLastPage;
    public List<ListBean> list;
    public List<Integer> navigatepageNums;

    public static class ListBean implements Serializable {

        public long id;
        public String className;
        public int classSize;
        public int status;
        public long submitEndDate;
        public List<InfoListBean> infoList;
        /**
         * expand and clickFlag have no initializer, so they start false.
         */
        public boolean expand;
        public boolean clickFlag;

        public static class InfoListBean implements Serializable{

            public String practiceName;
            public String practiceTypeName;
            /**
             * Scores, rates and ranks here are Strings, unlike the int fields of the same names in
             * ClassDataDetailBean.EugenicsProportionBean.
             */
            public String classAverage;
            public String referenceRate;
            public boolean referenceRateStatus;
            public String accuracyRate;
            public String gradeRank;
            public String gradeRankRate;
            /**
             * Starts true, so each row shows its divider until cleared.
             */
            public boolean lineVisible = true;

        }
    }
}
