package cn.lanvelin.goodboys.teacher.job;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.BeforeClassPracticeItemViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.job.JobManagementViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job management: the current before-class list shows the teacher's running homework from the server
 * stand-in with its remaining time, the after-class list its own one;
 * an unknown show type is refused and the list stays as it was.
 */
@RunWith(RobolectricTestRunner.class)
public class JobManagementTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    private static void login() throws Exception {
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            RetrofitClient.getInstance().updateHeader("token", data.get("token").getAsString());
            RetrofitClient.getInstance().updateHeader("teacherId", "1001");
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test(timeout = 120000)
    public void currentListsShowRunningHomework() throws Exception {
        login();
        JobManagementViewModel current = new JobManagementViewModel(RuntimeEnvironment.getApplication());
        current.bindBeforeItemData();
        current.bindAfterItemData();
        current.getData();
        waitFor(() -> current.searchData.getValue() != null);
        assertEquals(2, current.searchData.getValue().showTypeList.size());

        current.getClassBeforePracticeList();
        current.getClassAfterPracticeList();
        waitFor(() -> current.beforeRefreshFinish.getValue() != null && current.AfterRefreshFinish.getValue() != null);
        // seed: homework 7001 (class 301, before class) and 7002 (class 302, after class), both still running
        assertEquals(1, current.viewModelObservableList.size());
        BeforeClassPracticeItemViewModel row = current.viewModelObservableList.get(0);
        assertEquals("Fractions practice", row.itemData.get().practiceName);
        assertEquals("剩余时间：", row.mTimeKey.get());
        assertFalse(row.isHistory.get());
        assertEquals(1, current.viewModelObservableAfterList.size());
        assertEquals("Linear equations", current.viewModelObservableAfterList.get(0).itemData.get().practiceName);

        // an unknown show type is refused: the rows stay and the refresh reports no more pages
        current.setCodeType(9, 0, "0,", "0,", 0);
        current.page1 = 1;
        current.beforeRefreshFinish.setValue(null);
        current.getClassBeforePracticeList();
        waitFor(() -> current.beforeRefreshFinish.getValue() != null);
        assertFalse(current.beforeRefreshFinish.getValue());
        assertEquals(1, current.viewModelObservableList.size());
    }
}
