package cn.lanvelin.goodboys.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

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
        // a phone's storage has room (Robolectric's StatFs reports none free)
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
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
        Application app = RuntimeEnvironment.getApplication();
        STARTED.removeIf(c -> c.get().getApplication() != app || c.get().isDestroyed() || c.get().isFinishing() && destroy(c));
        int mode = app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode;
        boolean task = mode == ActivityInfo.LAUNCH_SINGLE_TASK || mode == ActivityInfo.LAUNCH_SINGLE_INSTANCE;
        boolean top = mode == ActivityInfo.LAUNCH_SINGLE_TOP || (intent.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean clear = task || (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0;
        // as the system does: a running activity of the class is brought back (the ones above it finished when the
        // intent clears the top) and handed the intent, or rebuilt when it is a standard one cleared to the top
        for (int i = STARTED.size() - 1; i >= 0; i--) {
            ActivityController<? extends Activity> old = STARTED.get(i);
            if (old.get().getClass() != cls || !(clear || i == STARTED.size() - 1)) {
                continue;
            }
            if (clear) {
                while (STARTED.size() > i + 1) {
                    destroy(STARTED.remove(STARTED.size() - 1));
                }
            }
            if (task || top) {
                old.pause().newIntent(intent).resume();
                settle();
                return old.get();
            }
            destroy(STARTED.remove(i));
            break;
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).setup();
        STARTED.add(controller);
        settle();
        return controller.get();
    }

    /** Takes down every screen that start() built, newest first, as when the app's task is closed. */
    public static void closeAll() {
        while (!STARTED.isEmpty()) {
            destroy(STARTED.remove(STARTED.size() - 1));
        }
        settle();
    }

    /** Finishes the activity and takes it down as the system does (paused, stopped, destroyed): true. */
    private static boolean destroy(ActivityController<? extends Activity> controller) {
        controller.get().finish();
        controller.close();
        return true;
    }

    /** The activities that start() built, oldest first. */
    private static final List<ActivityController<? extends Activity>> STARTED = new ArrayList<>();

    /**
     * Taps the view showing the text (or the clickable view around it); false when no shown view has it.
     * A view with no size on screen can't be tapped: that fails.
     */
    public static boolean tap(Activity activity, String text) {
        quiet();
        // the topmost window first (the last dialog shown), and there the view that a touch on it reaches
        List<View> roots = roots(activity);
        java.util.Collections.reverse(roots);
        View view = null;
        for (View root : roots) {
            still(root);
            for (View found : findTexts(root, text, new ArrayList<>())) {
                if (view == null) {
                    view = found;
                }
                if (found.getWidth() > 0 && found.getHeight() > 0 && reaches(target(found))) {
                    view = found;
                    break;
                }
            }
            if (view != null && reaches(target(view))) {
                break;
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

    private static List<View> findTexts(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findTexts(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    /** The view that takes a tap on the view: itself, or the clickable view around it. */
    private static View target(View view) {
        View shown = view;
        while (!view.hasOnClickListeners() && !(view.isClickable()
                && (view instanceof CompoundButton || view instanceof TabLayout.TabView || view instanceof EditText))
                && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return !view.hasOnClickListeners() && !view.isClickable() ? shown : view;
    }

    /** Whether a touch at the view's centre, as it stands now, reaches it. */
    private static boolean reaches(View view) {
        float x = drawn(view).centerX();
        float y = drawn(view).centerY();
        View root = view.getRootView();
        View taker = x >= 0 && y >= 0 && x < root.getWidth() && y < root.getHeight() ? taker(root, x, y) : root;
        // a view its parents show none of (a pager's page beside the shown one) is out of a finger's reach
        return view.isShown() && view.getGlobalVisibleRect(new Rect()) && (taker == null || taker == view);
    }

    /**
     * Taps a shown view (an icon without text), or the clickable view around it (one with a listener, or a clickable radio
     * button, check box or tab, which take their own taps), as a finger does: scrolled into sight, a touch down and up at
     * its centre through the window that shows it. A view that isn't shown or has no size on screen can't be tapped, and
     * a touch that another view would take fails.
     */
    public static void tap(View view) {
        quiet(); // as a user waits for the screen to finish loading
        view = target(view);
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("can't tap " + name(view) + ": " + (view.isShown() ? "no size on screen" : "not shown"));
        }
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        still(view.getRootView());
        float x = drawn(view).centerX();
        float y = drawn(view).centerY();
        View root = view.getRootView();
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) {
            throw new AssertionError("can't tap " + name(view) + ": its centre is off the screen");
        }
        View taker = taker(root, x, y);
        if (taker != null && taker != view) {
            throw new AssertionError("a touch on " + name(view) + " reaches " + name(taker));
        }
        long time = android.os.SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(time, time + 60, MotionEvent.ACTION_UP, x, y, 0);
        // the touch must arrive at the view (a layer over it may swallow it without being clickable)
        Object listeners = ReflectionHelpers.callInstanceMethod(view, "getListenerInfo");
        View.OnTouchListener own = ReflectionHelpers.getField(listeners, "mOnTouchListener");
        boolean[] arrived = new boolean[1];
        view.setOnTouchListener((v, event) -> {
            arrived[0] = true;
            return own != null && own.onTouch(v, event);
        });
        root.dispatchTouchEvent(down);
        root.dispatchTouchEvent(up);
        view.setOnTouchListener(own);
        down.recycle();
        up.recycle();
        if (!arrived[0] && view.isEnabled()) { // a disabled view hears no touch listener
            throw new AssertionError("a touch on " + name(view) + " doesn't arrive: a view over it takes it");
        }
        settle();
    }

    /** Lets the screen stop moving (a page or a list scrolling to its place), as a user waits before a touch. */
    public static void still(View root) {
        for (int calm = 0, i = 0; calm < 2 && i < 80; i++) {
            long before = scrolls(root);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25));
            long after = scrolls(root);
            calm = before == after ? calm + 1 : 0;
        }
    }

    /** Runs each view's scroll step (a drawn frame's computeScroll) and sums where they stand. */
    private static long scrolls(View view) {
        view.computeScroll();
        long sum = view.getScrollX() * 31L + view.getScrollY();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sum = sum * 7 + scrolls(((ViewGroup) view).getChildAt(i));
            }
        }
        return sum;
    }

    /** The view that a touch at the point (in the root's window) reaches: the topmost one under it that takes touches. */
    private static View taker(View view, float x, float y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == View.VISIBLE && drawn(child).contains(x, y)) {
                    View found = taker(child, x, y);
                    if (found != null) {
                        return found;
                    }
                }
            }
        }
        return view.isClickable() || view.isLongClickable() || view.hasOnClickListeners() ? view : null;
    }

    /** The view's bounds in its window as drawn (moved, scaled and rotated as it is), where a touch meets it. */
    private static android.graphics.RectF drawn(View view) {
        android.graphics.Matrix matrix = new android.graphics.Matrix();
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            matrix.postTranslate(v == view ? 0 : -v.getScrollX(), v == view ? 0 : -v.getScrollY());
            matrix.postConcat(v.getMatrix());
            matrix.postTranslate(v.getLeft(), v.getTop());
        }
        android.graphics.RectF bounds = new android.graphics.RectF(0, 0, view.getWidth(), view.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    private static String name(View view) {
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        String id = view.getId() == View.NO_ID ? "" : " " + view.getResources().getResourceEntryName(view.getId());
        return view.getClass().getSimpleName() + id + text
                + (view.getTag() instanceof String ? " (" + view.getTag() + ")" : "");
    }

    /** Taps the text and starts the screen that the tap opens (null when none opens within 5 s). */
    public static Activity open(Activity from, String text) throws Exception {
        if (!tap(from, text)) {
            throw new AssertionError("no \"" + text + "\" on " + from.getClass().getSimpleName() + ": " + shownTexts(from));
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

    /** The nearest view of the type that holds the view (a row's list, a list's refresh layout). */
    public static <T> T around(View view, Class<T> type) {
        View parent = (View) view.getParent();
        return type.isInstance(parent) ? type.cast(parent) : around(parent, type);
    }

    /** The list whose row shows the text, once it shows. */
    public static androidx.recyclerview.widget.RecyclerView listShowing(Activity activity, String text) throws InterruptedException {
        waitForText(activity, text);
        return around(findText(activity.getWindow().getDecorView(), text), androidx.recyclerview.widget.RecyclerView.class);
    }

    /** A finger's pull down on the list that shows the row: it must start a refresh, which ends with the row shown again. */
    public static void pull(Activity activity, String row) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = listShowing(activity, row);
        swipe(activity, list, list.getHeight() / 2f);
        if (!refreshing(activity.getWindow().getDecorView())) {
            throw new AssertionError("a pull on the list started no refresh");
        }
        waitFor(() -> !refreshing(activity.getWindow().getDecorView()));
        waitForText(activity, row);
    }

    /** A finger put on the view's centre, drawn the distance up (negative) or down in ten moves, and lifted. */
    public static void swipe(Activity activity, View view, float distance) {
        quiet();
        still(view.getRootView()); // as a user waits for the screen to stop moving before a touch
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View decor = activity.getWindow().getDecorView();
        long t = android.os.SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 20 * i, MotionEvent.ACTION_MOVE, x, y + distance * i / 10, 0));
        }
        decor.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, y + distance, 0));
    }

    /** Swipes the list up by a finger, half its height at a time, until a row shows the text (a pull at the end brings the next page). */
    public static void swipeUpTo(Activity activity, androidx.recyclerview.widget.RecyclerView list, String text) throws InterruptedException {
        for (int i = 0; i < 12 && findText(activity.getWindow().getDecorView(), text) == null; i++) {
            swipe(activity, list, -list.getHeight() / 2f);
        }
        waitForText(activity, text);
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
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); // the screen's time passes too
        }
        throw new AssertionError("timed out");
    }

    /** Waits until the screen (or a dialog over it) shows the text; fails with what it shows instead. */
    public static void waitForText(Activity activity, String text) throws InterruptedException {
        try {
            waitFor(() -> shownTexts(activity).stream().anyMatch(t -> t.contains(text)));
            quiet();
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown on " + activity.getClass().getSimpleName()
                    + ": " + shownTexts(activity));
        }
        texts(activity);
    }

    /**
     * The texts that the screen and the dialogs over it show (a pager: its current page only); fails when two of them
     * overlap on screen (a badge over its title aside).
     */
    public static List<String> texts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, views);
        }
        for (int i = 0; i < views.size(); i++) {
            Rect a = ink(views.get(i));
            for (int j = i + 1; a != null && j < views.size(); j++) {
                Rect b = ink(views.get(j));
                if (b != null && layer(views.get(i)) == layer(views.get(j)) && Rect.intersects(a, b)
                        && !badge(views.get(i)) && !badge(views.get(j))) {
                    throw new AssertionError("on " + activity.getClass().getSimpleName() + " " + name(views.get(i))
                            + " overlaps " + name(views.get(j)));
                }
            }
        }
        return shownTexts(activity);
    }

    private static List<String> shownTexts(Activity activity) {
        List<TextView> views = new ArrayList<>();
        for (View root : roots(activity)) {
            collect(root, views);
        }
        List<String> out = new ArrayList<>();
        for (TextView view : views) {
            out.add(view.getText().toString().replace('\n', ' '));
        }
        return out;
    }

    private static List<View> roots(Activity activity) {
        List<View> roots = new ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null && !roots.contains(dialog.getWindow().getDecorView())) {
                roots.add(dialog.getWindow().getDecorView()); // a dialog shown again is listed again
            }
        }
        return roots;
    }

    /** Where the text itself is drawn in its window, within what its parents let show (null: nothing shows). */
    private static Rect ink(TextView view) {
        Rect shown = new Rect();
        if (!view.getGlobalVisibleRect(shown)) {
            return null;
        }
        android.text.Layout layout = view.getLayout();
        if (layout == null || layout.getLineCount() == 0) {
            return shown;
        }
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float left = Float.MAX_VALUE;
        float right = 0;
        for (int line = 0; line < layout.getLineCount(); line++) {
            left = Math.min(left, layout.getLineLeft(line));
            right = Math.max(right, layout.getLineRight(line));
        }
        int x = at[0] + view.getTotalPaddingLeft() - view.getScrollX();
        int y = at[1] + view.getTotalPaddingTop() - view.getScrollY();
        Rect ink = new Rect(x + (int) left, y, x + (int) Math.ceil(right), y + layout.getHeight());
        return ink.intersect(shown) && !ink.isEmpty() ? ink : null;
    }

    /** A window's layer the view is drawn in: the child of the window's root that holds it (a popup is a layer). */
    private static View layer(View view) {
        while (view.getParent() instanceof View && ((View) view.getParent()).getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** A small count or dot drawn over a picture or a title. */
    private static boolean badge(TextView view) {
        float limit = 30 * view.getResources().getDisplayMetrics().density;
        return view.getWidth() <= limit && view.getHeight() <= limit;
    }

    /**
     * Lets the app's requests answer and its refresh layouts end (up to 5 s), as a user waits for a screen to finish loading: a late answer
     * to an earlier request must not land after the test has moved on.
     */
    public static void quiet() {
        if (com.norbelix.app.library.base.BaseApplication.getInstance() == null) {
            settle(); // a test's own application: no app client to wait for
            return;
        }
        OkHttpClient client = org.robolectric.util.ReflectionHelpers.getField(RetrofitClient.getInstance(), "client");
        long end = System.currentTimeMillis() + 5000;
        for (int calm = 0; calm < 3 && System.currentTimeMillis() < end; ) {
            settle();
            calm = client.dispatcher().runningCallsCount() == 0 && !refreshing() ? calm + 1 : 0;
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(25)); // the screen's time passes too
        }
        settle();
    }

    /** Whether a shown refresh layout is still refreshing or loading: it takes every touch until it ends. */
    private static boolean refreshing() {
        try {
            Object windows = ReflectionHelpers.callStaticMethod(Class.forName("android.view.WindowManagerGlobal"), "getInstance");
            for (View root : new ArrayList<View>(ReflectionHelpers.getField(windows, "mViews"))) {
                if (refreshing(root)) {
                    return true;
                }
            }
            return false;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean refreshing(View view) {
        if (view instanceof com.scwang.smartrefresh.layout.SmartRefreshLayout && view.isShown()) {
            com.scwang.smartrefresh.layout.SmartRefreshLayout layout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) view;
            if (layout.isRefreshing() || layout.isLoading()) {
                return true;
            }
        }
        if (view instanceof ViewGroup && view.isShown()) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (refreshing(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void settle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The server stand-in of this JVM, started. */
    public static SchoolServer server() throws java.io.IOException {
        return SchoolServer.startInProcess();
    }

    private static void collect(View view, List<TextView> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add((TextView) view);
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
