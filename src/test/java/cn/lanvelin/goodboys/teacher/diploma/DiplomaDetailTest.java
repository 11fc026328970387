package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaClassDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaPracticeDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.diploma.DiplomaStudentDetailViewModel;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Diplomas: a student's, a class's and a practice's awards, their filters and a refused range. */
@RunWith(RobolectricTestRunner.class)
public class DiplomaDetailTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void login() throws Exception {
        DiplomaSupport.login();
    }

    @Test
    public void aStudentsAwardsComeNewestFirstAndTheTypeFilterNarrowsThem() throws Exception {
        DiplomaStudentDetailViewModel model = new DiplomaStudentDetailViewModel(RuntimeEnvironment.getApplication());
        model.stuId = 5001;
        model.awardsByStudentSecondList(false);
        DiplomaSupport.await(() -> model.items.size() == 2);
        assertEquals("2026-11-20", model.items.get(0).bean.timeStr);
        assertEquals("进步之星", model.items.get(0).typeName.get());
        assertEquals("2.", model.items.get(1).indexStr.get());

        model.certificateTypes = "1";
        model.awardsByStudentSecondList(false);
        DiplomaSupport.await(() -> model.items.size() == 1);
        assertEquals("学习之星", model.items.get(0).bean.certificateName);
    }

    @Test
    public void aClassListsOneCertificateTypeAndAPracticeGroupsByStudent() throws Exception {
        DiplomaClassDetailViewModel classModel = new DiplomaClassDetailViewModel(RuntimeEnvironment.getApplication());
        classModel.classId = 301;
        classModel.certificateType = 1;
        classModel.awardsByClassSecondList(false, null);
        DiplomaSupport.await(() -> classModel.items.size() == 2);
        assertEquals("Li Hao", classModel.items.get(0).bean.stuName);

        DiplomaPracticeDetailViewModel practice = new DiplomaPracticeDetailViewModel(RuntimeEnvironment.getApplication());
        practice.practiceId = 7101;
        practice.awardsByPracticeSecondList(false, null);
        DiplomaSupport.await(() -> practice.items.size() == 2);
        assertEquals(2, practice.items.get(0).items.size());
    }

    @Test
    public void aRangeThatEndsBeforeItStartsIsRefused() throws Exception {
        DiplomaStudentDetailViewModel model = new DiplomaStudentDetailViewModel(RuntimeEnvironment.getApplication());
        model.stuId = 5001;
        model.timeParam = "2026-12-01 00:00:00 - 2026-11-01 23:59:59";
        model.awardsByStudentSecondList(false);
        DiplomaSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("开始时间不能晚于结束时间", ShadowToast.getTextOfLatestToast());
        assertTrue(model.items.isEmpty());
    }
}
