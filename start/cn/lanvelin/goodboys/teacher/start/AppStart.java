package cn.lanvelin.goodboys.teacher.start;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import androidx.viewpager.widget.ViewPager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the app from the manifest's launcher activity under Robolectric,
 * with the school's server stand-in when it is there, and prints each screen it reaches (the activity
 * and the texts it shows). It goes through the first launch as a user would (agree to the agreement,
 * swipe the guide pages, enter), then launches the app a second time.
 * Not a test: its name keeps it out of surefire's default includes, so plain `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    private static final String SERVER_CLASS = "cn.lanvelin.goodboys.teacher.server.SchoolServer";

    /** Before the application is made: its Retrofit client takes the network setting when it is built. */
    @BeforeClass
    public static void server() {
        startServer();
    }

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (launcher == null) {
            throw new IllegalStateException("no launcher activity in the manifest");
        }
        System.out.println("== first launch");
        Activity splash = launch(launcher);
        if (click(splash, "同意")) {
            System.out.println("-- tapped 同意 (agree)");
            idle();
            show(splash);
        }
        ViewPager pager = find(splash.getWindow().getDecorView(), ViewPager.class);
        if (pager != null && pager.isShown() && pager.getAdapter() != null) {
            for (int i = 1; i < pager.getAdapter().getCount(); i++) {
                pager.setCurrentItem(i, false);
                idle();
                System.out.println("-- swiped to guide page " + (i + 1));
                show(splash);
            }
            if (click(splash, "进入使用")) {
                System.out.println("-- tapped 进入使用 (enter)");
            }
        }
        Activity login = follow(splash);
        if (login != null && login.getClass().getSimpleName().startsWith("LoginActivity")) {
            tabs(logIn(login));
        }

        System.out.println("== second launch");
        Activity again = launch(launcher);
        follow(again);
    }

    private Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        loaded();
        show(controller.get());
        return controller.get();
    }

    /**
     * Waits (up to 15 s, the splash waits 3 s) for the screen to open the next one, then starts it and
     * shows it; repeats while screens open others.
     */
    private Activity follow(Activity from) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (int hop = 0; hop < 5; hop++) {
            Intent next = null;
            long end = System.currentTimeMillis() + 15000;
            while (next == null && System.currentTimeMillis() < end) {
                Thread.sleep(100);
                idle();
                next = shadowOf(app).getNextStartedActivity();
                if (next != null && next.getComponent() == null) {
                    System.out.println("-- " + from.getClass().getSimpleName() + " sends " + next);
                    next = null;
                }
            }
            if (next == null) {
                System.out.println("-- no further screen opened; " + from.getClass().getName()
                        + (from.isFinishing() ? " finished" : " stays"));
                return from;
            }
            System.out.println("-- " + from.getClass().getSimpleName() + " opens " + next.getComponent().getClassName()
                    + (from.isFinishing() ? " and finishes" : ""));
            try {
                from = launch(next);
            } catch (Throwable e) {
                Throwable root = e;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                System.out.println("   (could not start it here: " + root + (root.getStackTrace().length > 0
                        ? " at " + root.getStackTrace()[0] : "") + ")");
                return null;
            }
        }
        return from;
    }

    /**
     * Logs in as a user would: the first teacher of the stand-in's seed, the SMS code it sends, first a
     * wrong password (the server's refusal shows), then the right one; then follows the screens it opens.
     */
    private Activity logIn(Activity login) throws Exception {
        String phone = "13800000001";
        List<android.widget.EditText> fields = new ArrayList<>();
        all(login.getWindow().getDecorView(), android.widget.EditText.class, fields);
        if (fields.size() < 3) {
            System.out.println("-- the login screen has " + fields.size() + " text fields; not logging in");
            return login;
        }
        fields.get(0).setText(phone);
        idle();
        System.out.println("-- typed " + phone + ", tapped 发送验证码: " + click(login, "发送验证码"));
        String code = null;
        for (int i = 0; i < 100 && code == null; i++) {
            Thread.sleep(100);
            idle();
            Object server = Class.forName(SERVER_CLASS).getMethod("startInProcess").invoke(null);
            Object store = server.getClass().getMethod("store").invoke(server);
            code = (String) store.getClass().getMethod("smsCodeFor", String.class).invoke(store, phone);
        }
        fields.get(1).setText(code);
        android.widget.CheckBox agree = find(login.getWindow().getDecorView(), android.widget.CheckBox.class);
        if (agree != null) {
            agree.setChecked(true);
        }
        for (String password : new String[] {"wrong-password", "Teach@2026"}) {
            fields.get(2).setText(password);
            idle();
            ShadowToast.reset();
            click(login, "登录");
            for (int i = 0; i < 30; i++) {
                Thread.sleep(100);
                idle();
            }
            System.out.println("-- code " + code + ", password " + password + ", tapped 登录; toast: "
                    + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        return follow(login);
    }

    /** On the main frame, taps each tab of its tab strip and shows the page. */
    private void tabs(Activity main) throws Exception {
        if (main == null || !main.getClass().getSimpleName().equals("MainActivity")) {
            return;
        }
        for (String tab : new String[] {"消息", "通讯录", "报表", "我的", "首页"}) {
            if (click(main, tab)) {
                for (int i = 0; i < 20; i++) {
                    Thread.sleep(100);
                    idle();
                }
                System.out.println("-- tapped the tab " + tab);
                show(main);
            }
        }
        // A list screen from the home page: the work tasks that the server's store holds.
        if (click(main, "工作任务")) {
            System.out.println("-- tapped 工作任务");
            Intent next = null;
            for (int i = 0; i < 50 && next == null; i++) {
                Thread.sleep(100);
                idle();
                next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            if (next != null) {
                Activity list = launch(next);
                list.finish();
                idle();
            }
        }
    }

    private static <T extends View> void all(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view) && view.isShown()) {
            out.add(type.cast(view));
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                all(group.getChildAt(i), type, out);
            }
        }
    }

    private void show(Activity activity) {
        System.out.println("[screen] " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                texts.add("(dialog)");
                collect(dialog.getWindow().getDecorView(), texts);
            }
        }
        for (String text : texts) {
            System.out.println("  " + text);
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
            ShadowToast.reset();
        }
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
            if (group instanceof ViewPager) {
                ViewPager pager = (ViewPager) group;
                // Only the current page, not the ones the pager keeps beside it (a smooth scroll needs drawing).
                for (int i = 0; i < group.getChildCount(); i++) {
                    View child = group.getChildAt(i);
                    if (child.getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
                        collect(child, out);
                    }
                }
                return;
            }
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    private boolean click(Activity activity, String text) {
        // a finger's touch at the centre of the view that a touch there reaches (not a pager's page beside), as in the tests
        if (!cn.lanvelin.goodboys.teacher.Launcher.tap(activity, text)) {
            return false;
        }
        idle();
        return true;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits for a new screen's data as Launcher's waits do: the clock passes its refresh layouts' automatic refresh
     * (250 ms), then the requests answer and the refreshes end.
     */
    private static void loaded() {
        for (int i = 0; i < 4; i++) {
            idle();
        }
        cn.lanvelin.goodboys.teacher.Launcher.quiet();
    }

    /** Runs the main looper with its clock moved on, as the waits' 100 ms pass (a refresh layout's header comes down in 250 ms). */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
    }

    /**
     * The school's server stand-in (stubs/server, cn.lanvelin.goodboys.teacher.server.SchoolServer), when its class is there:
     * started in this JVM before the app's first request; it points the app's fixed addresses at itself.
     */
    private static void startServer() {
        try {
            Class<?> cls = Class.forName(SERVER_CLASS);
            Object server = cls.getMethod("startInProcess").invoke(null);
            System.out.println("== school server stand-in on 127.0.0.1:" + cls.getMethod("port").invoke(server));
        } catch (ClassNotFoundException e) {
            System.out.println("== no school server stand-in (" + SERVER_CLASS + "); requests go unanswered");
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the school server stand-in did not start", e);
        }
    }
}
