package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SearchPpActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Searching the students to reward, from the launcher (上课 tab -> the live lesson's room, class begun -> 发红包 ->
 * 定制化奖励 -> 搜索): the students are those the room's reward request got over the live socket; an empty key is
 * ignored, a key lists the matching names, and the one ticked goes back to the choice as chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPpScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void findsTheStudentsWhoseNameHoldsTheKey() throws Exception {
        Activity room = InClassRoom.open("Live lesson", "Wu Lei", 6012);
        Activity reward = Launcher.open(room, "发红包");
        Activity choose = Launcher.open(reward, "定制化奖励");
        Launcher.waitForText(choose, "Zhou Jing");
        List<String> shown = Launcher.texts(choose);
        assertEquals("0", shown.get(shown.indexOf("全选") + 1)); // none chosen yet
        Activity search = Launcher.open(choose, "搜索");
        assertEquals(SearchPpActivity.class, search.getClass());

        Launcher.tap(search.findViewById(R.id.mSearch)); // empty key: nothing listed
        Launcher.settle();
        assertFalse(Launcher.texts(search).contains("Zhou Jing"));

        Screens.type(search, 0, "Wu");
        Launcher.tap(search.findViewById(R.id.mSearch));
        Launcher.waitForText(search, "Wu Lei");
        assertFalse(Launcher.texts(search).contains("Zhou Jing"));

        Launcher.tap(search, "Wu Lei");
        Launcher.tap(search, "确定");
        assertTrue(search.isFinishing());
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(java.util.Arrays.asList(5005), result.getIntegerArrayListExtra("data"));
        shadowOf(choose).receiveResult(new Intent(choose, SearchPpActivity.class), shadowOf(search).getResultCode(), result);
        Launcher.waitFor(() -> { // Wu Lei chosen
            List<String> now = Launcher.texts(choose);
            return "1".equals(now.get(now.indexOf("全选") + 1));
        });
    }
}
