package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.ImageUploadBinding;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 教学管理's teaching programmes: the list with its notice, committing a programme's picture. */
@RunWith(RobolectricTestRunner.class)
public class TeachingProgrammeScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void aProgrammeIsCommittedWithItsPictureAndNotWithout() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "教学管理");
        Activity manage = Launcher.open(main, "教学管理");
        Launcher.waitForText(manage, "教学方案");
        Launcher.tap(manage, "教学方案");
        Launcher.waitForText(manage, "共需提交 3 份教改方案，当前已提交 1 份");
        Launcher.waitForText(manage, "由于你所带班级在连续");
        // A programme past its deadline (seed: 2026-10-01) can no longer be committed.
        Launcher.waitForText(manage, "超时未提交");
        assertTrue(Launcher.texts(manage).stream().anyMatch(t -> t.startsWith("学生人数：") && !t.contains("<font"))); // rendered, not tags
        // a programme's row opens on its deadline to its exam's figures, each after its word (Grade 7 Class 2's: seed
        // situation class 9102)
        Launcher.tap(manage, "2026-12-31");
        Launcher.waitForText(manage, "参与率");
        TeachingDataScreenTest.labelBefore(manage, "正确率", "78%");
        TeachingDataScreenTest.labelBefore(manage, "参与率", "88%");
        TeachingDataScreenTest.labelBefore(manage, "平均分", "78.0");
        TeachingDataScreenTest.labelBefore(manage, "排名占比", "45%");

        // Grade 7 Class 2's programme is open; Grade 7 Class 1's September one was committed (查看方案).
        Activity commit = Launcher.open(manage, "提交");
        Launcher.waitForText(commit, "0/3");
        java.util.List<String> shown = Launcher.texts(commit);
        assertEquals("图片", shown.get(shown.indexOf("0/3") - 1)); // the count has its word
        float dp = commit.getResources().getDisplayMetrics().density;
        for (String control : new String[] {"返回", "确认提交"}) { // the bar's words, a finger's height, in the title's row
            android.view.View view = Launcher.findText(commit.getWindow().getDecorView(), control);
            assertTrue(control, view.getHeight() >= 40 * dp && view.getParent() == Launcher.findText(commit.getWindow().getDecorView(), "教学方案").getParent());
        }
        Launcher.tap(commit, "确认提交");
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());

        // The add tile opens the picker; the album hands back one png (24x16), which the app uploads.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "plan.png");
        Files.write(png.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABgAAAAQCAIAAACDRijCAAAAH0lEQVR42mOQ63hKEH1dpkwQMYwaNGrQqEGjBlFmEACWdHbfV1rNygAAAABJRU5ErkJggg=="));
        ImageUploadBinding cell = choose(commit, png);
        // Its cell draws it, fetched from the address the upload answered; its delete icon, a finger's size, takes it
        // out and the add tile is back.
        Launcher.waitFor(() -> cell.ivUploadImg.getDrawable() != null);
        assertTrue(cell.ivUploadDelete.getWidth() >= 40 * dp && cell.ivUploadDelete.getHeight() >= 40 * dp);
        Launcher.tap(cell.ivUploadDelete);
        Launcher.waitForText(commit, "0/3");
        Thread.sleep(1100); // the add tile is the picture's cell again, which takes one tap a second (ClickBindings)
        choose(commit, png);

        Thread.sleep(1100); // a bound button takes one tap a second (ClickBindings)
        Launcher.tap(commit, "确认提交");
        Launcher.waitFor(commit::isFinishing);
        Launcher.waitForText(manage, "当前已提交 2 份");

        // The committed programme shows its picture again.
        Activity view = Launcher.open(manage, "查看方案");
        Launcher.waitForText(view, "1/3");
    }

    /** Taps the add tile (the first cell), picks the png from the album; the cell that now shows it. */
    private static ImageUploadBinding choose(Activity commit, File png) throws Exception {
        ImageUploadBinding add = DataBindingUtil.getBinding(HomeTestSupport.find(commit, RecyclerView.class).getChildAt(0));
        assertEquals(android.view.View.GONE, add.ivUploadDelete.getVisibility()); // the add tile
        Launcher.tap(add.ivUploadImg);
        // the sheet's words stand on a panel of its own (an opaque background), not on the dimmed screen
        android.view.View album = Launcher.findText(commit.getWindow().getDecorView(), "从相册选择");
        android.view.View panel = (android.view.View) album.getParent();
        while (panel.getBackground() == null) {
            panel = (android.view.View) panel.getParent();
        }
        assertEquals(android.graphics.PixelFormat.OPAQUE, panel.getBackground().getOpacity());
        assertTrue(album.getHeight() >= 48 * album.getResources().getDisplayMetrics().density);
        Launcher.tap(commit, "从相册选择");
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setRealPath(png.getPath());
        shadowOf(commit).receiveResult(pick, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        Launcher.waitForText(commit, "1/3");
        Launcher.settle();
        return DataBindingUtil.getBinding(HomeTestSupport.find(commit, RecyclerView.class).getChildAt(0));
    }
}
