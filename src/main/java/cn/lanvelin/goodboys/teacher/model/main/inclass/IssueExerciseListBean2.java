/*
 * Second-level exercise entry with practice and parent tree ids and names, task id, title and pos.
 * Its score and question-count fields are plain ints assigned from outside.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 本节课练习第二层UI
 */
public class IssueExerciseListBean2 extends BaseBean {

    public String practiceTreeName;
    public int practiceTreeId;
    public int parentTreeId;
    public String parentTreeName;
    public int count;
    public int id;
    public int timetableTaskId;
    public String title;
    public int pos;

    /**
     * 选题后赋值当前总分
     * 全选 等于 所有子集总分总和
     * 全不选或者部分选择 等于 选择部分的分数和
     */
    public int questionTotalScore;

    public int score;
    /**
     * 当前选题的题目数量
     */
    public int questionCount;
}
