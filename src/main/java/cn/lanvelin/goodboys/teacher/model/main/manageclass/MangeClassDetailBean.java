/*
 * Class detail response pairing one class's base information with its student roster.
 * ClassBaseInfoBean holds the class fields, most of them typed Object, and each StudentDTO holds
 * one student with contact details, seat number and transfer review state. The same class fields
 * also appear in ManageClassInfoBean and ManageClassStudentInfoBean.ClassSummaryBean with
 * different Java types, so values cannot be copied field by field between these beans without
 * conversion.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class MangeClassDetailBean extends BaseBean {

    public ClassBaseInfoBean classes;
    /**
     * Each entry carries its own classId and className; classId is a primitive int like
     * ClassBaseInfoBean.id, so the two can be compared with == directly.
     */
    public List<StudentDTO> student;

    /**
     * One student in the roster, Serializable so a single entry can be handed on by itself;
     * callNumber is boxed and stays null when absent, whereas transferAuditStatus and
     * transferAuditType are primitive ints that read 0 when absent.
     */
    public static class StudentDTO implements Serializable {
        /**
         * 座位号
         */
        public Integer callNumber;
        /**
         * 班级id
         */
        public int classId;
        /**
         * 班级名称
         */
        public String className;
        /**
         * 学生头像
         */
        public String cover;
        /**
         * 父亲姓名
         */
        public String fatherName;
        /**
         * 父亲电话
         */
        public String fatherPhone;
        /**
         * 学生id
         */
        public Integer id;
        /**
         * idCard
         */
        public Object idCard;
        /**
         * 母亲姓名
         */
        public String motherName;
        /**
         * 母亲电话
         */
        public String motherPhone;
        /**
         * 学生姓名
         */
        public String name;
        /**
         * schoolId
         */
        public Integer schoolId;
        /**
         * 学生性别
         */
        public String sex;
        /**
         * 在读状态
         */
        public Integer status;
        /**
         * 学号
         */
        public String stuNo;
        /**
         * 是否是外班老师 Instructor
         */
        public boolean teacherOutsideClass;
        /**
         * 调班审核人员 是否通过
         */
        public int transferAuditStatus;
        /**
         * 调班审核类型
         */
        public int transferAuditType;

    }

    /**
     * Base class fields; only className, gradeId, gradeName, id, limitTimePractice, special,
     * studentCounts, subjectName and teacherOutsideClass have concrete types, and the others are
     * Object and need a runtime type check before casting.
     */
    public static class ClassBaseInfoBean {
        /**
         * beginTime
         */
        public Object beginTime;
        /**
         * beginYear
         */
        public Object beginYear;
        /**
         * campusId
         */
        public Object campusId;
        /**
         * campusName
         */
        public Object campusName;
        /**
         * classCode
         */
        public Object classCode;
        /**
         * classForm
         */
        public Object classForm;
        /**
         * 上课时间
         */
        public Object classHours;
        /**
         * 班级名称
         */
        public String className;
        /**
         * 班主任
         */
        public Object classTeacher;
        /**
         * classTeacherName is Object here but String in
         * ManageClassStudentInfoBean.ClassSummaryBean, so check its type before showing it as
         * text.
         */
        public Object classTeacherName;
        /**
         * classType
         */
        public Object classType;
        /**
         * createTime
         */
        public Object createTime;
        /**
         * creator
         */
        public Object creator;
        /**
         * creatorId
         */
        public Object creatorId;
        /**
         * gradeId
         */
        public Integer gradeId;
        /**
         * gradeName
         */
        public String gradeName;
        /**
         * 班级id
         */
        public int id;
        /**
         * instructor
         */
        public Object instructor;
        /**
         * instructorName
         */
        public Object instructorName;
        /**
         * 限时/高效
         */
        public Integer limitTimePractice;
        /**
         * outsideClass
         */
        public Object outsideClass;
        /**
         * schoolId
         */
        public Object schoolId;
        /**
         * schoolSeason
         */
        public Object schoolSeason;
        /**
         * 是否特殊班
         */
        public Integer special;
        /**
         * startClassTime
         */
        public Object startClassTime;
        /**
         * status
         */
        public Object status;
        /**
         * 学生数
         */
        public Integer studentCounts;
        /**
         * subjectId is Object while subjectName is String, so only the name can be used without a
         * type check.
         */
        public Object subjectId;
        public String subjectName;
        /**
         * 教案已提交
         */
        public Object teachPlanCommitNum;
        /**
         * 教案未提交
         */
        public Object teachPlanNotCommitNum;
        /**
         * 教案超期提交
         */
        public Object teachPlanOverCommitNum;
        /**
         * teacherOutsideClass
         */
        public boolean teacherOutsideClass;
        /**
         * 同步版本
         */
        public Object textbookType;
        /**
         * typeName
         */
        public Object typeName;
        /**
         * updateTime
         */
        public Object updateTime;
    }

}
