package cn.lanvelin.goodboys.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.bean.BaseSettingBean;
import com.norbelix.app.library.common.SettingManager;
import com.norbelix.app.library.net.RetrofitClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * For the screen tests: the app started from its launcher as a signed-in teacher comes back to it (the
 * session the login screen keeps, the agreement and guide already passed), and a user's taps from there.
 * The server stand-in must be started in the test's @BeforeClass (SchoolServer.startInProcess()).
 */
public final class Launcher {
    public static final String PHONE = "13800000001";
    public static final String PASSWORD = "Teach@2026";

    private Launcher() {
    }

    /** Signs in at the stand-in, keeps the session as the login screen does, launches the app: its main frame. */
    public static Activity signedIn() throws Exception {
        return signedIn(PHONE, PASSWORD);
    }

    /** As signedIn(), for the teacher of the given phone and password. */
    public static Activity signedIn(String phone, String password) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).build();
        Request request = new Request.Builder()
                .url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", phone).add("password", password).build()).build();
        JsonObject data;
        try (okhttp3.Response response = client.newCall(request).execute()) {
            data = JsonParser.parseString(response.body().string()).getAsJsonObject().getAsJsonObject("data");
        }
        UserInfo user = new UserInfo();
        user.setToken(data.get("token").getAsString());
        user.setTeacherId(data.get("teacherId").getAsLong());
        user.setSchoolId(data.get("schoolId").getAsLong());
        user.setAccount(phone);
        UserSession.getInstance().setCurrentUser(user);
        BaseSettingBean setting = SettingManager.getInstance().getBaseSetting();
        setting.token = user.getToken();
        setting.teacherId = user.getTeacherId();
        setting.schoolId = user.getSchoolId();
        SettingManager.getInstance().setBaseSetting(setting);
        // as a new start of the app: a new client (its headers from the session above, its own response cache)
        RetrofitClient.getInstance().clearCache();
        app.getSharedPreferences("teacher_app_config", Context.MODE_PRIVATE).edit()
                .putBoolean("isNotAgreemnet", false).putBoolean("isFirst", false).commit();
        Activity splash = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity main = next(splash, 10000);
        if (main == null) {
            throw new AssertionError("the launcher opened no screen after the splash");
        }
        return main;
    }

    /** Starts the activity that the intent names, as the system would, and lets it load. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Taps the view showing the text (or the clickable view around it); false when no shown view has it.
     * A view with no size on screen can't be tapped: that fails.
     */
    public static boolean tap(Activity activity, String text) {
        quiet();
        View view = findText(activity.getWindow().getDecorView(), text);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (view == null && dialog.isShowing() && dialog.getWindow() != null) {
                view = findText(dialog.getWindow().getDecorView(), text);
            }
        }
        if (view == null) {
            return false;
        }
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("\"" + text + "\" is shown in a view with no size on screen");
        }
        tap(view);
        return true;
    }

    /**
     * Taps a shown view (an icon without text), or the clickable view around it (one with a listener, or a clickable radio
     * button, check box or tab, which take their own taps); a view that isn't shown or has no size on screen can't
     * be tapped: that fails.
     */
    public static void tap(View view) {
        while (!view.hasOnClickListeners() && !(view.isClickable()
                && (view instanceof CompoundButton || view instanceof TabLayout.TabView)) && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("can't tap " + view.getClass().getSimpleName() + " (id "
                    + view.getId() + "): " + (view.isShown() ? "no size on screen" : "not shown"));
        }
        view.performClick();
        settle();
    }

    /** Taps the text and starts the screen that the tap opens (null when none opens within 5 s). */
    public static Activity open(Activity from, String text) throws Exception {
        if (!tap(from, text)) {
            throw new AssertionError("no \"" + text + "\" on " + from.getClass().getSimpleName() + ": " + texts(from));
        }
        return next(from, 5000);
    }

    /** The next screen that the app asks to start, started (null when none within the time). */
    public static Activity next(Activity from, long millis) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            settle();
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                return start(intent);
            }
            Thread.sleep(50);
        }
        return null;
    }

    /** Runs the main looper until the condition holds (the app's requests answer on Rx's io threads). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            settle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the screen (or a dialog over it) shows the text; fails with what it shows instead. */
    public static void waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> texts(activity).stream().anyMatch(t -> t.contains(text)));
            quiet();
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName()
                    + ": " + texts(activity));
        }
    }

    /** The texts that the screen and the dialogs over it show (a pager: its current page only). */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                collect(dialog.getWindow().getDecorView(), out);
            }
        }
        return out;
    }

    /**
     * Lets the app's requests answer (up to 5 s), as a user waits for a screen to finish loading: a late answer
     * to an earlier request must not land after the test has moved on.
     */
    public static void quiet() {
        OkHttpClient client = org.robolectric.util.ReflectionHelpers.getField(RetrofitClient.getInstance(), "client");
        long end = System.currentTimeMillis() + 5000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            settle();
            calm = client.dispatcher().runningCallsCount() == 0 ? calm + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
        }
        settle();
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server stand-in of this JVM, started. */
    public static SchoolServer server() throws java.io.IOException {
        return SchoolServer.startInProcess();
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().replace('\n', ' '));
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                if (group instanceof ViewPager && child.getLeft() != ((ViewPager) group).getCurrentItem()
                        * (group.getWidth() + ((ViewPager) group).getPageMargin())) {
                    continue;
                }
                collect(child, out);
            }
        }
    }

    /** The first shown view of the type within the view (itself included), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view within the view that shows the text, or null. */
    public static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
