package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertEquals;

import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimHomeViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.achievement.AchievementClaimRecordViewModel;

import com.norbelix.app.library.bean.UploadImageBean;

import java.util.Collections;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Achievement claims: the list, a claim refused for a wrong phone and accepted for the right one, the records. */
@RunWith(RobolectricTestRunner.class)
public class AchievementClaimTest {

    @BeforeClass
    public static void startServer() throws Exception {
        SchoolServer.startInProcess();
    }

    @Before
    public void login() throws Exception {
        DiplomaSupport.login();
    }

    @Test
    public void aClaimWithTheRegisteredPhoneGoesToTheRecordsAndAWrongOneCostsAnAttempt() throws Exception {
        AchievementClaimHomeViewModel home = new AchievementClaimHomeViewModel(RuntimeEnvironment.getApplication());
        home.keyWords.set("Sun");
        home.performanceClaimList(false);
        DiplomaSupport.await(() -> home.items.size() == 1);
        long claimId = home.items.get(0).bean.recruitClaimId;
        assertEquals("七年级", home.items.get(0).bean.gradeName);

        AchievementClaimDetailViewModel detail = new AchievementClaimDetailViewModel(RuntimeEnvironment.getApplication());
        detail.recruitClaimId = claimId;
        detail.initDefault();
        detail.handleImages(Collections.singletonList(new UploadImageBean("/sdcard/proof.jpg", "https://portal.example/upload/proof.jpg")));
        detail.apiSubmit("13700000099");
        DiplomaSupport.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("您还有2次提交机会哦", ShadowToast.getTextOfLatestToast());

        detail.apiSubmit("13700000021");
        AchievementClaimRecordViewModel records = new AchievementClaimRecordViewModel(RuntimeEnvironment.getApplication());
        records.status = 1;
        DiplomaSupport.await(() -> {
            if (records.items.isEmpty()) {
                records.claimRecord(false);
            }
            return !records.items.isEmpty();
        });
        assertEquals("Sun Qi", records.items.get(0).bean.stuName);
    }
}
