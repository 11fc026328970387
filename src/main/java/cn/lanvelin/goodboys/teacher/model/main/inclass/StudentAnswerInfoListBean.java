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
     * 0 means answered right, 1 answered wrong, 2 not answered.
     */
    public int answerFlag;// 0 答对, 1 答错, 2 未答
    public int objectId;
    /**
     * Filled in only after the statistics are computed.
     */
    public int index; // 这个是统计后才有的
}
