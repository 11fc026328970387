/*
 * First level of a two-level exercise list: each entry holds its parent tree id and name, title,
 * count and an expand flag.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 * desc: 本节课练习第一层UI
 */
public class IssueExerciseListBean1 extends BaseBean {

    public int parentTreeId; // 父节点id
    public String parentTreeName; // 父节点名称
    public String title; // 练习标题
    public int count; // 子练习集数量
    public boolean expand; // 是否展开
    /**
     * Has no initial value, so it stays null until assigned.
     */
    public List<IssueExerciseListBean2> practiceList; // 练习具体明细
    public int pos;
    public int number;
}
