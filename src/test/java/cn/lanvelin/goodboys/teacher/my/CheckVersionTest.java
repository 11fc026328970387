package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;

import com.google.gson.JsonObject;
import com.norbelix.app.library.dialog.DownloadDialog;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * My → 版本号 from the launcher: the screen shows the installed version; checking says it is the newest,
 * and once the server holds a newer release, checking offers it with its number and notes; 立即升级 shows the
 * app's download of it, and 立即下载 downloads its file and opens the installer.
 */
@RunWith(RobolectricTestRunner.class)
public class CheckVersionTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void checkSaysUpToDateThenOffersANewerRelease() throws Exception {
        Activity main = Screens.myPage();
        String row = Launcher.texts(main).stream().filter(t -> t.startsWith("版本号(")).findFirst().get();
        Activity screen = Launcher.open(main, row);
        Launcher.waitForText(screen, "当前版本号：");

        Launcher.tap(screen, "检查更新");
        Launcher.waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

        Store store = Launcher.server().store();
        JsonObject release = new JsonObject();
        release.addProperty("appType", 3);
        release.addProperty("types", 0);
        release.addProperty("versionCode", "9.1.0");
        release.addProperty("upgrade", 1);
        release.addProperty("status", 0);
        release.addProperty("url", "https://portal.example/common/download/teacher-9.1.0.apk");
        release.addProperty("remark", "Class reports by week.");
        store.insert("versions", release);
        try {
            Screens.tapAgain(screen, "检查更新");
            Launcher.waitForText(screen, "发现新版本，建议您升级到最新版(9.1.0)！ Class reports by week.");
            // 立即升级: the app's own download of the new version
            assertTrue(Launcher.tap(screen, "立即升级"));
            Launcher.waitForText(screen, "立即下载");
            assertTrue(ShadowDialog.getLatestDialog() instanceof DownloadDialog);
            // 立即下载 fetches the release's file and hands it to the installer
            shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            Launcher.tap(screen, "立即下载");
            Intent[] install = new Intent[1];
            Launcher.waitFor(() -> (install[0] = shadowOf(screen.getApplication()).getNextStartedActivity()) != null
                    && Intent.ACTION_VIEW.equals(install[0].getAction()));
            assertEquals("application/vnd.android.package-archive", install[0].getType());
        } finally {
            store.remove("versions", v -> "9.1.0".equals(v.get("versionCode").getAsString()));
        }
    }
}
