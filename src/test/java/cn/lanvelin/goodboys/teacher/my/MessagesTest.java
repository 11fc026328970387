package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgItemDetailActivity;
import cn.lanvelin.goodboys.teacher.util.QQPoint.QQBezierView;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages from the home header's bell: the message home lists each type with its unread count, a
 * type's list shows its messages newest first (their times in Beijing time), a message's detail shows its text and marks it read; a red
 * dot dragged off clears its type's messages (home) or its message (list).
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void homeListDetailAndReadState() throws Exception {
        Store store = Launcher.server().store();
        JsonObject notice = new JsonObject();
        notice.addProperty("teacherId", 1001);
        notice.addProperty("type", 1);
        notice.addProperty("subType", 1);
        notice.addProperty("typeDesc", "School notices");
        notice.addProperty("title", "Parents evening");
        notice.addProperty("content", "Parents evening is on the 20th from 18:00.");
        notice.addProperty("pushTime", 1796284800000L);
        notice.addProperty("isRead", false);
        long id = store.insert("messages", notice).get("id").getAsLong();

        Activity main = Launcher.signedIn();
        Screens.homeHeaderIcon(main, true);
        Activity home = Launcher.next(main, 5000);
        Launcher.waitForText(home, "School notices");
        Launcher.waitForText(home, "2");
        Launcher.waitForText(home, "2026-12-03 16:00"); // the newest notice's time, 08:00 UTC, in Beijing time
        // a type's red dot dragged off clears that type's messages
        dragDotAway(home, "Homework");
        Launcher.waitFor(() -> store.byId("messages", 9003).get("isRead").getAsBoolean());

        Activity list = Launcher.open(home, "School notices");
        Launcher.waitForText(list, "Staff meeting");
        Launcher.waitForText(list, "2026-12-03 16:00");
        java.util.List<String> texts = Launcher.texts(list);
        assertTrue(texts.indexOf("Parents evening") < texts.indexOf("Sports day"));
        assertTrue(texts.indexOf("Sports day") < texts.indexOf("Staff meeting"));
        // a message's red dot dragged off clears that message
        dragDotAway(list, "Staff meeting");
        Launcher.waitFor(() -> store.byId("messages", 9001).get("isRead").getAsBoolean());
        // 清空已读 asks first: 取消 keeps the read message
        Launcher.tap(list, "清空已读");
        Launcher.waitForText(list, "确定要清空系统消息吗？");
        Launcher.tap(list, "取消");
        Launcher.settle();
        assertFalse(Launcher.texts(list).contains("确定要清空系统消息吗？"));
        Launcher.waitForText(list, "Staff meeting");
        assertTrue(store.byId("messages", 9001) != null);

        Activity detail = Launcher.open(list, "Parents evening");
        assertTrue(detail instanceof MsgItemDetailActivity);
        Launcher.waitForText(detail, "消息详情");
        Launcher.waitForText(detail, "Parents evening is on the 20th from 18:00.");
        Launcher.waitFor(() -> store.byId("messages", id).get("isRead").getAsBoolean());
        store.remove("messages", m -> m.get("id").getAsLong() == id);
    }

    @Test
    public void aTypesListHoldsEveryMessage() throws Exception {
        // 14 lesson reports (seed.json), the oldest three unread: the list holds all, the oldest reached by a finger
        Activity main = Launcher.signedIn();
        Screens.homeHeaderIcon(main, true);
        Activity home = Launcher.next(main, 5000);
        Launcher.waitForText(home, "Lesson reports");
        assertTrue(Launcher.texts(home).contains("3"));
        Activity list = Launcher.open(home, "Lesson reports");
        Launcher.waitForText(list, "Lessons of week 14");
        View decor = list.getWindow().getDecorView();
        RecyclerView rows = Launcher.find(decor, RecyclerView.class);
        for (int i = 0; i < 10 && Launcher.findText(decor, "Lessons of week 1") == null; i++) {
            Launcher.swipe(list, rows, -rows.getHeight() / 2f);
            Launcher.still(rows.getRootView());
        }
        assertTrue("the oldest message can't be reached: " + Launcher.texts(list),
                Launcher.findText(decor, "Lessons of week 1") != null);
    }


    /** Drags the red dot of the list row showing the text far off with a finger, and lets go. */
    private static void dragDotAway(Activity screen, String rowText) {
        View dot = dot(screen.getWindow().getDecorView(), rowText, false);
        assertTrue("no shown red dot beside \"" + rowText + "\"", dot != null && dot.getWidth() > 0 && dot.getHeight() > 0);
        int[] at = new int[2];
        dot.getLocationOnScreen(at);
        float x = at[0] + dot.getWidth() / 2f;
        float y = at[1] + dot.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, x + 400, y + 100, 0));
        dot.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, x + 400, y + 100, 0));
        Launcher.settle();
    }

    /** The shown QQBezierView in the list row (a RecyclerView's child) that shows the text. */
    private static View dot(View view, String rowText, boolean inRow) {
        if (!view.isShown()) {
            return null;
        }
        if (inRow && view instanceof QQBezierView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                View found = dot(child, rowText, inRow || (group instanceof RecyclerView && shows(child, rowText)));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }
}
