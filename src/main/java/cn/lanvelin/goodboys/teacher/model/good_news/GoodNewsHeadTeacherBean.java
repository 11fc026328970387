package cn.lanvelin.goodboys.teacher.model.good_news;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 我的好消息页面的数据实体
 */
public class GoodNewsHeadTeacherBean extends BaseBean {

    /**
     * 是否是班主任
     */
    public boolean isHeadTeacher;
    /**
     * 是否含有好消息
     */
    public boolean hasGoodNews;
}
