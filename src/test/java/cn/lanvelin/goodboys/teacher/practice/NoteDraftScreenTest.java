package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * A lesson's notes and drafts, from the launcher (上课 tab -> the class's room -> 草稿纸): the counts on the tabs, the
 * drafts of a practice by question (with how many wait for a review), one student's draft in the gallery (its
 * place and time, then the strip's other picture), and the students who sent none.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteDraftScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void draftsOfAPracticesQuestionAndWhoSentNone() throws Exception {
        Activity room = InClassRoom.open();
        Activity home = InClassRoom.tool(room, "草稿纸");
        Launcher.waitForText(home, "草稿 3");
        assertTrue(Launcher.texts(home).contains("笔记 2"));

        Launcher.tap(home, "草稿 3");
        Launcher.waitForText(home, "Comparing fractions");
        List<String> drafts = Launcher.texts(home);
        assertEquals("2", drafts.get(drafts.indexOf("Comparing fractions") + 1)); // two wait for a review

        Screens.tapPictureOf(home, "Comparing fractions");
        Activity questions = Launcher.next(home, 5000);
        Launcher.waitForText(questions, "第2题");

        Screens.tapPictureOf(questions, "第1题");
        Activity question = Launcher.next(questions, 5000);
        Launcher.waitFor(() -> Screens.rows(question) == 2); // Chen Yu's and Liu Yang's drafts
        Screens.tapPictureAt(question, 1);
        Activity gallery = Launcher.next(question, 5000);
        Launcher.waitForText(gallery, "Liu Yang");
        List<String> shown = Launcher.texts(gallery);
        assertTrue(shown.contains("2/2") && shown.contains("2026-12-14 09:13:00"));
        // 编辑 hands the marked picture (a 20x60 png) back; it is uploaded and the page draws the served bytes
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(Launcher.tap(gallery, "编辑"));
        Intent[] started = new Intent[1]; // the storage permission's request, then the editor once Aria has the draft's picture
        Launcher.waitFor(() -> (started[0] = shadowOf(gallery).getNextStartedActivity()) != null && started[0].getComponent() != null);
        Intent edit = started[0];
        assertEquals(EditImageActivity.class.getName(), edit.getComponent().getClassName());
        assertTrue(new File(edit.getStringExtra(EditImageActivity.FILE_PATH)).length() > 0);
        File marked = new File(gallery.getCacheDir(), "marked.png");
        Files.write(marked.toPath(), Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAABQAAAA8CAIAAADpFA0BAAAAJklEQVR42u3LsQ0AAAjAoP7/tP7gKgkrTZ0ly7Isy7Isy7Isf8wLTIWrjeaf3iYAAAAASUVORK5CYII="));
        shadowOf(gallery).receiveResult(edit, Activity.RESULT_OK,
                new Intent().putExtra(EditImageActivity.EXTRA_OUTPUT, marked.getPath()).putExtra(EditImageActivity.IMAGE_IS_EDIT, true));
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        Launcher.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) { // the edited page is one of the pager's two
                Drawable page = ((ImageView) pager.getChildAt(i).findViewById(R.id.photo_view)).getDrawable();
                if (page != null && page.getIntrinsicHeight() == 3 * page.getIntrinsicWidth()) {
                    return true;
                }
            }
            return false;
        });
        assertTrue(pager.getHeight() > 0);
        Screens.tapPictureAt(gallery, 0); // the strip's first picture: Chen Yu's draft
        Launcher.waitForText(gallery, "Chen Yu");
        assertTrue(Launcher.texts(gallery).contains("1/2"));
        gallery.finish();

        Activity notCommitted = Launcher.open(question, "未提交");
        Launcher.waitForText(notCommitted, "Sun Hao"); // Chen Yu and Liu Yang sent a draft for question 1
        assertTrue(!Launcher.texts(notCommitted).contains("Liu Yang"));
    }
}
