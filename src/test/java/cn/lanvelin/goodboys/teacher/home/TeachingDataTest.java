package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataDetailViewModel1;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.TeachingDataViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Teaching data: the exams list, the date range chosen in the calendar, a practice's classes. */
@RunWith(RobolectricTestRunner.class)
public class TeachingDataTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void login() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
    }

    @Test
    public void listShowsTheTeachersExamsAndTheCalendarRangeFiltersThem() throws Exception {
        TeachingDataViewModel model = new TeachingDataViewModel(RuntimeEnvironment.getApplication());
        model.init();
        HomeTestSupport.await(() -> model.items.size() == 2);
        // Three classes sat the two exams; both exams have a class whose data is unread.
        assertEquals("3", model.practiceTotal.getValue());
        assertEquals("2", model.practiceUncheck.getValue());

        // The calendar's range, as CalendarChooseDialog hands it to TeachingDataFragment.
        model.startTime.set("2026-09-01 00:00:00");
        model.endTime.set("2026-09-30 23:59:59");
        model.apiTeachingData(false, false);
        HomeTestSupport.await(() -> model.items.size() == 1);
        assertEquals("九月月考", model.items.get(0).bean.name);
    }

    @Test
    public void aRangeThatEndsBeforeItStartsIsRefused() throws Exception {
        TeachingDataViewModel model = new TeachingDataViewModel(RuntimeEnvironment.getApplication());
        model.startTime.set("2026-10-01");
        model.endTime.set("2026-09-01");
        model.apiTeachingData(false, false);
        HomeTestSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(model.items.isEmpty());
    }

    @Test
    public void aPracticeListsItsClassesWithTheirFigures() throws Exception {
        TeachingDataDetailViewModel1 model = new TeachingDataDetailViewModel1(RuntimeEnvironment.getApplication());
        model.practiceId.set(9001);
        model.practiceType.set(2);
        model.init();
        HomeTestSupport.await(() -> model.items.size() == 2);
        assertEquals("85.5%", model.items.get(0).accuracyRate.get());
        assertEquals("2", model.items.get(0).ranking.get());
    }
}
