/*
 * Holds a page of classes, each a ClassWrongInfo carrying class details and a primitive
 * wrongNumber.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class WrongTopicClassBean extends BaseBean {

    /**
     * Paging fields are boxed and null until assigned, so a null check is required before unboxing
     * them.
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
    public List<ClassWrongInfo> list;

    public static class ClassWrongInfo {
        /**
         * classId and wrongNumber are primitive ints that read 0 when never set, unlike the boxed
         * paging fields above.
         */
        public int classId;
        public String subjectName;
        public String classType;
        public String gradeName;
        public String startClassTime;
        public String className;
        public int wrongNumber;
    }
}
