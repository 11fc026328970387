package cn.lanvelin.goodboys.teacher.wrongtopic;

import static org.junit.Assert.assertEquals;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.viewmodel.main.wrongtopic.WrongTopicChooseClassViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The class chooser's filter codes as the filter popup hands them over ("code,code," ; "0," for all). */
@RunWith(RobolectricTestRunner.class)
public class ClassFilterTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static int classes(WrongTopicChooseClassViewModel model, String type, String grade) throws Exception {
        model.setCodeType("全部,", type, "0,", grade);
        Thread.sleep(300);
        Launcher.waitFor(() -> model.finishRefresh.getValue() != null);
        model.finishRefresh.setValue(null);
        return model.dataList.size();
    }

    @Test
    public void filterCodesNarrowTheClassesAndATwoDigitCodeIsKept() throws Exception {
        Launcher.signedIn();
        WrongTopicChooseClassViewModel model = new WrongTopicChooseClassViewModel(RuntimeEnvironment.getApplication());
        model.setBindData();
        assertEquals(2, classes(model, "0,", "0,"));
        assertEquals(1, classes(model, "2,", "0,"));
        assertEquals(2, classes(model, "1,2,", "7,"));
        // Grade 10 is a filter, not "all": no class of the teacher is in grade 10.
        assertEquals(0, classes(model, "0,", "10,"));
    }
}
