package cn.lanvelin.goodboys.teacher.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The one-key test from the home tab's 一键测 entry, against the server stand-in's seed_onekey.json. */
@RunWith(RobolectricTestRunner.class)
public class OneKeyTestScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeListsThePracticesAndTheKnowledgePointTree() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        Activity home = Launcher.open(main, "一键测");
        // Unpublished first: the teacher's draft, with its question count and score from the stand-in.
        Launcher.waitForText(home, "分数加减 一键测");
        Launcher.waitForText(home, "练习题数：2");
        assertFalse(Launcher.texts(home).contains("时间：")); // a draft has no start and end times, nor their word
        assertFalse(Launcher.texts(home).contains("分数乘法 一键测"));
        // 筛选's sheet with its 确定: 小组自测 keeps none of the drafts (both 课堂练习).
        Launcher.tap(home, "筛选");
        android.view.View sheet = Launcher.find(home.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.ui.dialog.FilterDialog.class);
        Launcher.tap(Launcher.findText(sheet, "小组自测"));
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.quiet(); // the list asked again
        assertFalse(Launcher.texts(home).contains("分数加减 一键测"));
        Launcher.tap(home, "已发布");
        Launcher.waitForText(home, "分数乘法 一键测");
        // its start and end times with their word before them
        java.util.List<String> shown = Launcher.texts(home);
        int at = shown.indexOf("2026-12-01 09:00");
        assertEquals(shown.toString(), java.util.Arrays.asList("时间：", "2026-12-01 09:00", "2026-12-01 09:30"), shown.subList(at - 1, at + 2));
        // 已结束 (the app's status 3): the ended practice, tagged 结束, without the running 分数 课堂小测.
        Launcher.tap(home, "筛选");
        sheet = Launcher.find(home.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.ui.dialog.FilterDialog.class);
        Launcher.tap(Launcher.findText(sheet, "已结束"));
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.quiet();
        assertTrue(Launcher.texts(home).containsAll(java.util.Arrays.asList("分数乘法 一键测", "结束")));
        assertFalse(Launcher.texts(home).contains("分数 课堂小测"));
        // 进行中 (status 2): the running practice only.
        Thread.sleep(1100); // 筛选 takes one tap a second
        Launcher.tap(home, "筛选");
        sheet = Launcher.find(home.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.ui.dialog.FilterDialog.class);
        Launcher.tap(Launcher.findText(sheet, "进行中"));
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.quiet();
        assertTrue(Launcher.texts(home).contains("分数 课堂小测"));
        assertFalse(Launcher.texts(home).contains("分数乘法 一键测"));
        Activity tree = Launcher.open(home, "一键测");
        // The knowledge points of the first grade and subject the stand-in lists (grade 7, maths), as a tree.
        Launcher.waitForText(tree, "七年级");
        Launcher.waitForText(tree, "分数");
        assertTrue(Launcher.texts(tree).contains("一元一次方程"));
        assertFalse(Launcher.texts(tree).contains("一次函数"));
        // No question picked yet: the next step is refused.
        Launcher.tap(tree, "下一步");
        assertEquals("请选择试题", ShadowToast.getTextOfLatestToast());
    }

    @Test(timeout = 120000)
    public void aSentPracticeOpensItsQuestionsAndItsRankedStudents() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        Activity home = Launcher.open(main, "一键测");
        Launcher.waitForText(home, "分数加减 一键测");
        Launcher.tap(home, "已发布");
        Launcher.waitForText(home, "分数乘法 一键测");
        // The ended practice (6102): its first question's right choice, the share right, and who chose B.
        Activity detail = Launcher.open(home, "分数乘法 一键测");
        Launcher.waitForText(detail, "正确答案");
        java.util.List<String> shown = Launcher.texts(detail);
        assertEquals(java.util.Arrays.asList("正确答案", "A"), shown.subList(shown.indexOf("正确答案"), shown.indexOf("正确答案") + 2));
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("50.0%", "B", "Wu Lei")));
        // Its class ranked: Zhou Jing (two right, 10) above Wu Lei (one right, 5).
        Launcher.tap(detail, "学生答题详情");
        Launcher.waitForText(detail, "Zhou Jing");
        java.util.List<String> ranking = Launcher.texts(detail);
        assertEquals(java.util.Arrays.asList("Zhou Jing", "得分", "10"), ranking.subList(ranking.indexOf("Zhou Jing"), ranking.indexOf("Zhou Jing") + 3));
        assertTrue(ranking.indexOf("Zhou Jing") < ranking.indexOf("Wu Lei"));
        // 排名 turns the list lowest first; the places still follow the scores.
        Launcher.tap(detail, "排名");
        Launcher.waitFor(() -> Launcher.texts(detail).indexOf("Wu Lei") < Launcher.texts(detail).indexOf("Zhou Jing"));
        assertEquals(1, place(detail, "Zhou Jing"));
        assertEquals(2, place(detail, "Wu Lei"));
        // 6092's class: Chen Yu (5) first, Liu Yang (0) and Sun Hao (nothing handed in) sharing second.
        Activity lesson = Launcher.open(home, "分数 课堂小测");
        Launcher.waitForText(lesson, "学生答题详情");
        Launcher.tap(lesson, "学生答题详情");
        Launcher.waitForText(lesson, "Sun Hao");
        Launcher.tap(lesson, "排名");
        Launcher.waitFor(() -> Launcher.texts(lesson).indexOf("Sun Hao") < Launcher.texts(lesson).indexOf("Chen Yu"));
        assertEquals(1, place(lesson, "Chen Yu"));
        assertEquals(2, place(lesson, "Liu Yang"));
        assertEquals(2, place(lesson, "Sun Hao"));
    }

    /** The place drawn on a student's row of 学生答题详情: its medal's (gold 1, silver 2, bronze 3) or its number. */
    private static int place(Activity screen, String name) {
        cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding row = row(screen.getWindow().getDecorView(), name);
        android.widget.ImageView medal = (android.widget.ImageView) ((android.view.ViewGroup) row.tvName.getParent()).getChildAt(1);
        if (!medal.isShown()) {
            return Integer.parseInt(row.tvRank.getText().toString());
        }
        return 1 + java.util.Arrays.asList(cn.lanvelin.goodboys.teacher.R.mipmap.first, cn.lanvelin.goodboys.teacher.R.mipmap.second,
                cn.lanvelin.goodboys.teacher.R.mipmap.third).indexOf(org.robolectric.Shadows.shadowOf(medal.getDrawable()).getCreatedFromResId());
    }

    /** The shown student row of 学生答题详情 that names the student. */
    private static cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding row(android.view.View view, String name) {
        Object binding = androidx.databinding.DataBindingUtil.getBinding(view);
        if (binding instanceof cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding && view.isShown()
                && name.contentEquals(((cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding) binding).tvName.getText())) {
            return (cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding) binding;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            cn.lanvelin.goodboys.teacher.binding.ClassPracticeStudentDetailBinding found = row(((android.view.ViewGroup) view).getChildAt(i), name);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown check box (a question row's). */
    private static android.widget.CheckBox box(android.view.View view) {
        if (view instanceof android.widget.CheckBox && view.isShown()) {
            return (android.widget.CheckBox) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.CheckBox found = box(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTreeOpensTheQuestionsOfThePickedPointAndTheirPreview() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        Activity home = Launcher.open(main, "一键测");
        Launcher.waitForText(home, "分数加减 一键测");
        Activity tree = Launcher.open(home, "一键测");
        Launcher.waitForText(tree, "分数");
        // 分数's arrow: closed, then opened by a tap on its row (分数的加减 shows), each its own picture.
        android.graphics.Bitmap closed = arrow(tree, "分数");
        Launcher.tap(tree, "分数");
        Launcher.waitForText(tree, "分数的加减");
        assertFalse(closed.sameAs(arrow(tree, "分数")));
        // The first row's 选题 (分数): the stand-in's questions of 分数 and of the points below it, not 方程's.
        Activity questions = Launcher.open(tree, "选题");
        Launcher.waitForText(questions, "计算 1/5 + 2/5 = ?");
        Launcher.waitForText(questions, "计算 1/2 - 1/3 = ?");
        assertFalse(Launcher.texts(questions).contains("解方程 2x + 3 = 7"));
        // A question's box ticks it.
        Launcher.tap(box(questions.getWindow().getDecorView()));
        Launcher.waitForText(questions, "共1题");
        // 筛选 offers the stand-in's question types and star counts.
        Launcher.tap(questions, "筛选");
        Launcher.waitForText(questions, "解答题");
        Launcher.waitForText(questions, "三星");
        // Its 确定 with 三星: the three-star question only.
        android.view.View sheet = Launcher.find(questions.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.ui.dialog.FilterQuestionDialog.class);
        Launcher.tap(Launcher.findText(sheet, "三星"));
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.waitFor(() -> !Launcher.texts(questions).contains("计算 1/5 + 2/5 = ?"));
        // A tap on a question previews its content.
        Activity preview = Launcher.open(questions, "计算 1/2 - 1/3 = ?");
        Launcher.waitForText(preview, "查看题目");
        Launcher.waitForText(preview, "计算 1/2 - 1/3 = ?");
        preview.finish();
        Launcher.settle();

        // 确定 takes the ticked question back to the tree: 分数's arrows, marked for its question, differ open and closed.
        Launcher.tap(questions, "确定");
        returnResult(questions, tree);
        Launcher.waitForText(tree, "已选1题");
        android.graphics.Bitmap open = arrow(tree, "分数");
        Launcher.tap(tree, "分数");
        Launcher.waitFor(() -> !Launcher.texts(tree).contains("分数的加减"));
        assertFalse(open.sameAs(arrow(tree, "分数")));
        // 下一步's 自动算分: the total typed stands after its word 总分.
        Activity score = Launcher.open(tree, "下一步");
        Launcher.waitForText(score, "共1题");
        hinted(score.getWindow().getDecorView(), "请输入总分").setText("20");
        Launcher.settle();
        java.util.List<String> shown = Launcher.texts(score);
        assertEquals("总分", shown.get(shown.indexOf("20") - 1));
    }

    /** The picture drawn by the arrow of the tree's row that names the point. */
    private static android.graphics.Bitmap arrow(Activity tree, String point) {
        android.view.View row = (android.view.View) Launcher.findText(tree.getWindow().getDecorView(), point).getParent().getParent();
        android.view.View arrow = row.findViewById(cn.lanvelin.goodboys.teacher.R.id.iv_line);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(arrow.getWidth(), arrow.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        arrow.draw(new android.graphics.Canvas(drawn));
        return drawn;
    }

    /** The shown field that hints the text. */
    private static android.widget.EditText hinted(android.view.View view, String hint) {
        if (view instanceof android.widget.EditText && view.isShown() && hint.contentEquals(((android.widget.EditText) view).getHint())) {
            return (android.widget.EditText) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.widget.EditText found = hinted(((android.view.ViewGroup) view).getChildAt(i), hint);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The finished screen taken down as the system would, its result handed to the screen that opened it. */
    private static void returnResult(Activity finished, Activity opener) {
        assertTrue(finished.isFinishing());
        android.app.Instrumentation system = new android.app.Instrumentation();
        system.callActivityOnPause(finished);
        system.callActivityOnStop(finished);
        system.callActivityOnDestroy(finished);
        Launcher.settle();
        org.robolectric.Shadows.shadowOf(opener).receiveResult(finished.getIntent(), Activity.RESULT_OK,
                org.robolectric.Shadows.shadowOf(finished).getResultIntent());
        Launcher.settle();
    }
}
