/*
 * Carries the summary figures for one good-news preview, linked to its good-news record by id.
 */
package cn.lanvelin.goodboys.teacher.model.good_news;

import com.norbelix.app.library.bean.BaseBean;

public class GoodNewsPreviewBean extends BaseBean {

    /**
     * Year and month are separate ints, and both read 0 when unset.
     */
    public int year;

    public int rank;

    public int month;
    /**
     * 证书总数
     */
    public int certificateTotal;

    /**
     * The ratio is kept as text rather than as a number.
     */
    public String certificateRatio;
    /**
     * 对应的好消息id
     */
    public long id;
}
