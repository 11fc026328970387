package cn.lanvelin.goodboys.teacher.inclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.InClassMessageItemBinding3;
import cn.lanvelin.goodboys.teacher.binding.SendMessageBinding;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassSendMessageActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.InClassUserMessageListActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** In class: the students' leave words, one student's conversation and the teacher's answers to it, words and a picture (all shown, with their times). */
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
        // two conversations: each row is as high as its content, so both show at once
        RecyclerView rows = Launcher.find(list.getWindow().getDecorView(), RecyclerView.class);
        assertTrue(rows.getChildAt(0).getHeight() + " of " + rows.getHeight(), rows.getChildAt(0).getHeight() * 2 < rows.getHeight());
        assertTrue(Launcher.texts(list).toString(), Launcher.texts(list).containsAll(Arrays.asList("Zhou Jing", "Wu Lei")));
        android.widget.ImageView head = ((cn.lanvelin.goodboys.teacher.binding.AbstractChatMessageItemBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).ivHead;
        assertTrue(head.getHeight() >= 40 * list.getResources().getDisplayMetrics().density); // the student's picture, not a speck
        Launcher.swipe(list, rows, -400); // at the end of a list with no pages: the list still takes a tap (below)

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

        // A picture from the album (camera icon, 从相册选择, a 24x16 png) is uploaded and sent as a message: its row is
        // as high as its content, so the student's question is still shown above it, and its time is the stored one.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "answer.png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABgAAAAQCAIAAACDRijCAAAAH0lEQVR42mOQ63hKEH1dpkwQMYwaNGrQqEGjBlFmEACWdHbfV1rNygAAAABJRU5ErkJggg=="));
        SendMessageBinding chat = DataBindingUtil.getBinding(((ViewGroup) talk.findViewById(android.R.id.content)).getChildAt(0));
        float dp = talk.getResources().getDisplayMetrics().density; // the bar's camera and 发送, a finger's size
        for (android.view.View control : new android.view.View[] {chat.ivCamera, Launcher.findText(talk.getWindow().getDecorView(), "发送")}) {
            assertTrue(control.getWidth() >= 40 * dp && control.getHeight() >= 40 * dp);
        }
        Launcher.tap(chat.ivCamera);
        Launcher.tap(talk, "从相册选择");
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        shadowOf(talk).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Launcher.waitFor(() -> conversation() == 3);
        Launcher.waitFor(() -> chat.recyclerView.getAdapter().getItemCount() == 3);
        Launcher.settle();
        InClassMessageItemBinding3 picture = DataBindingUtil.getBinding(chat.recyclerView.getChildAt(chat.recyclerView.getChildCount() - 1));
        Launcher.waitFor(() -> picture.tvMessage.getDrawable() != null);
        Launcher.settle();
        assertTrue(picture.getRoot().getHeight() + " of " + chat.recyclerView.getHeight(), picture.getRoot().getHeight() * 3 < chat.recyclerView.getHeight());
        shown = Launcher.texts(talk);
        assertTrue(shown.toString(), shown.contains("老师，第3题怎么做？") && shown.contains("看课本第12页的例题"));
        String stored = store.where("leaveMessages", m -> m.get("replyId").getAsLong() == 8001 && m.get("contentType").getAsInt() != 1).get(0).get("creatorTime").getAsString();
        long apart = Duration.between(LocalTime.parse(stored), LocalTime.parse(picture.tvTime.getText())).abs().getSeconds();
        assertTrue(stored + " stored, " + picture.tvTime.getText() + " shown", apart <= 2);

        // back to the room and 留言 again: the answered row still names the student, with the newest message
        back(talk);
        back(list);
        list = Launcher.open(room, "留言");
        Launcher.waitForText(list, "[图片]");
        shown = Launcher.texts(list);
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("Zhou Jing", "Wu Lei")) && !shown.contains("Wang Li"));
        Launcher.waitForText(Launcher.open(list, "Zhou Jing"), "与Zhou Jing的对话");
    }

    /** Taps the screen's back arrow (返回): the screen is left. */
    private static void back(Activity activity) {
        ArrayList<android.view.View> arrows = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(arrows, "返回", android.view.View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        Launcher.tap(arrows.get(0));
        assertTrue(activity.isFinishing());
    }
}
