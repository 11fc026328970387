/*
 * Holds one favourites list entry; isCheck is a boxed Boolean and can be null, unlike the
 * primitive deleted flag.
 */
package cn.lanvelin.goodboys.teacher.model.main.wrongtopic;

import com.norbelix.app.library.bean.BaseBean;

public class FavoritesListBean extends BaseBean {

    public boolean deleted;
    public int favoriteNumber;
    public long id;
    public Boolean isCheck;
    public String name;
    public int type;
    public long userId;
}
