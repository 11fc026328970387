/*
 * Holds a question id and a star count. The two-argument constructor fills both, and the empty one
 * leaves both at 0.
 */
package cn.lanvelin.goodboys.teacher.websocket.bean;

import com.norbelix.app.library.bean.BaseBean;

/**
 * @Description: 改变答题详情得分
 */
public class ChangeScoreBean extends BaseBean {
    public ChangeScoreBean(long questionId, int star) {
        this.questionId = questionId;
        this.star = star;
    }

    public ChangeScoreBean() {
    }

    public long questionId;
    public int star;
}
