/*
 * One student's stored answer to a question in a special practice: up to three answer strings, a
 * result code, picture count, creation time and the ids linking it to the practice log and log
 * detail.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

/**
 * 获取学生答案
 */
public class ManageClassAnswerBean {

    /**
     * 答案或正误题答案
     */
    public String answer;
    /**
     * 答案或追问
     */
    public String answer2;
    /**
     * 答案或追问
     */
    public String answer3;
    /**
     * 创建时间
     */
    public String createTime;
    /**
     * id
     */
    public Integer id;
    /**
     * 图片数量
     */
    public Integer pictureAmount;
    /**
     * pictures is typed Object while pictureAmount is a boxed Integer, so the shape of the picture
     * payload is not fixed here and must be type-checked before use.
     */
    public Object pictures;
    /**
     * 题目id
     */
    public Integer questionId;
    /**
     * 结果
     */
    public Integer results;
    /**
     * 专项练习记录明细id
     */
    public Integer specialPracticeClassesLogDetailId;
    /**
     * 专项练习记录id
     */
    public Integer specialPracticeClassesLogId;
    /**
     * 学生id
     */
    public Integer stuId;
    /**
     * timeConsuming
     */
    public Integer timeConsuming;

}
