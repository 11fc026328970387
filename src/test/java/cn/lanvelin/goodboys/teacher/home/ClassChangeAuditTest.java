package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.api.CourseRequests2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.examine.ExamineChangeClassFgViewModel;

import com.norbelix.app.library.base.ApiListener;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The class-change audit that 审核处理 → 班级变更审核 leads to: the pending list, a refusal without its
 * reason refused, a pass that moves the student and leaves the pending list (the requests the detail
 * screen sends).
 */
@RunWith(RobolectricTestRunner.class)
public class ClassChangeAuditTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
        HomeTestSupport.makeAuditor(true);
    }

    @AfterClass
    public static void restore() throws Exception {
        // The store is shared by the suite's other classes: the class-change request and its student as seeded.
        HomeTestSupport.makeAuditor(false);
        Launcher.server().store().update("students", st -> st.get("id").getAsLong() == 5002, st -> st.addProperty("classId", 301));
        Launcher.server().store().update("transfers", t -> t.get("id").getAsLong() == 9401, t -> t.addProperty("status", 1));
    }

    private static ExamineChangeClassFgViewModel pending() {
        ExamineChangeClassFgViewModel list = new ExamineChangeClassFgViewModel(RuntimeEnvironment.getApplication());
        list.status.set(1);
        list.bindData();
        list.getData();
        return list;
    }

    @Test
    public void aPassMovesTheStudentAndARefusalNeedsItsReason() throws Exception {
        HomeTestSupport.login(Launcher.PHONE, Launcher.PASSWORD);
        ExamineChangeClassFgViewModel list = pending();
        HomeTestSupport.await(() -> list.dataList.size() == 2);
        assertEquals("家长申请转班", list.dataList.get(1).item.get().remark);

        CourseRequests2.getCourseReport(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        }, 9401, 1, 2, "");
        HomeTestSupport.await(() -> "请填写审核说明".equals(ShadowToast.getTextOfLatestToast()));

        AtomicBoolean passed = new AtomicBoolean();
        CourseRequests2.getCourseReport(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                passed.set(true);
            }
        }, 9401, 1, 1, "");
        HomeTestSupport.await(passed::get);
        assertEquals(302, Launcher.server().store().byId("students", 5002).get("classId").getAsLong());

        ExamineChangeClassFgViewModel after = pending();
        HomeTestSupport.await(() -> after.dataList.size() == 1);
        assertEquals("转学离校", after.dataList.get(0).item.get().remark);
    }
}
