/*
 * Describes one teacher in the school-wide good-news list: avatar, user id, name, list position,
 * and whether the teacher has good news.
 */
package cn.lanvelin.goodboys.teacher.model.good_news;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 全校老师好消息的数据实体
 */
public class GoodNewsTeacherBean extends BaseBean {

    /**
     * Primitive, so it reads false when not set.
     */
    public boolean hasGoodNews;
    /**
     * 头像
     */
    public String avatar;
    /**
     * user id
     */
    public long id;
    /**
     * 姓名
     */
    public String name;
    /**
     * 这个item的当前位置
     */
    public int pos;
}
