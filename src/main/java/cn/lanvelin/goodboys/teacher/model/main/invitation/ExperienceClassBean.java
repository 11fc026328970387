/*
 * Holds one selectable trial course, whose identity is its course id alone.
 */
package cn.lanvelin.goodboys.teacher.model.main.invitation;

import java.io.Serializable;
import java.util.Objects;

/**
 * 购买体验课bean
 *
 */
public class ExperienceClassBean implements Serializable {

    /**
     * 课程名称
     */
    public String name;
    /**
     * 课程id
     */
    public int courseId;

    /**
     * 是否被选中
     */
    public boolean isSelected;

    /**
     * Equality compares only courseId, so two beans for the same course but with different name or
     * isSelected are equal, and list or set lookups find a course whatever its selection state.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ExperienceClassBean)) {
            return false;
        } else {
            ExperienceClassBean experienceClassBean = (ExperienceClassBean) obj;
            return courseId == experienceClassBean.courseId;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the single field that equals compares, so equal beans always share a hash as
        // HashMap and HashSet require.
        return Objects.hash(courseId);
    }
}
