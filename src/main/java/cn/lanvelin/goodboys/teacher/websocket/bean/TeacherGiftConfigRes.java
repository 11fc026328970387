package cn.lanvelin.goodboys.teacher.websocket.bean;

import java.io.Serializable;

/**
 * One configured gift; classify, status, type and deleted are boxed, so they may be null when the
 * payload leaves them out.
 */
public class TeacherGiftConfigRes implements Serializable {

    /**
     * id : 1
     * name : 加油卡
     * code : baoshi
     * count : 1
     * classify : 3
     * remark : 资源类
     * status : 1
     * type : 1
     * deleted : false
     */

    public int id;
    public String name;
    public String code;
    public int count;
    public Integer classify;
    public String remark;
    public String icon;
    public Integer status;
    public Integer type;
    public Boolean deleted;
}
