package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.lanvelin.goodboys.teacher.R;

import com.xinlan.imageeditlibrary.editimage.EditImageActivity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.Store;

import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * A lesson's notes and drafts, from the launcher (上课 tab -> the class's room -> 草稿纸): the counts on the tabs, 练习/学生
 * switching the drafts' cards, a card's one-key like and its taking back, the drafts of a practice by question (with how
 * many wait for a review, and that count's word), one student's draft in the gallery (its place and time, liked and
 * unliked, marked and saved with no loading dialog left up, its strip's thumbnail marked too, then the strip's other picture,
 * side by side with it, turned by 旋转), and the students who sent none; each screen is left by a tap on its back arrow.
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
        assertTrue(!Launcher.texts(home).contains("练习") && !Launcher.texts(home).contains("学生")); // 笔记 has no 练习/学生

        Launcher.tap(home, "草稿 3");
        Launcher.waitForText(home, "Comparing fractions");
        List<String> drafts = Launcher.texts(home);
        int card = drafts.indexOf("Comparing fractions");
        assertEquals(Arrays.asList("2", "份待点评"), drafts.subList(card + 1, Math.min(card + 3, drafts.size()))); // two wait for a review: the count, then its word
        // one key likes each of the practice's three drafts (none liked yet), kept when 学生 and 练习 reload the cards
        // (the students', then the practices'), and takes them back
        assertTrue(drafts.contains("点赞") && !drafts.contains("已点赞"));
        Store practices = Launcher.server().liveClass().practices();
        assertTrue(Launcher.tap(home, "点赞"));
        Launcher.waitForText(home, "已点赞");
        allDraftsOf(practices, 8801, 1);
        assertTrue(Launcher.tap(home, "学生"));
        Launcher.waitForText(home, "Chen Yu");
        assertTrue(Launcher.texts(home).containsAll(Arrays.asList("Liu Yang", "已点赞")) && !Launcher.texts(home).contains("Comparing fractions"));
        assertTrue(Launcher.tap(home, "练习"));
        Launcher.waitForText(home, "Comparing fractions");
        assertTrue(!Launcher.texts(home).contains("Chen Yu") && Launcher.texts(home).contains("已点赞"));
        Thread.sleep(1100); // the like takes one tap a second
        assertTrue(Launcher.tap(home, "已点赞"));
        Launcher.waitForText(home, "点赞");
        allDraftsOf(practices, 8801, 0);

        Screens.tapPictureOf(home, "Comparing fractions");
        Activity questions = Launcher.next(home, 5000);
        Launcher.waitForText(questions, "第2题");
        List<String> cards = Launcher.texts(questions);
        card = cards.indexOf("第1题");
        assertEquals(Arrays.asList("1", "份待点评"), cards.subList(card + 1, Math.min(card + 3, cards.size()))); // one of question 1's drafts waits

        Screens.tapPictureOf(questions, "第1题");
        Activity question = Launcher.next(questions, 5000);
        Launcher.waitFor(() -> Screens.rows(question) == 2); // Chen Yu's and Liu Yang's drafts
        Screens.tapPictureAt(question, 1);
        Activity gallery = Launcher.next(question, 5000);
        Launcher.waitForText(gallery, "Liu Yang");
        List<String> shown = Launcher.texts(gallery);
        assertTrue(shown.contains("2/2") && shown.contains("2026-12-14 09:13:00"));
        // 点赞 likes Liu Yang's draft, a second tap takes it back
        assertTrue(Launcher.tap(gallery, "点赞"));
        Launcher.waitFor(() -> practices.find("noteUploads", u -> u.get("id").getAsLong() == 9612).get("isLike").getAsInt() == 1);
        android.widget.ImageView good = Launcher.find((View) Launcher.findText(gallery.getWindow().getDecorView(), "点赞").getParent(), android.widget.ImageView.class);
        Launcher.waitFor(() -> good.getDrawable().getConstantState() == gallery.getDrawable(R.mipmap.ic_good_s).getConstantState()); // the liked picture once the answer is in
        Thread.sleep(1100); // 点赞 takes one tap a second
        assertTrue(Launcher.tap(gallery, "点赞"));
        Launcher.waitFor(() -> practices.find("noteUploads", u -> u.get("id").getAsLong() == 9612).get("isLike").getAsInt() == 0);
        // 编辑 opens the editor on the draft's picture (downloaded by Aria); a finger's red strokes across it and 保存 hand
        // the marked picture back, which is uploaded and drawn on the page from the served bytes
        ViewPager pager = gallery.findViewById(R.id.viewPager);
        Launcher.waitFor(() -> middleRows(pager).size() == 2); // both drafts drawn
        Set<String> before = middleRows(pager);
        RecyclerView strip = (RecyclerView) Screens.bound(gallery, "recyclerView");
        int[] unmarked = thumbnail(strip, 1);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(Launcher.tap(gallery, "编辑"));
        Activity editor = Launcher.next(gallery, 5000);
        assertTrue(editor instanceof EditImageActivity);
        View pen = ((ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        long t = SystemClock.uptimeMillis();
        float y = pen.getHeight() / 2f - 60;
        pen.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, y, 0));
        for (int i = 1; i <= 40; i++) { // back and forth across the middle: a band of red
            pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, i % 2 == 0 ? 0 : pen.getWidth(), y + 3 * i, 0));
        }
        pen.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 0, y + 120, 0));
        assertTrue(Launcher.tap(editor, "保存"));
        shadowOf(gallery).receiveResult(editor.getIntent(), shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        Launcher.waitFor(() -> !before.containsAll(middleRows(pager))); // a page now draws the marked picture
        Launcher.waitFor(() -> thumbnail(strip, 1) != null && !Arrays.equals(unmarked, thumbnail(strip, 1))); // and so does its thumbnail
        assertTrue(!Launcher.texts(gallery).contains("努力加载中，请稍候...")); // the upload's loading dialog is closed
        assertTrue(pager.getHeight() > 0 && pager.getChildAt(0).findViewById(R.id.photo_view).getHeight() == pager.getHeight()); // it fills the page
        // both drafts' thumbnails side by side in the strip
        View first = strip.getChildAt(0);
        View second = strip.getChildAt(1);
        assertTrue(first.getWidth() <= dp(80) && first.getGlobalVisibleRect(new Rect()) && second.getGlobalVisibleRect(new Rect()));
        assertTrue(second.getLeft() >= first.getRight() && second.getRight() <= strip.getWidth() && second.getTop() == first.getTop());
        Screens.tapPictureAt(gallery, 0); // the strip's first picture: Chen Yu's draft
        Launcher.waitForText(gallery, "Chen Yu");
        assertTrue(Launcher.texts(gallery).contains("1/2"));
        // 旋转 under the pager turns the picture shown a quarter to the left
        for (int i = 0; i < pager.getChildCount(); i++) {
            assertEquals(0f, pager.getChildAt(i).findViewById(R.id.photo_view).getRotation(), 0f);
        }
        assertTrue(Launcher.tap(gallery, "旋转"));
        assertEquals(-90f, shownPhoto(pager).getRotation(), 0f);
        leaveByBackArrow(gallery);

        View notCommit = Screens.bound(question, "tvNotCommit");
        assertTrue(notCommit.getHeight() >= dp(40));
        Activity notCommitted = Launcher.open(question, "未提交");
        Launcher.waitForText(notCommitted, "Sun Hao"); // Chen Yu and Liu Yang sent a draft for question 1
        assertTrue(!Launcher.texts(notCommitted).contains("Liu Yang"));
        leaveByBackArrow(notCommitted);
        leaveByBackArrow(question);
        leaveByBackArrow(questions);
    }

    /**
     * Mr Zhao's lesson of Grade 8 Class 1 (14 students, a practice of 14 questions, each with a draft): each of 草稿纸's
     * lists stands in its refresh layout, so a finger's swipe up at its end brings the next page and a pull down at its
     * top reloads: the 14 students' notes, the practice's 14 questions, question 1's drafts (a third sent meanwhile), and
     * the 11 students who sent none for it, each once.
     */
    @Test(timeout = 180000)
    public void eachListsEndBringsItsNextPageAndAPullReloads() throws Exception {
        Activity room = InClassRoom.open("13800000002", "Start@2026", "Class lesson", "Grade 8 Class 1", 6031);
        Activity home = InClassRoom.tool(room, "草稿纸");
        RecyclerView notes = Launcher.listShowing(home, "Gao Fei");
        assertEquals(10, notes.getAdapter().getItemCount());
        assertEquals(14, swipeToEnd(home, notes, "Zhu Wen"));
        pullAtTop(home, notes);

        Launcher.tap(home, "草稿 15");
        Launcher.waitForText(home, "Angles");
        Screens.tapPictureOf(home, "Angles");
        Activity questions = Launcher.next(home, 5000);
        RecyclerView grid = Launcher.listShowing(questions, "第1题");
        assertEquals(10, grid.getAdapter().getItemCount()); // 第1题 to 第10题
        assertEquals(14, swipeToEnd(questions, grid, "第14题"));
        pullAtTop(questions, grid);

        Screens.tapPictureOf(questions, "第1题");
        Activity question = Launcher.next(questions, 5000);
        Launcher.waitFor(() -> Screens.rows(question) == 2); // Gao Fei's and He Lin's drafts
        Store practices = Launcher.server().liveClass().practices();
        JsonObject draft = practices.find("noteUploads", u -> u.get("id").getAsLong() == 9655).deepCopy();
        draft.addProperty("stuId", 5103); // Jiang Tao sends hers
        practices.insert("noteUploads", draft);
        RecyclerView drafts = (RecyclerView) Screens.bound(question, "recyclerView");
        Launcher.swipe(question, drafts, drafts.getHeight() / 2f);
        Launcher.waitFor(() -> Screens.rows(question) == 3);

        Activity notCommitted = Launcher.open(question, "未提交");
        RecyclerView students = Launcher.listShowing(notCommitted, "Kong Yue");
        assertEquals(10, students.getAdapter().getItemCount()); // Kong Yue to Zeng Hui
        assertEquals(11, swipeToEnd(notCommitted, students, "Zhu Wen"));
        assertTrue(!Launcher.texts(notCommitted).contains("Jiang Tao"));

        Activity sent = InClassRoom.tool(room, "互动情况"); // the lesson's 12 practices, each once
        assertEquals(12, ClassPracticeDetailScreenTest.swipeToEnd(sent, "16:05 - 16:15", "16:36 - 16:37"));
    }

    /** Waits until each of the practice's three drafts in lesson 6001 has the like flag (1 liked, 0 not). */
    private static void allDraftsOf(Store practices, long practiceId, int isLike) throws InterruptedException {
        Launcher.waitFor(() -> practices.where("noteUploads", u -> u.get("timetableTaskId").getAsLong() == 6001 && u.get("kind").getAsInt() == 2
                && u.get("practiceId").getAsLong() == practiceId && u.get("isLike").getAsInt() == isLike).size() == 3);
    }

    /** Swipes the list up, as a finger does, until its row shows the text: how many rows it then holds. */
    private static int swipeToEnd(Activity screen, RecyclerView list, String last) throws InterruptedException {
        Launcher.swipeUpTo(screen, list, last);
        Launcher.quiet();
        return list.getAdapter().getItemCount();
    }

    /** Swipes the list down to its top and pulls it once more there: it reloads its first page. */
    private static void pullAtTop(Activity screen, RecyclerView list) throws InterruptedException {
        for (int i = 0; i < 12 && list.canScrollVertically(-1); i++) {
            Launcher.swipe(screen, list, list.getHeight() / 2f);
        }
        Launcher.swipe(screen, list, list.getHeight() / 2f);
        Launcher.waitFor(() -> list.getAdapter().getItemCount() == 10);
    }

    /** The screen's back arrow is a finger's size, and a tap on it leaves the screen. */
    private static void leaveByBackArrow(Activity screen) throws ReflectiveOperationException {
        View back = Screens.bound(screen, "ivBack");
        assertTrue(back.getWidth() == dp(40) && back.getHeight() == dp(40));
        Launcher.tap(back);
        assertTrue(screen.isFinishing());
    }

    private static int dp(int dp) {
        return Math.round(dp * RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density);
    }

    /** The pixels the strip's thumbnail at the place draws (null while it has none). */
    private static int[] thumbnail(RecyclerView strip, int at) {
        RecyclerView.ViewHolder row = strip.findViewHolderForAdapterPosition(at);
        ImageView picture = row == null ? null : Launcher.find(row.itemView, ImageView.class);
        if (picture == null || picture.getWidth() == 0) {
            return null;
        }
        Bitmap drawn = Bitmap.createBitmap(picture.getWidth(), picture.getHeight(), Bitmap.Config.ARGB_8888);
        picture.draw(new android.graphics.Canvas(drawn));
        int[] pixels = new int[drawn.getWidth() * drawn.getHeight()];
        drawn.getPixels(pixels, 0, drawn.getWidth(), 0, 0, drawn.getWidth(), drawn.getHeight());
        return pixels;
    }

    /** The picture of the pager's page that shows on the screen. */
    private static View shownPhoto(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View photo = pager.getChildAt(i).findViewById(R.id.photo_view);
            if (photo.getGlobalVisibleRect(new Rect())) {
                return photo;
            }
        }
        throw new AssertionError("no page shows");
    }

    /** The middle row of pixels of each picture the pager's pages draw. */
    private static Set<String> middleRows(ViewPager pager) {
        Set<String> rows = new HashSet<>();
        for (int i = 0; i < pager.getChildCount(); i++) {
            Drawable page = ((ImageView) pager.getChildAt(i).findViewById(R.id.photo_view)).getDrawable();
            if (page instanceof BitmapDrawable) {
                Bitmap shown = ((BitmapDrawable) page).getBitmap();
                int[] row = new int[shown.getWidth()];
                shown.getPixels(row, 0, row.length, 0, shown.getHeight() / 2, row.length, 1);
                rows.add(Arrays.toString(row));
            }
        }
        return rows;
    }
}
