/*
 * Holds one page of joint exams, with paging fields and counts for the month. Each ListVosBean
 * describes one exam by its type, name, class count and start and end times.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class TeachingDataBean extends BaseBean {
    public int pageNum;
    public int pageSize;
    public int size;
   public int startRow;
    public int endRow;
    public int allNumber;//本月班级数
    public int notViewedNumber;//未查看数
    public int pages;
    public List<ListVosBean> listVos;
    public int prePage;
    public int nextPage;
    public boolean hasPreviousPage;
    public boolean hasNextPage;
    public int navigatePages;
    public List<Integer> navigatepageNums;
    public int navigateFirstPage;
    public int navigateLastPage;
    public boolean firstPage;
    public boolean lastPage;





    //联考
    public static class ListVosBean implements Serializable {
        public long id;//联考id
        /**
         * An unset typeCode reads as 0, the same value as a final exam, so 0 alone cannot tell
         * "missing" from "final".
         */
        public int typeCode;//联考类型,1:定点考试,2:月考,3:期中考试,0:期末考试
        public String typeName;//联考类型名
        public String name;//联考名称
        public int classesNumber;//班级数量
        public long startTime;//开始时间
        public long endTime;//结束时间
        public boolean newSign;


    }
}
