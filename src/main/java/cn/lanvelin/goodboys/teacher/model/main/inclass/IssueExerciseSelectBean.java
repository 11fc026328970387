/*
 * One selectable question in an exercise panel, with tree and task ids, a star rating and a score.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 本节课练习,展开面板时显示的问题
 */
public class IssueExerciseSelectBean extends BaseBean {

    public String title;
    public String content;
    public long practiceTreeId; // 选中时,赋值后向上传递
    public long parentTreeId; // 选中时,赋值后向上传递
    public long timetableTaskId;
    public long questionId;


    public int star; // 困难程度,1-5
    /**
     * Starts true, so a newly built item counts as selected until cleared.
     */
    public boolean selected = true; // 是否选中,默认选中
    public float questionScore;

    // 这个位置
    public int pos;
}
