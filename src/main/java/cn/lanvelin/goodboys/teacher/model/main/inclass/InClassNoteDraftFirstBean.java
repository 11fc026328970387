package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,一级批注
 */
public class InClassNoteDraftFirstBean extends BaseBean {

    public long id;
    public String name; // 班级名字
    public String picture; // 上传题的图片

    /**
     * True when the one-click like may be used for this group.
     */
    public boolean oneKeyLike; // true 可以使用一键点赞
    public int count; // 该派笔记的未点评数
}
