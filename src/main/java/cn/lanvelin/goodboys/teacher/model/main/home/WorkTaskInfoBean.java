/*
 * Holds one work task's detail: deadline, title, content, pictures, reply, and one log entry per
 * class with its reply, pictures and read state.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

import java.util.List;

/**
 *  工作任务详情
 */
public class WorkTaskInfoBean extends BaseBean{

  /**
   * A boxed Long, so it can be null, unlike the String endTime in WorkTaskBean.
   */
  public Long endTime;
  public String title;
  public String content;
  public String pictures;
  public String replyContent;
  public List<WorkTaskClassLogBean> classTaskLogResponses;

  public static class WorkTaskClassLogBean{
    public long id;
    public long taskId;
    public long teacherId;
    public long classId;
    public int status;
    public String replyContent;
    public String readTime;
    public String teacherName;
    public String className;
    public String pictures;
    public int pictureAmount;
    /**
     * readsStatus is a separate field from status.
     */
    public int readsStatus;
    public boolean deleted;

  }

}
