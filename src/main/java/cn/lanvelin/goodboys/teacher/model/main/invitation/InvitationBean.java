/*
 * One page of invitation students with its total count; hasNextPage is boxed, so it stays null
 * when the response leaves it out.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class InvitationBean extends BaseBean {

    /**
     * 邀约列表
     */
    public List<InvitationStudentBean> list;
    /**
     * 总条数
     */
    public int total;
    /**
     * 是否有下一页
     */
    public Boolean hasNextPage;

}
