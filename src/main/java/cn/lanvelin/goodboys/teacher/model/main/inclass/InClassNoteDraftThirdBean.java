/*
 * Holds one submitted work item with its id, time string, status code, student name, picture, int
 * isLike and practice name. It also carries pos, sort and selected fields.
 */
package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能,三级批注
 */
public class InClassNoteDraftThirdBean extends BaseBean {

    public long id;
    public String creatorTime; // 作业提交时间
    public int status; // 可以点评的作业状态,12分已提交和已批改, 13未点评
    public String stuName;
    public String picture; // 作业图片
    public int isLike; // 是否点过赞
    public String practiceName; // 作业名

    public int pos;
    public int sort;
    public boolean selected;
}
