/*
 * Serializable event with no fields; an instance conveys nothing except its type.
 */
package cn.lanvelin.goodboys.teacher.event;

import java.io.Serializable;

/**
 * 关联无效学生成功
 */
public class RelationInvalidStudentSuccessEvent implements Serializable {
    public RelationInvalidStudentSuccessEvent() {
        // Default constructor
    }
}
