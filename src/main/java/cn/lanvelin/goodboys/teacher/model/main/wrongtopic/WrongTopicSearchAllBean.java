/*
 * Holds filter option lists, each a list of name and code pairs stored as ListDTO.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WrongTopicSearchAllBean extends BaseBean {
    /**
     * myInitList is the only list created at construction, so it starts empty rather than null,
     * while the other four lists stay null until assigned.
     */
    public List<ListDTO> myInitList=new ArrayList<>();

    public static class ListDTO implements Serializable {


        public String name;
        public Integer code;
    }


    public String focusWrongRate;
    public List<ListDTO> difficultyList;
    public List<ListDTO> abilityList;
    public List<ListDTO> timeList;
    public List<ListDTO> yearList;
}
