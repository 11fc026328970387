/*
 * Groups one question round's sort, ids, status and duration with its list of ProblemInClassBean
 * questions.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * desc: 课堂互动-课堂问答item
 */
public class AskQuestionItemBean implements Serializable {
    public int askSort;
    public int askQuestionId;
    public int status;
    public int duration;
    public long timetableTaskId;
    /**
     * Starts as an empty list rather than null.
     */
    public List<ProblemInClassBean> questionList = new ArrayList<>();
}
