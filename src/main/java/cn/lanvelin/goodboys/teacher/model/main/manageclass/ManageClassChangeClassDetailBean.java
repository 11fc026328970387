/*
 * Detail of one class transfer request: the base class the students leave and the new class they
 * enter, each kept both as a nested ClassDetailBean and as a bare id, plus review opinion, remark,
 * status, type and the students moved. Every field is a plain value with no logic.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ManageClassChangeClassDetailBean extends BaseBean {

    /**
     * id
     */
    public long id;
    /**
     * 创建时间
     */
    public String creatorTime;
    /**
     * deleted is a primitive flag, so an absent value reads as false.
     */
    public boolean deleted;
    /**
     * 基础班信息
     */
    public ClassDetailBean inClass;
    /**
     * 基础班id
     */
    public long inClassId;
    /**
     * instruction
     */
    public String instruction;
    /**
     * lastOperator is a string paired with lastOperatorTime; no separate operator id is kept.
     */
    public String lastOperator;
    /**
     * 最后操作时间
     */
    public String lastOperatorTime;
    /**
     * 审核是否通过
     */
    public int opinion;
    /**
     * 新班信息
     */
    public ClassDetailBean outClass;
    /**
     * 新班id
     */
    public long outClassId;
    /**
     * 审核备注
     */
    public String remark;
    /**
     * 状态
     */
    public int status;
    /**
     * 调班学生
     */
    public String transferStudents;
    /**
     * Holds the same students as transferStudents but as a list; the two fields are filled
     * independently and nothing here keeps them in sync.
     */
    public List<String> transferStudentsList;
    /**
     * 调班类型
     */
    public int type;


    /**
     * Class snapshot used for each side of the transfer; it is Serializable, so it can be handed
     * on by itself, and id is a long to match inClassId and outClassId.
     */
    public static class ClassDetailBean implements Serializable {

        /**
         * 校区
         */
        public String campusName;
        /**
         * 班级名称
         */
        public String className;
        /**
         * 班主任老师
         */
        public String classTeacherName;
        /**
         * 班级形式
         */
        public String classType;
        /**
         * 年级
         */
        public String gradeName;
        /**
         * 班级id
         */
        public long id;
        /**
         * 教务老师
         */
        public String instructorName;
        /**
         * 开班日期
         */
        public String startClassTime;
        /**
         * 科目
         */
        public String subjectName;
    }

}
