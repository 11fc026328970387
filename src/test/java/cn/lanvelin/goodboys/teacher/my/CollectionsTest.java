package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.MyCollectionBinding;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My → 我的收藏 from the launcher: the teacher's folders with their counts, a folder's questions, a question's note; a new folder (an empty name
 * refused), renamed (a name in use refused by the server), deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    /** The folder row (its swipe layout) showing the name, or null. */
    private static View row(Activity screen, String name) {
        ViewGroup content = screen.findViewById(android.R.id.content);
        RecyclerView list = ((MyCollectionBinding) DataBindingUtil.getBinding(content.getChildAt(0))).recyclerView;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), name) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static TextView text(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = text(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first list under the view, or null. */
    private static RecyclerView list(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = list(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Drags the row to the left as a finger does, which slides its menu in, then taps the entry (重命名 / 删除). */
    private static void menu(Activity screen, String name, String entry) {
        View row = row(screen, name);
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long time = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 10; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 10 ? android.view.MotionEvent.ACTION_UP
                    : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent move = android.view.MotionEvent.obtain(time, time + i * 16, action,
                    at[0] + row.getWidth() * (0.9f - 0.06f * i), y, 0);
            row.getRootView().dispatchTouchEvent(move);
            move.recycle();
        }
        Launcher.tap(text(row, entry));
    }

    /** The clickable toggle around the first shown text, checked to be at least 40dp each way, as a finger. */
    private static View toggle(Activity screen, String text) {
        Launcher.quiet(); // as a user waits for the list to stand still
        View toggle = (View) Launcher.findText(screen.getWindow().getDecorView(), text).getParent();
        float dp = screen.getResources().getDisplayMetrics().density;
        assertTrue(text + ": " + toggle.getWidth() / dp + "x" + toggle.getHeight() / dp + "dp", toggle.hasOnClickListeners()
                && toggle.getWidth() >= 40 * dp && toggle.getHeight() >= 40 * dp);
        return toggle;
    }

    private static void nameAndConfirm(Activity screen, String name) {
        Screens.type(screen, R.id.input, name);
        // the sheet stands on a panel of its own (an opaque background), not drawn over the folder rows
        View panel = Launcher.findText(screen.getWindow().getDecorView(), "确定");
        while (panel.getBackground() == null) {
            panel = (View) panel.getParent();
        }
        assertEquals(android.graphics.PixelFormat.OPAQUE, panel.getBackground().getOpacity());
        assertTrue(Launcher.tap(screen, "确定"));
    }

    @Test
    public void aSeededQuestionTakenOut() throws Exception {
        com.google.gson.JsonObject seeded = Launcher.server().store().byId("favoriteItems", 1).deepCopy();
        try {
            Activity screen = Launcher.open(Screens.myPage(), "我的收藏");
            Launcher.waitForText(screen, "Fractions");
            Activity folder = Launcher.open(screen, "Fractions");
            Launcher.waitForText(folder, "1/2 + 1/3 = ?");
            // The first row's 收藏 count, a finger's toggle: 取消 keeps the question, 确定 takes it out by its
            // wrong-question row (seed_wrongtopic.json).
            Launcher.tap(toggle(folder, "1收藏"));
            Launcher.waitForText(folder, "确定取消收藏该题吗？");
            assertTrue(Launcher.tap(folder, "取消"));
            Launcher.settle();
            assertTrue(Launcher.texts(folder).contains("1/2 + 1/3 = ?"));
            Thread.sleep(1100); // the toggle takes one tap a second
            Launcher.tap(toggle(folder, "1收藏"));
            assertTrue(Launcher.tap(folder, "确定"));
            Launcher.waitFor(() -> !Launcher.texts(folder).contains("1/2 + 1/3 = ?"));
            assertFalse("收藏不存在".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(Launcher.texts(folder).contains("3/4 - 1/8 = ?"));
            // The question left has no note: its 做笔记, a finger's toggle too, opens the note to write.
            Launcher.tap(toggle(folder, "做笔记"));
            Launcher.waitForText(Launcher.next(folder, 5000), "0/300");
        } finally {
            Launcher.server().store().insert("favoriteItems", seeded); // as seeded, for the other tests
        }
    }

    @Test
    public void listCreateRenameDelete() throws Exception {
        Activity screen = Launcher.open(Screens.myPage(), "我的收藏");
        Launcher.waitForText(screen, "Fractions");
        assertTrue(text(row(screen, "Fractions"), "（2）") != null);

        Activity folder = Launcher.open(screen, "Fractions");
        Launcher.waitForText(folder, "1/2 + 1/3 = ?");
        Launcher.waitForText(folder, "Fractions(2)");
        // The first question has the teacher's own note (seed_wrongtopic.json): its text and its one picture.
        Activity note = Launcher.open(folder, "看笔记");
        Launcher.waitForText(note, "两分母的最小公倍数是6");
        Launcher.waitForText(note, "1收藏"); // in the teacher's folder, counted by the stand-in
        Launcher.settle();
        assertEquals(1, list(note.findViewById(android.R.id.content)).getChildCount());
        note.finish();
        Launcher.settle();
        // The folder's 筛选 (its options from the server, asked without a class): 二星 keeps the two-star question.
        assertFalse("班级不存在".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.tap(folder, "筛选");
        Launcher.tap(folder, "二星");
        Launcher.tap(folder, "确定");
        Launcher.waitFor(() -> !Launcher.texts(folder).contains("1/2 + 1/3 = ?"));
        assertTrue(Launcher.texts(folder).contains("3/4 - 1/8 = ?"));
        folder.finish();
        Launcher.settle();

        Launcher.tap(screen, "新建");
        nameAndConfirm(screen, "  ");
        assertEquals("请输入收藏夹名称", ShadowToast.getTextOfLatestToast());
        nameAndConfirm(screen, "Algebra");
        Launcher.waitForText(screen, "Algebra");
        assertTrue(text(row(screen, "Algebra"), "（0）") != null);

        menu(screen, "Algebra", "重命名");
        nameAndConfirm(screen, "Fractions");
        Launcher.waitFor(() -> "收藏夹名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        Thread.sleep(1100);
        menu(screen, "Algebra", "重命名");
        nameAndConfirm(screen, "Algebra II");
        Launcher.waitForText(screen, "Algebra II");

        menu(screen, "Algebra II", "删除");
        Launcher.waitFor(() -> row(screen, "Algebra II") == null);
        assertFalse(Launcher.texts(screen).contains("Algebra II"));
        assertEquals(2, Launcher.server().store().where("favorites",
                f -> f.get("userId").getAsLong() == 1001).size());
    }
}
