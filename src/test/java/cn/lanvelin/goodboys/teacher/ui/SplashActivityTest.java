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
