package cn.lanvelin.goodboys.teacher.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Logging in from the launcher (nobody signed in, the agreement passed): the grey 登录 of an empty form takes
 * no tap, 发送验证码 and the password's eye take a finger (hidden again, the eye shows its first picture), a
 * wrong password is refused with the server's message; phone, the SMS code the server sent and the password
 * open the main frame; a later launch starts signed in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static EditText field(View view, String hint) {
        if (view instanceof EditText && hint.contentEquals(((EditText) view).getHint())) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = field(((ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void type(Activity screen, String hint, String text) {
        field(screen.getWindow().getDecorView(), hint).setText(text);
        Launcher.settle();
    }

    /** The view takes a finger: 40dp or more each way. */
    private static void fingerSized(View view) {
        float min = 40 * view.getResources().getDisplayMetrics().density;
        assertTrue(view.getWidth() + "x" + view.getHeight(), view.getWidth() >= min && view.getHeight() >= min);
    }

    /** The view as drawn. */
    private static Bitmap picture(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        return Launcher.next(Launcher.start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())), 10000);
    }

    @Test
    public void loginFromTheLauncherAndALaterLaunchStartsSignedIn() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("teacher_app_config", Context.MODE_PRIVATE).edit()
                .putBoolean("isNotAgreemnet", false).putBoolean("isFirst", false).commit();
        Activity login = launch();
        assertEquals(LoginActivity2.class, login.getClass());

        // 登录 stays grey and takes no tap until phone, code and password are typed (a finger on a disabled view)
        Launcher.tap(login, "登录");
        assertNull(ShadowToast.getTextOfLatestToast());

        type(login, "请输入手机号", Launcher.PHONE);
        fingerSized(Launcher.findText(login.getWindow().getDecorView(), "发送验证码"));
        Launcher.tap(login, "发送验证码");
        Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.smsCodeFor(Launcher.PHONE) != null);
        type(login, "请输入验证码", store.smsCodeFor(Launcher.PHONE));
        type(login, "请输入密码", "Wrong@2026");
        // the password's eye, a finger's size, shows the typed password
        View eye = ((cn.lanvelin.goodboys.teacher.binding.LoginBinding3) org.robolectric.util.ReflectionHelpers.getField(login, "binding")).ivNewPswShow;
        fingerSized(eye);
        Bitmap hidden = picture(eye);
        Launcher.tap(eye);
        assertEquals("Wrong@2026", field(login.getWindow().getDecorView(), "请输入密码").getLayout().getText().toString());
        assertFalse(hidden.sameAs(picture(eye)));
        // hidden again, the eye shows the picture it showed at first
        Thread.sleep(1100);
        Launcher.tap(eye);
        assertTrue(hidden.sameAs(picture(eye)));
        ((CheckBox) login.findViewById(R.id.cb_choose)).setChecked(true);
        Thread.sleep(1100);
        Launcher.tap(login, "登录");
        Launcher.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(UserSession.getInstance().getCurrentUser());

        type(login, "请输入密码", Launcher.PASSWORD);
        Thread.sleep(1100);
        Launcher.tap(login, "登录");
        Activity main = Launcher.next(login, 5000);
        assertEquals(MainActivity.class, main.getClass());
        Launcher.waitForText(main, "Ms Wang");
        assertEquals(Launcher.PHONE, UserSession.getInstance().getCurrentUser().getAccount());

        assertEquals(MainActivity.class, launch().getClass());
    }

    @Test
    public void aPhoneRetypedDuringTheCountdownSendsNoSecondCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("teacher_app_config", Context.MODE_PRIVATE).edit()
                .putBoolean("isNotAgreemnet", false).putBoolean("isFirst", false).commit();
        Activity login = launch();
        String phone = "13800000003"; // the second teacher, so the first one's codes stay as they are
        type(login, "请输入手机号", phone);
        Launcher.tap(login, "发送验证码");
        Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.smsCodeFor(phone) != null);
        String code = store.smsCodeFor(phone);
        // the phone typed again while the button counts down: a tap on it sends no second code
        type(login, "请输入手机号", phone);
        Thread.sleep(1100);
        Launcher.tap(((cn.lanvelin.goodboys.teacher.binding.LoginBinding3) org.robolectric.util.ReflectionHelpers.getField(login, "binding")).tvSendCode);
        Launcher.quiet();
        assertEquals(code, store.smsCodeFor(phone));
    }
}
