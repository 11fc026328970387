/*
 * Flat summary of one class the teacher manages: name, grade, subject, begin and start times,
 * class hours, student count and practice flags.
 */
package cn.lanvelin.goodboys.teacher.model.main.manageclass;

import com.norbelix.app.library.bean.BaseBean;

public class ManageClassInfoBean extends BaseBean {

    /**
     * Most fields are typed Object, so only the String, Integer, int and boolean fields can be
     * read without a runtime type check.
     */
    public String beginTime;
    public Object beginYear;
    public Object campusId;
    public Object campusName;
    public Object classCode;
    public Object classForm;
    public String classHours;
    public String className;
    public Object classTeacher;
    public Object classTeacherName;
    public Object classType;
    public Object createTime;
    public Object creator;
    public Object creatorId;
    public Object gradeId;
    public String gradeName;
    public Integer id;
    public Object instructor;
    public Object instructorName;
    /**
     * limitTimePractice and special are primitive ints that read 0 when absent, while
     * MangeClassDetailBean.ClassBaseInfoBean holds the same fields as boxed Integer.
     */
    public int limitTimePractice;
    public Object outsideClass;
    public Object schoolId;
    public Object schoolSeason;
    public int special;
    public String startClassTime;
    public Object status;
    public Object subjectId;
    public String subjectName;
    /**
     * teachPlanCommitNum is a boolean here but Object in MangeClassDetailBean.ClassBaseInfoBean,
     * so its value cannot be copied between the two beans without conversion.
     */
    public boolean teachPlanCommitNum;
    public Object teachPlanNotCommitNum;
    public Object teachPlanOverCommitNum;
    public boolean teacherOutsideClass;
    public Object textbookType;
    public Object typeName;
    public Object updateTime;
    public int studentCounts;
}
