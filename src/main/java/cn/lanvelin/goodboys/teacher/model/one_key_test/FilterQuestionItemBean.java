/*
 * Represents one question filter option whose type is one of the two constants above, with a name,
 * a code and a mutable isSelected flag.
 */
package cn.lanvelin.goodboys.teacher.model.one_key_test;

import java.io.Serializable;
import java.util.Objects;

public class FilterQuestionItemBean implements Serializable {
    public static final int TYPE_QUESTION_STAR = 1;
    public static final int TYPE_QUESTION_TYPE = 2;

    public String name;

    public int type;

    public boolean isSelected = false;

    public int code;

    public FilterQuestionItemBean(String name, int type, int code) {
        this.name = name;
        this.type = type;
        this.code = code;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof FilterQuestionItemBean))
            return false;

        FilterQuestionItemBean bean = (FilterQuestionItemBean) obj;
        boolean result = true;
        // Type, isSelected, code and name must all match, so items with the same code but a
        // different type are unequal, and toggling isSelected changes the hash.
        if (type != bean.type || isSelected != bean.isSelected || code != bean.code
                || !name.equals(bean.name)) {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type, isSelected, code);
    }

}
