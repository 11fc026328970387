package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.worktask.WorkTaskListFragment;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskListItemViewModel;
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
 * Work tasks' filters (WorkTaskActivity's list): the release window and the commit state narrow the open
 * tasks the server stand-in holds for the logged-in teacher (the lists themselves: WorkTaskScreenTest).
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
            shadowOf(Looper.getMainLooper()).idle();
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
    public void theTimeAndCommitFiltersNarrowTheOpenTasks() throws Exception {
        login();
        ActivityController<WorkTaskActivity> controller = Robolectric.buildActivity(WorkTaskActivity.class, new Intent()).setup();
        WorkTaskActivity activity = controller.get();
        WorkTaskListViewModel open = listOf(activity, 0);
        waitFor(() -> open.items.size() > 0);
        // the last week: 501 only (503 is 40 days old)
        assertEquals(1, open.items.size());

        // three months, not yet submitted: 501 and 503
        open.timeType = 2;
        open.commitType = 1;
        open.apiWorkTask(false);
        waitFor(() -> open.items.size() == 2);
        assertEquals(2, open.items.size());
        for (WorkTaskListItemViewModel item : open.items) {
            assertTrue(item.unfinished.get());
        }
    }
}
