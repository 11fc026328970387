/*
 * Describes one note on a question: course and question ids, favourite state and count, question
 * text, picture, knowledge point and note content.
 */
package cn.lanvelin.goodboys.teacher.model.main;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 笔记实体类
 */
public class WatchNotesBean extends BaseBean {
    /**
     * classId and questionId are boxed Longs and can be null, whereas id is a primitive int that
     * reads 0 when unset.
     */
    public Long classId;
    public int id;
    public Long questionId;
    /**
     * 是否收藏
     */
    public boolean isFavorite;
    public int favoriteNumber;
    public String question;
    /**
     * 图片
     */
    public String picture;
    /**
     * 知识点
     */
    public String knowledge;

    // 笔记的内容
    public String content;
}
