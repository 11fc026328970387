/*
 * Holds one page of wrong-question entries, with paging metadata at the top level and one ListDTO
 * per question in list. The paging fields match those in the month, week and class beans, except
 * that total here is a primitive int.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class WrongTopicAllQuestionBean extends BaseBean {

    /**
     * total is a primitive int defaulting to 0. The other paging fields are boxed and stay null
     * when absent, so unboxing one, as in if (hasNextPage), throws NullPointerException when it is
     * null.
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
    public List<Integer> navigatepageNums;
    public Integer navigateFirstPage;
    public Integer navigateLastPage;
    public List<ListDTO> list;
    public int newWrongQuestionNum;

    public static class ListDTO implements Serializable {


        public String practiceName;
        public Integer abilityCode;
        public String abilityName;
        public Integer collectedNumber;
        /**
         * wrongNumber and doQuestionNumber are Strings while collectedNumber is an Integer, so
         * these counts must be parsed before they can be compared.
         */
        public String wrongNumber;
        public String doQuestionNumber;
        public String creatorTime;
        public String questionContent;
        public int questionStar;
        public Double questionStubbornness;
        /**
         * selected and pos are primitives that default to false and 0 when never set.
         */
        public boolean selected;
        public int pos;
        public Boolean existNotes;
        public Boolean focusQuestion;
        public Integer practiceType;
        public Boolean isCollected;
        public Double wrongRate;
        public long questionId;
        public long practiceId;
        public long id;

    }
}
