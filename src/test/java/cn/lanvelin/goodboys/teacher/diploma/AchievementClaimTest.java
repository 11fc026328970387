package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimRecordActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Achievement claims from the app's start: the open claims, making one (a wrong phone costs an attempt), the records. */
@RunWith(RobolectricTestRunner.class)
public class AchievementClaimTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeListsTheTeachersOpenClaimsNewestFirst() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        assertTrue(home instanceof AchievementClaimHomeActivity);
        Launcher.waitForText(home, "Qian Yue");
        List<String> texts = Launcher.texts(home);
        assertTrue(texts.indexOf("Zhao Lei") < texts.indexOf("Sun Qi"));
        assertTrue(texts.indexOf("Sun Qi") < texts.indexOf("Qian Yue"));
    }

    @Test
    public void aClaimWithTheRegisteredPhoneGoesToTheRecordsAndAWrongOneCostsAnAttempt() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Sun Qi");
        Activity claim = Launcher.open(home, "认领"); // the first claim button: Zhao Lei's (newest)
        assertTrue(claim instanceof AchievementClaimDetailActivity);
        // the album hands back a proof picture, which the screen uploads to the stand-in
        File proof = File.createTempFile("proof", ".jpg");
        Files.write(proof.toPath(), new byte[] {1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setRealPath(proof.getPath());
        Intent picked = PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.singletonList(media)));
        java.lang.reflect.Method result = AchievementClaimDetailActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(claim, 188, Activity.RESULT_OK, picked);
        Object model = DiplomaScreens.field(claim, "viewModel");
        Launcher.waitFor(() -> ((java.util.List<?>) fieldOf(model, "items")).size() == 2);

        EditText phone = (EditText) DiplomaScreens.field(DiplomaScreens.field(claim, "binding"), "etPhone");
        phone.setText("13700000099");
        Launcher.tap(claim, "立即提交");
        Launcher.waitFor(() -> "您还有2次提交机会哦".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!claim.isFinishing());

        Thread.sleep(1100); // the button takes one tap a second
        phone.setText("13700000022");
        Launcher.tap(claim, "立即提交");
        Launcher.waitFor(claim::isFinishing);

        Activity records = Launcher.open(home, "认领记录");
        assertTrue(records instanceof AchievementClaimRecordActivity);
        Launcher.waitForText(records, "Zhao Lei");
    }

    private static Object fieldOf(Object owner, String name) {
        try {
            return DiplomaScreens.field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
