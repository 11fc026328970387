/*
 * Holds two lists of question filter items, both created empty so callers can add to them without
 * null checks.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilterQuestionParam implements Serializable {
    public List<FilterQuestionItemBean> questionSearch = new ArrayList<>();
    public List<FilterQuestionItemBean> starSearch = new ArrayList<>();

}
