package cn.lanvelin.goodboys.teacher.home;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.net.RetrofitClient;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.util.ArrayList;
import java.util.List;

/** The home screens' tests: the seeded teacher made an auditor, and what Launcher's taps don't reach. */
final class HomeTestSupport {
    private HomeTestSupport() {
    }

    /** Whether teacher 1001 (Launcher's) examines tasks and class changes, as the role endpoint reads it. */
    static void makeAuditor(boolean auditor) throws Exception {
        Launcher.server().store().update("teachers", t -> t.get("id").getAsLong() == 1001, t -> {
            t.addProperty("isAuditorRole", auditor);
            t.addProperty("isTransferAuditor", auditor);
        });
    }

    /** Taps the last shown view with the text (a title bar repeating an entry's text comes first). */
    static void tapLast(Activity activity, String text) {
        List<View> found = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), text, found);
        if (found.isEmpty()) {
            throw new AssertionError("no \"" + text + "\" on " + activity.getClass().getSimpleName() + ": " + Launcher.texts(activity));
        }
        Launcher.tap(found.get(found.size() - 1));
    }

    /** The first shown view of the class on the screen or a dialog over it. */
    static <T extends View> T find(Activity activity, Class<T> type) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                roots.add(dialog.getWindow().getDecorView());
            }
        }
        for (View root : roots) {
            T view = Launcher.find(root, type);
            if (view != null) {
                return view;
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown on " + activity.getClass().getSimpleName());
    }

    private static void collect(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
    }

    /** Logs in and gives the app's RetrofitClient the session headers, as the login screen leaves them. */
    static void login(String phone, String password) throws IOException {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            JsonObject data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
            RetrofitClient.getInstance().updateHeader("token", data.get("token").getAsString());
            RetrofitClient.getInstance().updateHeader("teacherId", data.get("teacherId").getAsString());
            if (data.has("schoolId") && !data.get("schoolId").isJsonNull()) {
                RetrofitClient.getInstance().updateHeader("schoolId", data.get("schoolId").getAsString());
            }
        }
    }

    /** Runs the main looper until the condition holds (the app's answers arrive on it). */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the server's answer");
    }
}
