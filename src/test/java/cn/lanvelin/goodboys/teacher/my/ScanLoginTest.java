package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.bingoogolapple.qrcode.zxing.ZXingView;
import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.MainActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.zxing.ScanActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Signing in on the web back office from the home header's scanner: a code that is not the back
 * office's is refused and the scanner scans on; the back office's code is reported as scanned, and
 * confirming signs it in.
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

        // the camera's frames go to the scanner view, which decodes them: a foreign code is refused and
        // the scanner keeps spotting, so the back office's code shown next signs in
        ZXingView view = scanner.findViewById(cn.lanvelin.goodboys.teacher.R.id.z_xing_view);
        view.onPreviewFrame(frame("https://shop.example/item/42"), 240, 240);
        assertEquals("请扫描智课宝教师端后台系统二维码", ShadowToast.getTextOfLatestToast());

        view.onPreviewFrame(frame("https://portal.example/admin/login?qrLoginSig=sig-77"), 240, 240);
        Activity confirm = Launcher.next(scanner, 5000);
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        Launcher.waitFor(() -> store.find("qrLogins",
                q -> "sig-77".equals(q.get("sig").getAsString())) != null);

        Launcher.tap(confirm, "确认登录");
        Launcher.waitFor(() -> "登录成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(MainActivity.class, Launcher.next(confirm, 5000).getClass());
        assertTrue(confirm.isFinishing());
    }

    /** A camera frame (NV21, 240 x 240) showing the text's QR code. */
    private static byte[] frame(String text) throws Exception {
        BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        byte[] nv21 = new byte[240 * 240 * 3 / 2];
        java.util.Arrays.fill(nv21, (byte) 128);
        for (int y = 0; y < 240; y++) {
            for (int x = 0; x < 240; x++) {
                nv21[y * 240 + x] = (byte) (code.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }
}
