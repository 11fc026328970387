package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;
import android.widget.RadioButton;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ClassRoomSetActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Class room settings from the offline class home: the class's masters (from the server's store), a
 * permission given to one of them and 默认开启 unticked and ticked again, saved to the server and shown when opened again.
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
        Launcher.tap(set, "默认开启"); // ticked by default: now not
        assertFalse(((CheckBox) Launcher.findText(set.getWindow().getDecorView(), "默认开启")).isChecked());
        Launcher.tap(set, "确定");
        Launcher.waitFor(() -> store.find("classConfigs", c -> c.get("classId").getAsLong() == 301) != null);
        assertFalse(store.find("classConfigs", c -> c.get("classId").getAsLong() == 301).get("defaultOpen").getAsBoolean());
        JsonObject qian = null;
        for (JsonElement e : store.find("classConfigs", c -> c.get("classId").getAsLong() == 301)
                .getAsJsonArray("classRoomConfigInfos")) {
            if ("Qian Lei".equals(e.getAsJsonObject().get("classMasterName").getAsString())) {
                qian = e.getAsJsonObject();
            }
        }
        assertTrue(qian.get("rollCall").getAsBoolean());
        Launcher.waitFor(set::isFinishing); // closes once the save is answered

        // opened again it shows what was saved; ticked again and saved, it stays ticked
        Thread.sleep(600);
        set = Launcher.open(home, "设置");
        Launcher.waitForText(set, "Qian Lei");
        assertFalse(((CheckBox) Launcher.findText(set.getWindow().getDecorView(), "默认开启")).isChecked());
        Launcher.tap(set, "默认开启");
        Launcher.tap(set, "确定");
        Launcher.waitFor(set::isFinishing);
        assertTrue(store.find("classConfigs", c -> c.get("classId").getAsLong() == 301).get("defaultOpen").getAsBoolean());
        Thread.sleep(600);
        set = Launcher.open(home, "设置");
        Launcher.waitForText(set, "Qian Lei");
        assertTrue(((CheckBox) Launcher.findText(set.getWindow().getDecorView(), "默认开启")).isChecked());
    }

    /**
     * The in-class tab's filter: a tap on an option (the frame around its box) chooses it in place of 全部, and 确定
     * lists only the lessons of that mode.
     */
    @Test
    public void theLessonsAreFilteredByTheModeTapped() throws Exception {
        Activity main = Launcher.signedIn();
        InClassTab.open(main);
        Launcher.waitForText(main, "Live lesson");
        // the filter button beside the date, with its word
        assertTrue(Launcher.tap(main, "筛选"));
        Launcher.waitForText(main, "线下辅导");
        Launcher.tap(main, "线下辅导");
        Launcher.settle();
        CheckBox offline = (CheckBox) Launcher.findText(main.getWindow().getDecorView(), "线下辅导");
        CheckBox all = (CheckBox) Launcher.findText(Launcher.around(offline, androidx.recyclerview.widget.RecyclerView.class), "全部");
        assertTrue(offline.isChecked());
        assertFalse(all.isChecked());
        Launcher.tap(main, "确定");
        Launcher.waitFor(() -> Launcher.texts(main).contains("Review tutoring") && !Launcher.texts(main).contains("Live lesson"));
        List<String> texts = Launcher.texts(main);
        assertTrue(texts.toString(), texts.contains("Offline tutoring") && !texts.contains("Review lesson")
                && !texts.contains("Class lesson"));
    }

    /**
     * A live lesson's room settings (its room's 设置): each toggle's title over its two choices, each with its word
     * (允许/不允许, 自动通知 beside 手动通知), a finger's size; a tap on one chooses it. 确定 keeps what is ticked as the
     * class's settings and closes; 设置 opened again shows it, ticked either way.
     */
    @Test
    public void aLiveRoomsSettingsNameTheirChoicesAndAreSaved() throws Exception {
        Launcher.closeAll();
        InClassTab.serviceBindable();
        InClassTab.main = Launcher.signedIn();
        InClassTab.open(InClassTab.main);
        Activity room = InClassTab.enter("Live lesson", "Wu Lei");
        Thread.sleep(600); // 设置 is guarded against a second tap within 500 ms
        Activity set = Launcher.open(room, "设置");
        assertEquals(ClassRoomSetActivity.class, set.getClass());
        Launcher.waitForText(set, "允许");
        List<String> texts = Launcher.texts(set);
        assertEquals(java.util.Arrays.asList("老师权限", "允许", "不允许", "课堂功能", "自动通知"),
                texts.subList(texts.indexOf("老师权限"), texts.indexOf("自动通知") + 1));
        assertTrue(texts.get(texts.indexOf("自动通知") + 1).endsWith("手动通知"));
        RadioButton allowed = (RadioButton) Launcher.findText(set.getWindow().getDecorView(), "允许");
        assertTrue(allowed.getHeight() >= Math.round(40 * set.getResources().getDisplayMetrics().density));
        assertTrue(Launcher.findText(set.getWindow().getDecorView(), "默认开启").getHeight() >= allowed.getHeight());
        Launcher.tap(set, "允许");
        Launcher.tap(set, "自动通知");
        assertTrue(allowed.isChecked() && ((RadioButton) Launcher.findText(set.getWindow().getDecorView(), "自动通知")).isChecked());
        assertFalse(((RadioButton) Launcher.findText(set.getWindow().getDecorView(), "不允许")).isChecked());

        long classId = store.find("rooms", r -> "room-6012".equals(r.get("roomId").getAsString())).get("classId").getAsLong();
        boolean[][] ways = {{true, true, false}, {false, false, true}}; // 允许, 自动通知, 默认开启
        for (boolean[] way : ways) {
            if (!way[0]) {
                Launcher.tap(set, "不允许");
                Launcher.tap(set, "通知手动通知");
            }
            if (((CheckBox) Launcher.findText(set.getWindow().getDecorView(), "默认开启")).isChecked() != way[2]) {
                Launcher.tap(set, "默认开启");
            }
            Launcher.tap(set, "确定");
            Launcher.waitFor(set::isFinishing); // closes once the room answers
            JsonObject config = store.find("classConfigs", c -> c.get("classId").getAsLong() == classId);
            assertEquals(java.util.Arrays.toString(way), java.util.Arrays.asList(way[0], way[1], way[2]),
                    java.util.Arrays.asList(config.get("answerAnalysis").getAsBoolean(), config.get("autoNotice").getAsBoolean(),
                            config.get("defaultOpen").getAsBoolean()));
            Thread.sleep(600);
            set = Launcher.open(room, "设置");
            Launcher.waitForText(set, "允许");
            android.view.View screen = set.getWindow().getDecorView();
            assertEquals(java.util.Arrays.asList(way[0], !way[0], way[1], !way[1], way[2]), java.util.Arrays.asList(
                    ((RadioButton) Launcher.findText(screen, "允许")).isChecked(), ((RadioButton) Launcher.findText(screen, "不允许")).isChecked(),
                    ((RadioButton) Launcher.findText(screen, "自动通知")).isChecked(), ((RadioButton) Launcher.findText(screen, "通知手动通知")).isChecked(),
                    ((CheckBox) Launcher.findText(screen, "默认开启")).isChecked()));
        }
    }
}
