/*
 * Represents one selectable filter option identified by rvIndex, name and code, with a mutable
 * isSelected flag.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;
import java.util.Objects;

public class FilterItemBean implements Serializable {
    public String name;

    public int rvIndex;

    public boolean isSelected = false;

    public int code;

    public FilterItemBean(int rvIndex, String name, int code) {
        this.rvIndex = rvIndex;
        this.name = name;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FilterItemBean))
            return false;

        FilterItemBean bean = (FilterItemBean) obj;
        boolean result = true;
        // All four fields must match, isSelected included, so toggling selection changes both
        // equals and hashCode, and an item kept in a hash set must be removed before it is
        // toggled.
        if (rvIndex != bean.rvIndex || isSelected != bean.isSelected || code != bean.code
                || !name.equals(bean.name)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, rvIndex, isSelected, code);
    }

}
