/*
 * One page of class transfer records, with a hasNextPage flag that reads false when absent.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

public class ChangeClassStatusListBean extends BaseBean {

    public boolean hasNextPage;
    public List<ChangeClassRecordBean> list;

    /**
     * One transfer request: creator, times, remark, status and type codes, and the transferred
     * students both as one string and as a list.
     */
    public static class ChangeClassRecordBean {

        public String creator;
        public String creatorTime;
        public int id;
        public String lastOperatorTime;
        public String remark;
        public int status;
        public String transferStudents;
        public List<String> transferStudentsList;
        public int type;

    }
}
