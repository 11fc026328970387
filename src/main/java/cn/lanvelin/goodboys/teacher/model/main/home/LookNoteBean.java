/*
 * Holds a quoted note: phone, teacher name, creation time, title, content, pictures, status and
 * work code.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import com.norbelix.app.library.bean.BaseBean;

/**
 *  引用备注
 */
public class LookNoteBean extends BaseBean{

  public String phone;
  public String teacherName;
  public long createTime;
  public String title;
  public String content;
  public String pictures;
  /**
   * pictureAmount is a String here, while the class log in WorkTaskInfoBean holds it as an int.
   */
  public String pictureAmount;
  public int status;
  public int workCode;



}
