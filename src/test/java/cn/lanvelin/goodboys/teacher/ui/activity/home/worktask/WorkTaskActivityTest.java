package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.worktask.WorkTaskListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListViewModel;

import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Work tasks' time filter (WorkTaskActivity's list): the release window narrows the ended tasks only, the
 * open tab (which shows no time filter) lists every open task the server stand-in holds for the teacher
 * (the lists and both filters from the screen: WorkTaskScreenTest).
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskActivityTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    /** Logs teacher 1001 in at the server and hands the token to the app's client, as login does. */
    private static void login() throws IOException {
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            RetrofitClient.getInstance().updateHeader("token", token);
            RetrofitClient.getInstance().updateHeader("teacherId", "1001");
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); // the refresh layout's auto refresh comes after its header
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view model a tab's list fragment made (BaseFragment's field). */
    private static WorkTaskListViewModel listOf(WorkTaskActivity activity, int tab) throws Exception {
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(tab);
        java.lang.reflect.Field field = com.norbelix.app.library.base.BaseFragment.class.getDeclaredField("viewModel");
        field.setAccessible(true);
        return (WorkTaskListViewModel) field.get((WorkTaskListFragment) fragment);
    }

    @Test
    public void theTimeWindowLeavesTheOpenTasksWhole() throws Exception {
        login();
        ActivityController<WorkTaskActivity> controller = Robolectric.buildActivity(WorkTaskActivity.class, new Intent()).setup();
        WorkTaskActivity activity = controller.get();
        WorkTaskListViewModel open = listOf(activity, 0);
        waitFor(() -> open.items.size() > 1);
        // the last week's window (the open tab shows no time filter): 501 and 503, released 40 days ago
        assertEquals(2, open.items.size());
        assertEquals("家长会回执收集", open.items.get(1).bean.get().title);
    }
}
