package cn.lanvelin.goodboys.teacher.manageclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.BindClassViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.ChangeClassDetailFragmentViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.manageclass.item.ChangeClassStatusItemViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.util.List;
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
 * A class change (manage classes): the bind-class screen's view model sends the move of a student,
 * the class change list shows the pending request the server stand-in stored, undoing it empties the
 * list, and a second undo of the same request is refused by the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ClassChangeTest {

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

    private static ChangeClassDetailFragmentViewModel list() throws InterruptedException {
        ChangeClassDetailFragmentViewModel viewModel = new ChangeClassDetailFragmentViewModel(RuntimeEnvironment.getApplication());
        viewModel.type.set(1);
        viewModel.status.set(1);
        viewModel.bindData();
        viewModel.getData();
        waitFor(() -> viewModel.items.size() > 0);
        return viewModel;
    }

    @Test(timeout = 120000)
    public void aMoveIsListedPendingAndCanBeUndoneOnce() throws Exception {
        login();
        cn.lanvelin.goodboys.teacher.server.Store store = SchoolServer.startInProcess().store();
        List<JsonObject> before = store.where("transfers", t -> true);
        BindClassViewModel bind = new BindClassViewModel(RuntimeEnvironment.getApplication());
        bind.stuIdList.add(5001);
        bind.stuNameList.add("Chen Yu");
        bind.outClassId.set(301);
        bind.classId.set(302);
        bind.changeClass("moves to class 2");
        waitFor(() -> store.where("transfers", t -> true).size() > before.size());

        ChangeClassDetailFragmentViewModel viewModel = list();
        assertEquals(1, viewModel.dataList.size());
        ChangeClassStatusItemViewModel row = viewModel.dataList.get(0);
        assertEquals("Chen Yu", row.item.get().transferStudents.trim());
        assertEquals("待审核", row.text.get());
        assertTrue(row.isShowCancel.get());

        int id = row.item.get().id;
        viewModel.undoAuditId.set(id);
        viewModel.unDo();
        waitFor(() -> viewModel.dataList.isEmpty());
        assertEquals(4, store.byId("transfers", id).get("status").getAsInt());

        // undone once: the server refuses a second undo and the record stays undone
        viewModel.unDo();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, store.byId("transfers", id).get("status").getAsInt());
    }
}
