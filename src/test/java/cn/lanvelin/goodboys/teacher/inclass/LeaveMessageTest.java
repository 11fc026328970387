package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSendMessageActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassUserMessageListActivity;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** In class: the students' leave words, one student's conversation and the teacher's answer to it (both shown, with their times). */
@RunWith(RobolectricTestRunner.class)
public class LeaveMessageTest {
    private static Store store;

    @BeforeClass
    public static void server() throws Exception {
        store = Launcher.server().store();
    }

    private static int conversation() {
        return store.where("leaveMessages", m -> m.get("replyId").getAsLong() == 8001).size();
    }

    @Test
    public void aStudentsLeaveWordsAreAnsweredInClass() throws Exception {
        Activity room = InClassTab.beginLiveLesson();
        Activity list = Launcher.open(room, "留言");
        assertEquals(InClassUserMessageListActivity.class, list.getClass());
        Launcher.waitForText(list, "Zhou Jing");

        Activity talk = Launcher.open(list, "Zhou Jing");
        assertEquals(InClassSendMessageActivity.class, talk.getClass());
        Launcher.waitForText(talk, "老师，第3题怎么做？");

        Launcher.tap(talk, "发送"); // nothing typed: nothing is sent
        Thread.sleep(300);
        assertEquals(1, conversation());

        EditText input = InClassTab.input(talk);
        input.setText("看课本第12页的例题");
        Thread.sleep(1100); // the send button takes one tap a second
        Launcher.tap(talk, "发送");
        Launcher.waitFor(() -> conversation() == 2);
        Launcher.waitForText(talk, "看课本第12页的例题");
        // both messages at once, each with its time as the chat shows it
        List<String> shown = Launcher.texts(talk);
        assertTrue(shown.toString(), shown.contains("老师，第3题怎么做？") && shown.contains("15:05:00"));
        assertTrue(shown.toString(), shown.stream().filter(t -> t.matches("\\d\\d:\\d\\d:\\d\\d")).count() == 2);
    }
}
