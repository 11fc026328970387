/*
 * Holds one tile for the home manage page: an image resource id, label, count and type, all set
 * together by the single constructor.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

/**
 * Home Manage 页展示实体类
 */
public class HomeManageBean extends BaseBean {

    /**
     * There is no no-argument constructor, so every instance needs all four values.
     */
    public HomeManageBean(int imgResId, String text, int count, int type) {
        this.imgResId = imgResId;
        this.text = text;
        this.count = count;
        this.type = type;
    }

    public int imgResId;
    public String text;
    public int count;
    public int type;
}
