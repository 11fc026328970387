package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * 年级bean
 */
public class GetGradeForNameBean extends BaseBean {

    /**
     * 选中状态
     */
    public boolean check;
    /**
     * 年级id
     */
    public int id;
    /**
     * 年级名字
     */
    public String name;
}
