/*
 * Holds one task filter option: its label, value, an exclusive-option flag and its current
 * selection state.
 */
package cn.lanvelin.goodboys.teacher.model.main.home;

import java.io.Serializable;

public class TaskFilterBean implements Serializable {

    public String name;
    public int value;
    /**
     * 是否为互斥项
     */
    public boolean isLast;
    public boolean isSelected;
}
