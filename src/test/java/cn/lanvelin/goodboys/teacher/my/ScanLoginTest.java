package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.zxing.ScanActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in on the web back office from the home header's scanner: a code that is not the back
 * office's is refused; the back office's code is reported as scanned, and confirming signs it in.
 */
@RunWith(RobolectricTestRunner.class)
public class ScanLoginTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void aForeignCodeIsRefusedAndTheBackOfficeCodeSignsIn() throws Exception {
        Activity main = Launcher.signedIn();
        Screens.homeHeaderIcon(main, false);
        ScanActivity scanner = (ScanActivity) Launcher.next(main, 5000);
        // the first commit's tester button (a fake scan) is not on the screen
        assertFalse(scanner.findViewById(cn.lanvelin.goodboys.teacher.R.id.mTest).isShown());

        // the camera's decoder reports what it read (ZXingView's delegate)
        scanner.onScanQRCodeSuccess("https://shop.example/item/42");
        assertEquals("请扫描智课宝教师端后台系统二维码", ShadowToast.getTextOfLatestToast());

        scanner.onScanQRCodeSuccess("https://portal.example/admin/login?qrLoginSig=sig-77");
        Activity confirm = Launcher.next(scanner, 5000);
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.find("qrLogins",
                q -> "sig-77".equals(q.get("sig").getAsString())) != null);

        Launcher.tap(confirm, "确认登录");
        Launcher.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, Launcher.next(confirm, 5000).getClass());
        assertTrue(confirm.isFinishing());
    }
}
