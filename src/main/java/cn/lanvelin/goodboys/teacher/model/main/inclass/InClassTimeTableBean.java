package cn.lanvelin.goodboys.teacher.model.main.inclass;

import com.norbelix.app.library.bean.BaseBean;

/**
 * desc: 课堂功能 课表
 */
public class InClassTimeTableBean extends BaseBean {

    public String subjectName; // 科目
    public String gradeName; // 年级
    public String className; //  班级
    public String courseName; // 课名
    public String classBeginDate;
    /**
     * Display text only; classMode and categoryType carry the coded kind of course.
     */
    public String classTypeName; // 课程类型名,老系统,班课,小班课,1v1, 校本课
    public int classMode; // 1.真人课堂产品体系 2.AI课程产品体系,
    public int classTimeNum; // 几课时
    public String classBeginDateStr; // 开课时间
    public String weekDay; //课程时间段, 具体几点到几点
    /**
     * A code from 0 to 4; role checks go through identityType instead.
     */
    public int classTaskType; // 课堂任务类型 0. 是上课  1.是助教  2.主讲  3.主讲+助教甚至(*)  4.其他
    /**
     * The field to branch on for role: 1 is the assistant role, 2 the class-course role, 0 is the
     * default and is not valid here.
     */
    public int identityType; // 使用该字段进行业务判断0缺省模式不对1处于助教老师的角色去上课2处于班课的角色去上课*此字段用作老师关联课时表用于查询课堂任务,此时未标记是否为助教或主讲老师(1.和2.任务),非1和非2的身份,因为0任务为空,3任务可能没有
    public long onlineClassCourseId; // 这个id是特殊`课程`id
    public long teacherId;
    public String showTeacherName; // 展示老师,处理班课小班课等情况,某些情况展示xx,某些情况展示xxx主讲老师
    /**
     * Minutes per section; multiply by classTimeNum for the total, for example 2 sections of 45
     * give 90 minutes.
     */
    public int singleSectionTime; // 单个课时时长,分钟

    public String beginTime;
    public String endTime;
    public long classId;
    public int classSectionNumber;
    public long subjectId;
    public String classIntroduction;
    public int isAudit;
    public String actualStartTime; // 实际开始时间
    public String actualEndTime; // 实际结束时间
    public String classTeacher; // 班主任
    public String classRoom; // 课堂
    public String classTeacherName; // 任课老师
    /**
     * The class lifecycle goes 1 not started, 2 in progress, 3 after the bell, 4 ended.
     */
    public int status; // 1-未开始，2-进行中， 3-下课后，4-已结束
    public String instructorName; // 授课教师(学情老师)
    public long instructor; // 授课教师ID(学情老师)
    public long gradeId;
    public int categoryType; // 课程种类：1.真人系统 2.AI系统
    public int classNumber; // 班级人数
    /**
     * 3 means the prep window has closed, which is different from 1, not yet prepared.
     */
    public int prepareLessonsFlag; // 备课标记：1.未备课 2.已备课 3.已过备课期
    /**
     * Whether starting and ending the class is allowed.
     */
    public boolean operationPermitted; // 是否允许上下课
    public long timetableTaskId; // 课表任务Id
    public String teacherName; // 老师
    public long teachingPlanId;
    public int timeSlot; // 时间划分
    /**
     * Address of the class's live connection, delivered with the timetable entry.
     */
    public String socketUrl;
    public long timeStamp;
    public int pos;
}
