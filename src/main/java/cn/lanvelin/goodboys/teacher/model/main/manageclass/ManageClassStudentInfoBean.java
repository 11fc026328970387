/*
 * Response for one student in a managed class, combining a class summary, the student's profile
 * and two practice record lists, timed practices and special practices, that share the
 * SpecialPracticeDTO shape. The nested types are plain field holders with no logic. Several fields
 * are typed Object, so readers must type-check them before casting. Boxed fields stay null when
 * absent, while primitive ones such as SpecialPracticeDTO.status fall back to 0.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

import java.io.Serializable;
import java.util.List;

public class ManageClassStudentInfoBean extends BaseBean {

    public ClassSummaryBean classes;
    /**
     * limitTimePractice and specialPractice share SpecialPracticeDTO, and nothing in a record says
     * which list it came from, so callers have to keep track of the source list themselves.
     */
    public List<SpecialPracticeDTO> limitTimePractice;
    public List<SpecialPracticeDTO> specialPractice;
    public StudentDetailBean student;

    /**
     * One practice record for this student, Serializable so it can be handed on by itself; id,
     * name, realName, specialId, questionCounts, status, currectRate, specialName, creator,
     * releaseTime and endTime have concrete types, and the rest are Object.
     */
    public  static class SpecialPracticeDTO implements Serializable{
        /** id */
        public Integer id;
        /** 名称 */
        public String name;
        /** 真实姓名 */
        public String realName;
        /** specialId */
        public Integer specialId;
        /**
         * classId through stuName are typed Object, so even the ids here have to be type-checked
         * before they are cast to a number.
         */
        public Object classId;
        public Object classRank;
        public Object className;
        public Object correctCounts;
        public Object stuId;
        public Object stuName;
        public Integer questionCounts;
        public Object marks;
        /**
         * status is a primitive int, so an absent status reads as 0 and cannot be told apart from
         * an explicit 0.
         */
        public int status;
        public Object specialPracticeClassesLogId;
        /**
         * currectRate is a boxed Double that stays null when no rate is supplied, so guard it
         * before unboxing for display.
         */
        public Double currectRate;
        public Object createTime;
        public Object timeConsuming;
        public Object details;
        public Object numbers;
        public String specialName;
        public Object totalMarks;
        public String creator;
        /**
         * releaseTime and endTime are boxed Long values while createTime is Object, so only these
         * two can be compared directly, and only after a null check.
         */
        public Long releaseTime;
        public Long endTime;
    }

    /**
     * Class summary with concrete types for almost every field, unlike ManageClassInfoBean, where
     * most of the same fields are Object; only classType and updateTime stay Object here.
     */
    public static class ClassSummaryBean {
        /** 全部课时 */
        public String allPeriod;
        /** 开始时间 */
        public String beginTime;
        /** beginTime Text */
        public String beginTimeText;
        /** 开始年份 */
        public Integer beginYear;
        /** 校区 id */
        public Integer campusId;
        /** 班级休息计划 */
        public String classBreak;
        /** 班级编码 */
        public String classCode;
        /** 班级形式 */
        public Integer classForm;
        /** 课时 */
        public String classHours;
        /** 班级名称 */
        public String className;
        /** 课程老师id */
        public Integer classTeacher;
        /** 课程老师名字 */
        public String classTeacherName;
        /** 课程类型 */
        public Object classType;
        /** 创建时间 */
        public Long createTime;
        /** 创建者 */
        public String creator;
        /** 创建者id */
        public Integer creatorId;
        /** 年级 id */
        public Integer gradeId;
        /** id */
        public Integer id;
        /** 教务老师id */
        public Integer instructor;
        /** 教务老师名字 */
        public String instructorName;
        /** 课程老师是否为外班老师 */
        public Integer outsideClass;
        /** 课程时间安排 */
        public String periods;
        /** 学校 id */
        public Integer schoolId;
        /** 学期 */
        public String schoolSeason;
        /** 开始上课时间 */
        public String startClassTime;
        /** 状态 */
        public Integer status;
        /** 学生数量 */
        public Integer studentCounts;
        /** 科目id */
        public Integer subjectId;
        /** 是否外班老师 */
        public Integer teacherOutsideClass;
        /** 教材版本 */
        public String textbookType;
        /** 更新时间 */
        public Object updateTime;
    }

    /**
     * Student profile; fatherName and fatherPhone are Object while motherName and motherPhone are
     * String, and email, qq, cover, idCard, recommender and recommenderCode are also Object, so
     * those need a type check before use.
     */
    public static class StudentDetailBean {

        /** 地址 */
        public String address;
        /** 区 */
        public String area;
        /** 市 */
        public String city;
        /** 班级状态 */
        public Integer classStatus;
        /** 封面 */
        public Object cover;
        /** 创建时间 */
        public Long createTime;
        /** 创建者 */
        public String creator;
        /** 创建者id */
        public Integer creatorId;
        /** 邮箱 */
        public Object email;
        /** 在职状态 */
        public Integer employ;
        /** 父亲姓名 */
        public Object fatherName;
        /** 父亲电话 */
        public Object fatherPhone;
        /** id */
        public Integer id;
        /** 身份证 */
        public Object idCard;
        /** 邀请码 */
        public String invitationCode;
        /** 加入时间 */
        public String joinTime;
        /**
         * joinTimeText sits beside joinTime as a separate string, the same way beginTimeText sits
         * beside beginTime in ClassSummaryBean.
         */
        public String joinTimeText;
        /** 母亲姓名 */
        public String motherName;
        /** 母亲电话 */
        public String motherPhone;
        /** name */
        public String name;
        /**
         * payStatus is a boxed Integer with no value list defined here; null means it was not
         * supplied.
         */
        public Integer payStatus;
        /** 是否完善资料/True: 已完善/False: 未完善 */
        public Boolean perfectDataFlag;
        /** 省 */
        public String province;
        /** publicSchool id */
        public Integer publicSchoolId;
        /** qq 号 */
        public Object qq;
        /** 推荐人 id */
        public Object recommender;
        /** 推荐人的邀请码 */
        public Object recommenderCode;
        /** 学校 id */
        public Integer schoolId;
        /** 学期 */
        public Integer semester;
        /** 性别 */
        public String sex;
        /** 状态 */
        public Integer status;
        /** stuNo */
        public String stuNo;
        /** 学生来源 */
        public String studentSource;
        /** 更新日期 */
        public Object updateTime;
        /** 微信 */
        public String weChat;

    }

}
