/*
 * Holds the user's trial state: a fee flag, the end time as both text and a timestamp, and two
 * string lists.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import java.io.Serializable;
import java.util.List;

/**
 * 获取用户页面体验状态
 */
public class ExperienceInfoResBean implements Serializable {

    //0-收费,1-体验，2-体验结束收费
    public int freeFlag;
    public String endTime;
    public long endTimeStamp;

    public List<String> havingList;
    public List<String> notHavingList;

}
