package cn.lanvelin.goodboys.teacher.model.main.inclass;

import java.io.Serializable;

/**
 * desc: 老师发送问题后收到对应学生的答案情况
 */
public class StudentAnswerInfoListBean implements Serializable {
    /**
     * A String id, while other beans here use long ids, so comparisons need a conversion.
     */
    public String userId;
    public String userName;
    /**
     * 1 means answered, 0 not answered.
     */
    public int answerFlag;// 1 已答, 0 未答
    public int objectId;
    /**
     * Filled in only after the statistics are computed.
     */
    public int index; // 这个是统计后才有的
}
