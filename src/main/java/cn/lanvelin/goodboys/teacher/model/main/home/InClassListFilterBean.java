/*
 * Holds the filter options for the class-opening list: three lists of id/name pairs for class
 * mode, class status and grade.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * 开班列表->筛选条件
 */
public class InClassListFilterBean extends BaseBean {

    public List<ListBean> classModeList;
    public List<ListBean> classStatusList;
    public List<ListBean> gradeHasList;

    public static class ListBean implements Serializable {

        public int id;
        public String name;

    }

}
