package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.msg.MsgItemDetailActivity;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages from the home header's bell: the message home lists each type with its unread count, a
 * type's list shows its messages newest first, a message's detail shows its text and marks it read.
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

        Activity list = Launcher.open(home, "School notices");
        Launcher.waitForText(list, "Staff meeting");
        java.util.List<String> texts = Launcher.texts(list);
        assertTrue(texts.indexOf("Parents evening") < texts.indexOf("Sports day"));
        assertTrue(texts.indexOf("Sports day") < texts.indexOf("Staff meeting"));

        Activity detail = Launcher.open(list, "Parents evening");
        assertTrue(detail instanceof MsgItemDetailActivity);
        Launcher.waitForText(detail, "消息详情");
        Launcher.waitForText(detail, "Parents evening is on the 20th from 18:00.");
        Launcher.waitFor(() -> store.byId("messages", id).get("isRead").getAsBoolean());
        store.remove("messages", m -> m.get("id").getAsLong() == id);
    }
}
