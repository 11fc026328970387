package cn.lanvelin.goodboys.teacher.my;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import cn.lanvelin.goodboys.teacher.Launcher;

/** For the my/messages screen tests: the main frame's my page, and typing into a screen's field. */
final class Screens {
    private Screens() {
    }

    /** The launcher started as the signed-in teacher, on the my tab (its rows shown). */
    static Activity myPage() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "修改密码");
        return main;
    }

    /** Taps the text again after the app's one-second guard against double taps (ClickBindings). */
    static void tapAgain(Activity screen, String text) throws InterruptedException {
        Thread.sleep(1100);
        Launcher.tap(screen, text);
    }

    /** Types the text into the field with the id, as the keyboard would. */
    static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
        Launcher.settle();
    }

    /** Whether the server stand-in still answers the token (its profile request succeeds). */
    static boolean tokenAnswers(String token) throws Exception {
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder().url(SignedIn.BASE + "teacher/user/info").header("token", token).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("code").getAsInt() == 200;
        }
    }

    /** Taps one of the home header's two icons: the message bell (true) or the scanner (false). */
    static void homeHeaderIcon(Activity main, boolean messages) {
        ViewGroup header = main.findViewById(cn.lanvelin.goodboys.teacher.R.id.space_header);
        java.util.List<android.view.View> icons = new java.util.ArrayList<>();
        for (int i = 0; i < header.getChildCount(); i++) {
            if (header.getChildAt(i) instanceof android.widget.ImageView && header.getChildAt(i).hasOnClickListeners()) {
                icons.add(header.getChildAt(i));
            }
        }
        // fragment_home's header: the bell first, then the scanner (HomeFragmentBinding binds them so)
        Launcher.tap(icons.get(messages ? 0 : 1));
    }
}
