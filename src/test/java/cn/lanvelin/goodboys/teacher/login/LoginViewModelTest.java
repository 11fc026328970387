package cn.lanvelin.goodboys.teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.lanvelin.goodboys.teacher.model.UserInfo;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.viewmodel.login.LoginViewModel;

import com.norbelix.app.library.base.BaseViewModel;
import com.norbelix.app.library.net.RetrofitClient;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The login screen's model (LoginViewModel, as LoginActivity2 drives it) against the server stand-in:
 * the form's checks refuse an empty phone with the code's message; phone + SMS code + password log in,
 * keep the session (what a later launch reads) and open the main frame.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginViewModelTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void loggedOut() {
        UserSession.getInstance().logout();
        RetrofitClient.getInstance().clearHeader();
    }

    private static cn.lanvelin.goodboys.teacher.server.Store store() {
        try {
            return SchoolServer.startInProcess().store();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void anEmptyPhoneIsRefused() {
        LoginViewModel model = new LoginViewModel(RuntimeEnvironment.getApplication());
        model.onLoginClick2.run();
        assertEquals("请填写账号", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getInstance().getCurrentUser());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void phoneCodeAndPasswordLogInAndTheSessionStays() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginViewModel model = new LoginViewModel(app);
        AtomicReference<Map<String, Object>> opened = new AtomicReference<>();
        model.getUC().getStartActivityEvent().observeForever(p -> opened.set((Map<String, Object>) p));

        model.phoneNumber.set("13800000001");
        model.sendSms(new com.norbelix.app.library.base.ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
            }
        }, "13800000001");
        idleUntil(() -> store().smsCodeFor("13800000001") != null);
        model.code.set(store().smsCodeFor("13800000001"));
        model.passWord.set("Teach@2026");
        model.privacy.set(true);
        model.onLoginClick2.run();
        idleUntil(() -> opened.get() != null);

        assertEquals(MainActivity.class, opened.get().get(BaseViewModel.EventParams.CLASS));
        UserInfo user = UserSession.getInstance().getCurrentUser();
        assertEquals("13800000001", user.getAccount());
        assertEquals(Long.valueOf(1001), user.getTeacherId());
        assertTrue(app.getSharedPreferences("user_session", 0).getString("current_user", "").contains("13800000001"));
    }

    @Test
    public void aWrongPasswordIsRefusedWithTheServersMessage() throws Exception {
        LoginViewModel model = new LoginViewModel(RuntimeEnvironment.getApplication());
        model.phoneNumber.set("13800000001");
        model.code.set("123456");
        model.passWord.set("not-the-password");
        model.privacy.set(true);
        model.onLoginClick2.run();
        idleUntil(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getInstance().getCurrentUser());
    }
}
