package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.model.main.home.TeachingRedDotBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingExplainViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingManageViewModel;

import com.norbelix.app.library.base.ApiListener;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Teaching manage (its tabs' red dots) and teaching explain (the school's rules). */
@RunWith(RobolectricTestRunner.class)
public class TeachingManageTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    public void manageTabsShowNewDataAndExplainShowsTheSchoolsValues() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        TeachingManageViewModel manage = new TeachingManageViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<List<TeachingRedDotBean>> dots = new AtomicReference<>();
        manage.teachingRedDotInfo(new ApiListener<List<TeachingRedDotBean>>() {
            @Override
            public void onSuccess(List<TeachingRedDotBean> data) {
                dots.set(data);
            }
        });
        HomeTestSupport.await(() -> dots.get() != null);
        assertEquals(2, dots.get().size());
        assertTrue(dots.get().get(0).hasNewPractice);

        TeachingExplainViewModel explain = new TeachingExplainViewModel(RuntimeEnvironment.getApplication());
        explain.init();
        HomeTestSupport.await(() -> !explain.explainContent.get().isEmpty());
        assertTrue(explain.explainContent.get().contains("参测率低于90%的班级不参与排名"));
        assertTrue(explain.explainContent.get().contains("连续2次排名占比大于30%"));
    }
}
