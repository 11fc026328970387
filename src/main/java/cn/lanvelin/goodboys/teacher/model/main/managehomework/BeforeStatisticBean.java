/*
 * Combines class-level counts with four student lists: two hold VideoStatisticBean and two hold
 * AnswerStatisticBean.
 */
package cn.lanvelin.goodboys.teacher.model.main.managehomework;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class BeforeStatisticBean extends BaseBean {
    /**
     * The counts are primitive ints that default to 0 when never set, so a zero can't be told
     * apart from an absent value.
     */
    public int totalStuNum;
    public int answerStuNum;
    public int notAnswerStuNum;
    public int watchStuNum;
    public int notWatchStuNum;
    public long classId;
    public int previewStatus;
    public long practiceId;
    public String practiceName;

    public List<VideoStatisticBean> videoStatisticsList;
    public List<AnswerStatisticBean> answerStatisticsList;
    public List<AnswerStatisticBean> notAnswerStuList;
    public List<VideoStatisticBean> notWatchStuList;
}
