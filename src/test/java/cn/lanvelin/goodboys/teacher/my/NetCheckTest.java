package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import java.time.Duration;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/**
 * My → 网络检测 from the launcher: without storage permission the check cannot download its test file
 * and the page closes; with it, the check runs and shows its three results and its end message.
 */
@RunWith(RobolectricTestRunner.class)
public class NetCheckTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void refusedWithoutStorageThenChecks() throws Exception {
        Activity main = Screens.myPage();
        Activity denied = Launcher.open(main, "网络检测");
        Launcher.waitFor(denied::isFinishing);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        // the device has room for the test file (Aria checks the free space before it downloads)
        ShadowStatFs.registerStats(RuntimeEnvironment.getApplication().getExternalFilesDir(null).getParentFile().getParentFile(),
                1 << 20, 1 << 20, 1 << 20);
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        Thread.sleep(1100);
        Activity check = Launcher.open(main, "网络检测");
        Launcher.waitForText(check, "正在检测网络…");
        for (int i = 0; i < 60 && Launcher.texts(check).contains("正在检测网络…"); i++) {
            Thread.sleep(250);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the check's 1 s ticks (paused clock)
        }
        // Aria reports no download speed here (the stand-in's download address is a short page): the
        // check ends with its no-speed message, the three checks passed (the server gave the address)
        assertEquals(Arrays.asList("网络出了点小问题", "权限检测", "正常", "网络连接", "正常", "服务连接", "正常", "重新检测"),
                Launcher.texts(check));
    }
}
