package cn.lanvelin.goodboys.teacher.api;

import java.util.Map;

import cn.lanvelin.goodboys.teacher.api2.ContactApi;

import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;

/**
 * Contact list and call log requests through the contact API (names as the callers use them);
 * arguments are passed unchecked.
 */
public class CourseRequests {

    /** Class list of the contacts screen, filtered by keyword. */
    public static void getCourseDetail(ApiListener listener, String keyword) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchClassList(keyword), listener);
    }

    /** Parents of one class, filtered by keyword. */
    public static void cancelCourse(ApiListener listener, long classId, String keyword) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchParentList(classId, keyword), listener);
    }

    /** Teacher list, filtered by keyword. */
    public static void getCourseType(ApiListener listener, String keyword) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchTeacherList(keyword), listener);
    }

    /** Detail of one student. */
    public static void getCourseComments(ApiListener listener, long studentId) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchStudentDetail(studentId), listener);
    }

    /** Saves the teacher's note on a student. */
    public static void rateCourse(ApiListener listener, long studentId, String desc) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.saveDesc(studentId, desc), listener);
    }

    /** Logs one call (phone, name, student, call type). */
    public static void submitCourse(ApiListener listener, String phone, String stuName, long studentId, int callType) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchCallLog(phone, stuName, studentId, callType), listener);
    }

    /** Uploads the phone's call records (a JSON string) for the teacher. */
    public static void updateCourse(ApiListener listener, long teacherId, String callRecord) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.savePhoneRecord(teacherId, callRecord), listener);
    }

    /** Changes the teacher's call role. */
    public static void getCourseStatus(ApiListener listener, int callRole) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.updateCallRole(callRole), listener);
    }

    /** Invitation list page with level, pay type and grade filters. */
    public static void searchCourses(ApiListener listener, String keyword, int sort, int page, int limit,
                                     int level, int payType, int gradeId) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchInvitationList(keyword, sort, page, limit, level, payType, gradeId), listener);
    }

    /** Outside list page with pay type and grade filters. */
    public static void listCoursesByDate(ApiListener listener, String keyword, int sort, int page, int limit,
                                         int payType, int gradeId) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchOutsideList(keyword, sort, page, limit, payType, gradeId), listener);
    }

    /** Overdue list page. */
    public static void listCourseSchedule(ApiListener listener, String keyword, int sort, int page, int limit) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.fetchOverdueList(keyword, sort, page, limit), listener);
    }

    /** Deletes overdue contacts named in the map. */
    public static void listCourses(ApiListener listener, Map<String, String> map) {
        ContactApi api = ApiFactory.getApi2(ContactApi.class);
        RxScheduler.doFlowableRequest(api.deleteOverdueContacts(map), listener);
    }
}
