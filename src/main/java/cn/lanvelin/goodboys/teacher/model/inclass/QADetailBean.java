package cn.lanvelin.goodboys.teacher.model.inclass;

import cn.lanvelin.goodboys.teacher.model.main.inclass.ProblemInClassBean;

import java.io.Serializable;

/**
 * 答疑里看问题详情的数据实体
 */
// 这个其实就是问题实体
public class QADetailBean implements Serializable {
    /**
     * 题目信息
     */
    public ProblemInClassBean questionInfo = new ProblemInClassBean();

}
