/*
 * Holds one question entry: practice name and ids, sort, student id, picture, a count and an
 * isGood flag.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,二级批注
 */
public class InClassNoteDraftSecondBean extends BaseBean {

    public String practiceName; // 哪套题的第几题
    public long newQuestionId;
    public long practiceId;
    public int sort;
    public long stuId;
    public String picture; // 题的图片
    public int count; // 该题的未点评数
    public boolean isGood; // 优秀作业
}
