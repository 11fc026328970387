package cn.lanvelin.goodboys.teacher.ui;

import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.BaseSplashBinding;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.SplashViewModel;

import com.norbelix.app.library.base.BaseActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The splash job: the first launch shows the agreement with its two links; agreeing shows the guide
 * pages; entering from the last page goes, after the splash's wait, to login (nobody is logged in),
 * once (the guide pages' timer stops);
 * a second launch skips the agreement and the guides.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final TestScheduler time = new TestScheduler();

    @Before
    public void clock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> time);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    @Test
    public void agreementThenGuidesThenLogin_andSecondLaunchSkipsAgreement() throws Exception {
        SplashActivity first = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        BaseSplashBinding binding = binding(first);
        assertTrue(model(first).isVisibleAgreement.get());
        Spanned text = (Spanned) binding.mContent.getText();
        assertEquals(2, text.getSpans(0, text.length(), ClickableSpan.class).length);

        assertTrue(Launcher.tap(first, "同意"));
        assertFalse(model(first).isVisibleAgreement.get());
        assertEquals(View.VISIBLE, binding.viewPager.getVisibility());
        assertEquals(2, binding.viewPager.getAdapter().getCount());

        binding.viewPager.setCurrentItem(1, false);
        idle();
        assertTrue(Launcher.tap(first, "进入使用"));
        time.advanceTimeBy(3, TimeUnit.SECONDS);
        idle();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity2.class.getName(), next.getComponent().getClassName());
        assertTrue(first.isFinishing());
        // the guide pages' own timer is over: login opens once
        time.advanceTimeBy(10, TimeUnit.SECONDS);
        idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        SplashActivity second = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle();
        assertFalse(model(second).isVisibleAgreement.get());
        assertFalse(model(second).viewPagerVisible.get());
        assertTrue(model(second).rootVisible.get());
    }

    @Test
    public void theStartCommandPrintsTheHomeAndTheWorkTasksWithTheirData() throws Exception {
        RxJavaPlugins.reset(); // the splash's wait on the real clock, as the start command runs it
        Launcher.server();
        android.app.Activity main = Launcher.signedIn();
        // as the start's second launch: the home printed with the teacher's name and its entry grid
        String home = printed(new Intent(main, main.getClass()));
        assertTrue(home, home.contains("Ms Wang") && home.contains("工作任务"));
        Launcher.waitForText(main, "工作任务");
        Launcher.tap(main, "工作任务");
        Intent[] next = new Intent[1];
        Launcher.waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        String tasks = printed(next[0]);
        assertTrue(tasks, tasks.contains("期中考试监考安排") && tasks.contains("家长会回执收集"));
    }

    /** What the start command (AppStart) prints when it starts the screen of the intent. */
    private static String printed(Intent intent) throws Exception {
        java.lang.reflect.Method launch = cn.lanvelin.goodboys.teacher.start.AppStart.class.getDeclaredMethod("launch", Intent.class);
        launch.setAccessible(true);
        java.io.PrintStream out = System.out;
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        System.setOut(new java.io.PrintStream(bytes, true, "UTF-8"));
        try {
            launch.invoke(new cn.lanvelin.goodboys.teacher.start.AppStart(), intent);
        } finally {
            System.setOut(out);
        }
        return bytes.toString("UTF-8");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BaseSplashBinding binding(SplashActivity activity) throws Exception {
        return (BaseSplashBinding) field(activity, "binding");
    }

    private static SplashViewModel model(SplashActivity activity) throws Exception {
        return (SplashViewModel) field(activity, "viewModel");
    }

    /** The screen's binding and view model, which BaseActivity keeps for its subclasses. */
    private static Object field(SplashActivity activity, String name) throws Exception {
        Field field = BaseActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(activity);
    }
}
