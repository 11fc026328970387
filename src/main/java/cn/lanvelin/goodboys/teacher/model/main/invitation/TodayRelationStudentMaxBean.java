/*
 * Serializable setting-style entry with id, parent id, type, value, display text and status flags;
 * value is a string, so a numeric limit has to be parsed before it can be compared.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;

public class TodayRelationStudentMaxBean implements Serializable {

    /**
     * 是否删除
     */
    public boolean deleted;
    /**
     * 相关最大值描述
     */
    public String description;
    /**
     * id
     */
    public int id;
    /**
     * 父级id
     */
    public int parentId;
    /**
     * 展示状态
     */
    public int showStatus;
    /**
     * 状态
     */
    public int status;
    /**
     * 文字描述
     */
    public String text;
    /**
     * 类型
     */
    public String type;
    /**
     * 相关值
     */
    public String value;
}
