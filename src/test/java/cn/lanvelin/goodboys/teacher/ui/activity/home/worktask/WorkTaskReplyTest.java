package cn.lanvelin.goodboys.teacher.ui.activity.home.worktask;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import cn.lanvelin.goodboys.teacher.api.ReportRequests2;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.worktask.WorkTaskDetailViewModel;

import com.google.gson.JsonParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.exception.ApiException;

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * A work task's reply (the detail screen's view model and request): an empty reply never leaves the
 * app, and the school server stand-in refuses a reply to a task past its end.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkTaskReplyTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    private static void login() throws Exception {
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
    }

    @Test(timeout = 120000)
    public void emptyReplyIsRefusedOnTheScreenAndAnEndedTaskByTheServer() throws Exception {
        login();
        WorkTaskDetailViewModel viewModel = new WorkTaskDetailViewModel(RuntimeEnvironment.getApplication());
        viewModel.workTaskId = 501;
        viewModel.apiSubmit("");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        final Object[] answer = new Object[1];
        ReportRequests2.createReport(new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = "stored";
            }

            @Override
            public void onError(Object error) {
                super.onError(error);
                answer[0] = error;
            }
        }, 502, "[]", "迟交的反思", 0);
        waitFor(() -> answer[0] != null);
        // the server's refusal (code 500) reaches the listener as ApiException; its text travels as "msg",
        // which net.response.Response (reading "message") does not pick up yet: see the README
        assertEquals(500, ((ApiException) answer[0]).getErrorCode());
    }
}
