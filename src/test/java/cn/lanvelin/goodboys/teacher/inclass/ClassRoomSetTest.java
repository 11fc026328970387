package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Class room settings from the offline class home: the class's masters (from the server's store), a
 * permission given to one of them and saved to the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassRoomSetTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    @Test
    public void aMasterIsAllowedTheRollCallAndTheSettingsAreSaved() throws Exception {
        Activity main = Launcher.signedIn();
        InClassTab.open(main);
        Launcher.waitForText(main, "Offline tutoring");
        Activity home = Launcher.open(main, "Offline tutoring");
        Launcher.waitForText(home, "设置");
        Activity set = Launcher.open(home, "设置");
        assertEquals(ClassRoomSetActivity.class, set.getClass());
        Launcher.waitForText(set, "Qian Lei");

        Launcher.tap(set, "Qian Lei");
        Launcher.tap(set, "点名");
        Launcher.tap(set, "确定");
        Launcher.waitFor(() -> store.find("classConfigs", c -> c.get("classId").getAsLong() == 301) != null);
        JsonObject qian = null;
        for (JsonElement e : store.find("classConfigs", c -> c.get("classId").getAsLong() == 301)
                .getAsJsonArray("classRoomConfigInfos")) {
            if ("Qian Lei".equals(e.getAsJsonObject().get("classMasterName").getAsString())) {
                qian = e.getAsJsonObject();
            }
        }
        assertTrue(qian.get("rollCall").getAsBoolean());
        Launcher.waitFor(set::isFinishing); // closes once the save is answered
    }
}
