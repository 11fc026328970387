/*
 * Holds one feedback image's source and a flag marking the last item.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import java.io.Serializable;

//意见反馈图片实体类
public class Imagebean implements Serializable {
    public String src;
    public boolean isLast;

}
