package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂互动-点名、课堂提问 选择动作
 */
public class ClassRoomActionBean extends BaseBean {

    /**
     * These codes match rollCallType in InClassOffLineStudentBean, so a selected code can be
     * copied straight across.
     */
    public int code; // 1-出席 2-迟到 3-请假 4-旷课
    public String name;
    public boolean selected; // 是否已选中
}
