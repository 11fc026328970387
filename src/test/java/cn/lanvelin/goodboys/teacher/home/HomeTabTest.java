package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeManageItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.HomeViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The home tab's model: banner, shortcuts and red dots from the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    private static boolean hasShortcut(HomeViewModel model, int type) {
        for (HomeManageItemViewModel item : model.items) {
            if (item.bean.type == type) return true;
        }
        return false;
    }

    @Test
    public void homeTabFillsBannerShortcutsAndRedDotFromTheServer() throws Exception {
        HomeTestSupport.login("13800000001", "Teach@2026");
        HomeViewModel model = new HomeViewModel(RuntimeEnvironment.getApplication());
        model.init();
        HomeTestSupport.await(() -> model.bannerEvent.getValue() != null && !model.items.isEmpty());

        assertEquals(1, model.bannerEvent.getValue().size());
        assertEquals("Reading month", model.bannerEvent.getValue().get(0).name);
        // Teacher 1001 is no auditor: no examine shortcut; unread teaching data lights teaching manage.
        assertFalse(hasShortcut(model, HomeViewModel.TYPE_EXAMINE));
        assertEquals(4, model.items.size());
        assertTrue(model.teachingManagePoint.get());
        assertFalse(model.manageHomeworkPoint.get());
    }

    @Test
    public void anAuditorAlsoGetsTheExamineShortcut() throws Exception {
        HomeTestSupport.login("13800000002", "Start@2026");
        HomeViewModel model = new HomeViewModel(RuntimeEnvironment.getApplication());
        model.apiRoleIndex();
        HomeTestSupport.await(() -> !model.items.isEmpty());
        assertTrue(hasShortcut(model, HomeViewModel.TYPE_EXAMINE));
    }
}
