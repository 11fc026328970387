package cn.lanvelin.goodboys.teacher.onekey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.server.OneKeyRoutes;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


/**
 * The one-key test after the knowledge-point tree (home tab's 一键测 → 一键测): choosing questions, the
 * scores the stand-in shares out over them, choosing classes and publishing, editing a draft, and a system
 * test's results, against the server stand-in's seed_onekey.json.
 */
@RunWith(RobolectricTestRunner.class)
public class OneKeyPublishScreenTest {
    private final java.util.List<JsonObject> practices = new java.util.ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Before
    public void keepPractices() {
        for (JsonObject p : OneKeyRoutes.store().where("practices", p -> true)) {
            practices.add(p.deepCopy());
        }
    }

    /** Puts the seeded practices back as they were (a test edits, publishes, voids and deletes). */
    @After
    public void putBack() {
        OneKeyRoutes.store().remove("practices", p -> true);
        for (JsonObject p : practices) {
            OneKeyRoutes.store().insert("practices", p).remove("id");
        }
    }

    /** From the home tab to the one-key test's home, its practices listed. */
    private static Activity oneKeyHome() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "一键测");
        Activity home = Launcher.open(main, "一键测");
        Launcher.waitForText(home, "分数加减 一键测");
        return home;
    }

    /** From the 上课 tab's first lesson row's 一键测 to the one-key home of that lesson, which its teacher sees. */
    private static Activity lessonHome() throws Exception {
        Activity main = Launcher.signedIn();
        cn.lanvelin.goodboys.teacher.recharge.RechargeScreens.inClassTab(main);
        Launcher.waitForText(main, "家长通讯录");
        // the first lesson row's entry: the home tab's own 一键测 is on the page beside, off the screen
        Activity home = Launcher.open(main, "一键测");
        Launcher.waitForText(home, "分数 课堂草稿");
        return home;
    }

    /** From the one-key home to the knowledge-point tree's questions of 分数, all chosen, back on the tree. */
    private static Activity treeWithAllOfFractions(Activity home) throws Exception {
        Activity tree = Launcher.open(home, "一键测");
        Launcher.waitForText(tree, "分数");
        Activity questions = Launcher.open(tree, "选题");
        Launcher.waitForText(questions, "计算 1/2 - 1/3 = ?");
        Launcher.tap(questions, "全选");
        Launcher.waitForText(questions, "共2题");
        Launcher.tap(questions, "确定");
        returnResult(questions, tree);
        Launcher.waitForText(tree, "共2题");
        return tree;
    }

    /** 下一步 from the tree, a total of 20 shared out: the score screen and the publishing screen it opens. */
    private static Activity[] scoredAndPublishing(Activity home) throws Exception {
        Activity tree = treeWithAllOfFractions(home);
        Activity score = Launcher.open(tree, "下一步");
        Launcher.waitForText(score, "共2题");
        type(score, "", "20");
        Launcher.tap(score, "确定");
        Activity publish = Launcher.next(score, 10000);
        return new Activity[] {score, publish};
    }

    @Test(timeout = 120000)
    public void chosenQuestionsGetScoresByTheirStars() throws Exception {
        Activity[] screens = scoredAndPublishing(oneKeyHome());
        // 1/5 + 2/5 has one star and 1/2 - 1/3 three: 20 shared 1:3 by the stand-in, shown on each question.
        Launcher.waitFor(() -> Launcher.texts(screens[0]).contains("15"));
        assertTrue(Launcher.texts(screens[0]).contains("5"));
        Launcher.waitForText(screens[1], "发布练习");
        // The practice's name is numbered after the teacher's five practices.
        Launcher.waitForText(screens[1], "练习(6)");
    }

    @Test(timeout = 120000)
    public void classesAreChosenForThePractice() throws Exception {
        Activity publish = scoredAndPublishing(oneKeyHome())[1];
        Launcher.waitForText(publish, "练习(6)");
        // No class chosen yet: refused before anything is sent.
        Launcher.tap(publish, "发布");
        assertEquals("请选择发布班级", ShadowToast.getTextOfLatestToast());

        // The teacher's classes from the stand-in, with their student counts (seed.json's 3 and 2); none ticked, none
        // taken.
        Activity classes = Launcher.open(publish, "发布对象");
        Launcher.waitForText(classes, "Grade 7 Class 2");
        java.util.List<String> shown = Launcher.texts(classes);
        java.util.List<String> one = shown.subList(shown.indexOf("Grade 7 Class 1"), shown.size());
        assertEquals("3人", one.get(one.indexOf("人数") + 1));
        java.util.List<String> two = shown.subList(shown.indexOf("Grade 7 Class 2"), shown.size());
        assertEquals("2人", two.get(two.indexOf("人数") + 1));
        assertFalse(shown.contains("Grade 8 Class 1"));
        // 取消 and 确定 are buttons a finger hits.
        for (String button : new String[] {"取消", "确定"}) {
            View view = Launcher.findText(classes.getWindow().getDecorView(), button);
            assertTrue(button, view.getHeight() >= 40 * view.getResources().getDisplayMetrics().density);
        }
        Launcher.tap(classes, "确定");
        assertEquals("没有班级被选择", ShadowToast.getTextOfLatestToast());
        Launcher.tap(classes, "Grade 7 Class 1");
        Launcher.waitForText(classes, "共1个班");
        // the ticked row's box is filled, the unticked one's not: they tell apart
        assertTrue(box(classes, "Grade 7 Class 1") != box(classes, "Grade 7 Class 2"));
        Thread.sleep(1100); // a bound button takes one tap a second (ClickBindings)
        Launcher.tap(classes, "确定");
        returnResult(classes, publish);
        Launcher.waitForText(publish, "Grade 7 Class 1");
    }

    @Test(timeout = 120000)
    public void aLessonsPracticeIsPublishedAndItsHomeShowsIt() throws Exception {
        Activity home = lessonHome();
        Activity publish = scoredAndPublishing(home)[1];
        // Named by the lesson's course, numbered after the lesson's two practices; it goes to the lesson's class
        // (全部): none to choose.
        Launcher.waitForText(publish, "Fractions练习(3)");
        type(publish, "Fractions练习(3)", "分数 随堂测");
        assertTrue(Launcher.texts(publish).contains("全部"));

        // An immediate publish needs its end time.
        Launcher.tap(publish, "发布");
        assertEquals("请设置练习截止时间", ShadowToast.getTextOfLatestToast());
        endInHalfAnHour(publish);
        Thread.sleep(1100); // a bound button takes one tap a second (ClickBindings)
        Launcher.tap(publish, "发布");
        Launcher.waitForText(publish, "发布成功");
        Launcher.tap(publish, "好的");
        // Back on the home it came from, the lesson's: its published tab lists the new practice (newest first)
        // with what the stand-in saved, beside the lesson's other practice and none of the home tab's.
        assertSame(home, Launcher.next(home, 5000)); // the singleTop home under the screens takes the intent
        Launcher.waitForText(home, "分数 随堂测");
        Launcher.waitForText(home, "练习题数：2");
        Launcher.waitForText(home, "总分：20");
        assertTrue(Launcher.texts(home).containsAll(java.util.Arrays.asList("分数 课堂小测", "进行中")));
        assertFalse(Launcher.texts(home).contains("分数乘法 一键测"));
        // Published now, in Beijing time as the app: its row shows a start half an hour (less the seconds gone by) before
        // its end, and apart from it.
        JsonObject saved = OneKeyRoutes.store().find("practices", p -> "分数 随堂测".equals(p.get("practiceName").getAsString()));
        java.text.SimpleDateFormat time = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
        long minutes = (time.parse(saved.get("endTime").getAsString()).getTime()
                - time.parse(saved.get("startTime").getAsString()).getTime()) / 60000;
        assertTrue(saved.toString(), minutes == 29 || minutes == 30);
        View start = Launcher.findText(home.getWindow().getDecorView(), saved.get("startTime").getAsString());
        int[] at = new int[2];
        int[] end = new int[2];
        start.getLocationInWindow(at);
        Launcher.findText(home.getWindow().getDecorView(), saved.get("endTime").getAsString()).getLocationInWindow(end);
        assertTrue(end[0] >= at[0] + start.getWidth() + 8 * start.getResources().getDisplayMetrics().density);
        // Its results: the lesson's class's three students should take it, and are listed.
        Activity results = Launcher.open(home, "分数 随堂测");
        Launcher.waitForText(results, "学生答题详情");
        java.util.List<String> shown = Launcher.texts(results);
        assertEquals("3", shown.get(shown.indexOf("应测") + 1));
        Launcher.tap(results, "学生答题详情");
        Launcher.waitForText(results, "Sun Hao");
        assertTrue(Launcher.texts(results).containsAll(java.util.Arrays.asList("Chen Yu", "Liu Yang")));
        results.onBackPressed(); // the phone's back key
        takeDown(results);
        // The screens above the home were taken down: 作废's and 删除's confirms show over the home.
        Launcher.tap(home, "作废"); // the newest row's
        tapInDialog(home, "确定");
        Launcher.waitFor(() -> "已作废".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.waitFor(() -> java.util.Collections.frequency(Launcher.texts(home), "进行中") == 1);
        Launcher.tap(home, "待发布");
        Launcher.tap(home, "删除");
        tapInDialog(home, "确定");
        Launcher.waitFor(() -> "已删除".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.quiet(); // the list asked again
        assertFalse(Launcher.texts(home).contains("分数 课堂草稿"));
        // 首页 → 一键测 → 已发布 lists it (voided now, newest first) with the lesson's class, as the others with theirs.
        Activity all = oneKeyHome();
        Launcher.tap(all, "已发布");
        Launcher.waitForText(all, "分数 随堂测");
        shown = Launcher.texts(all);
        assertEquals("Grade 7 Class 1", shown.get(shown.indexOf("分数 随堂测") + 3)); // after its status and type
    }

    @Test(timeout = 120000)
    public void aDraftIsEditedRescoredAndSavedAgain() throws Exception {
        Activity home = oneKeyHome();
        // The draft's questions with the scores it was saved with (4 and 6 of 10).
        Activity edit = Launcher.open(home, "分数加减 一键测");
        Launcher.waitForText(edit, "题详情");
        Launcher.waitForText(edit, "计算 1/5 + 2/5 = ?");
        Launcher.waitForText(edit, "计算 1/2 - 1/3 = ?");
        Launcher.waitForText(edit, "共2题");
        // The first question's 上传草稿 (自由 when saved) set to 不需要 by a finger: each choice a finger's height, apart.
        View free = Launcher.findText(edit.getWindow().getDecorView(), "自由");
        View notNeed = Launcher.findText(edit.getWindow().getDecorView(), "不需要");
        float dp = edit.getResources().getDisplayMetrics().density;
        assertTrue(notNeed.getHeight() >= 40 * dp && notNeed.getLeft() >= free.getRight() + 4 * dp);
        Launcher.tap(notNeed);
        // The stand-in lets a teacher with classes add questions.
        Launcher.waitForText(edit, "添加");
        assertTrue(Launcher.texts(edit).contains("4"));
        assertTrue(Launcher.texts(edit).contains("6"));
        type(edit, "10", "30");
        Launcher.tap(edit, "确定");
        Activity publish = Launcher.next(edit, 10000);
        // Rescored 1:3 by the stars before the publishing screen opens.
        Launcher.waitFor(() -> Launcher.texts(edit).contains("22.5"));
        assertTrue(Launcher.texts(edit).contains("7.5"));
        Launcher.waitForText(publish, "分数加减 一键测");

        Activity classes = Launcher.open(publish, "发布对象");
        Launcher.waitForText(classes, "Grade 7 Class 1");
        Launcher.tap(classes, "Grade 7 Class 1");
        Thread.sleep(1100);
        Launcher.tap(classes, "确定");
        returnResult(classes, publish);
        Launcher.waitForText(publish, "Grade 7 Class 1");
        endInHalfAnHour(publish);
        Launcher.tap(publish, "保存草稿");
        Launcher.waitFor(() -> "草稿保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The home lists the draft again with the new total, still unpublished.
        assertSame(home, Launcher.next(home, 5000)); // the singleTop home under the screens takes the intent
        Launcher.waitForText(home, "总分：30");
        Launcher.waitForText(home, "草稿");
        JsonObject saved = OneKeyRoutes.store().find("practices", p -> "分数加减 一键测".equals(p.get("practiceName").getAsString()));
        assertEquals("0,1", saved.get("uploadDraftParams").getAsString());
        // Saved with its end time only: 时间： stands right before it.
        assertEquals("", saved.get("startTime").getAsString());
        java.util.List<String> shown = Launcher.texts(home);
        assertEquals("时间：", shown.get(shown.indexOf(saved.get("endTime").getAsString()) - 1));
    }

    @Test(timeout = 120000)
    public void aDraftsQuestionIsRemovedByTheDialogsConfirmOnly() throws Exception {
        Activity home = oneKeyHome();
        Activity edit = Launcher.open(home, "分数加减 一键测");
        Launcher.waitForText(edit, "共2题");
        androidx.recyclerview.widget.RecyclerView rows = Launcher.find(edit.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditItemBinding first = androidx.databinding.DataBindingUtil.getBinding(rows.getChildAt(0));
        float dp = edit.getResources().getDisplayMetrics().density;
        assertTrue(first.ivDelete.getWidth() >= 40 * dp && first.ivDelete.getHeight() >= 40 * dp); // a finger's size
        Launcher.tap(first.ivDelete);
        tapInDialog(edit, "取消");
        assertTrue(Launcher.texts(edit).contains("共2题"));
        Thread.sleep(1100); // a bound button takes one tap a second (ClickBindings)
        Launcher.tap(first.ivDelete);
        tapInDialog(edit, "确定");
        Launcher.waitForText(edit, "共1题");
    }

    @Test(timeout = 120000)
    public void aLongQuestionAddedToADraftIsDeletedByItsIcon() throws Exception {
        Activity edit = Launcher.open(oneKeyHome(), "分数加减 一键测");
        Launcher.waitForText(edit, "共2题");
        // 添加 → the tree's 一元一次方程 → 选题: its questions, the long one among them, all added.
        Activity tree = Launcher.open(edit, "添加");
        Launcher.waitForText(tree, "一元一次方程");
        View point = Launcher.findText(tree.getWindow().getDecorView(), "一元一次方程");
        while (Launcher.findText(point, "选题") == null) {
            point = (View) point.getParent();
        }
        Launcher.tap(Launcher.findText(point, "选题"));
        Activity questions = Launcher.next(tree, 10000);
        String long_ = "小明从家去学校，先走了全程的一半多 200 米，又走了余下路程的一半少 100 米，这时离学校还有 600 米。列一元一次方程，求小明家到学校有多少米？";
        Launcher.waitForText(questions, long_);
        Launcher.tap(questions, "全选");
        Launcher.tap(questions, "确定");
        returnResult(questions, tree);
        Launcher.tap(tree, "下一步");
        returnResult(tree, edit);
        Launcher.waitForText(edit, "共4题");
        // Its row, the last: the title takes the room left, the delete icon keeps a finger's size, and a tap deletes it.
        androidx.recyclerview.widget.RecyclerView rows = Launcher.find(edit.getWindow().getDecorView(), androidx.recyclerview.widget.RecyclerView.class);
        rows.scrollToPosition(3);
        Launcher.settle();
        View title = Launcher.findText(rows, long_);
        while (androidx.databinding.DataBindingUtil.getBinding(title) == null) {
            title = (View) title.getParent();
        }
        cn.lanvelin.goodboys.teacher.binding.OneKeyTestEditItemBinding row = androidx.databinding.DataBindingUtil.getBinding(title);
        assertTrue(row.ivDelete.getWidth() >= 40 * edit.getResources().getDisplayMetrics().density);
        Launcher.tap(row.ivDelete);
        tapInDialog(edit, "确定");
        Launcher.waitForText(edit, "共3题");
        assertFalse(Launcher.texts(edit).contains(long_));
    }

    /** The colour the tick box draws at its centre on the row that shows the text. */
    private static int box(Activity activity, String row) {
        View box = Launcher.find((View) Launcher.findText(activity.getWindow().getDecorView(), row).getParent(), android.widget.CheckBox.class);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(box.getWidth(), box.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        box.draw(new android.graphics.Canvas(drawn));
        return drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2);
    }

    /** Taps the text within the shown CommonDialog2 (the screen under it has a 确定 too). */
    private static void tapInDialog(Activity activity, String text) {
        View dialog = Launcher.find(activity.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.widget.CommonDialog2.class);
        assertTrue("no dialog shown: " + Launcher.texts(activity), dialog != null);
        View button = Launcher.findText(dialog, text);
        assertTrue("no \"" + text + "\" in the dialog", button != null);
        Launcher.tap(button);
    }

    @Test(timeout = 120000)
    public void aSystemTestShowsItsResultsByKnowledgePoint() throws Exception {
        Activity home = oneKeyHome();
        Launcher.tap(home, "已发布");
        Launcher.waitForText(home, "系统练习");
        Launcher.tap(home, "系统练习");
        Launcher.waitForText(home, "小组自测 分数");
        Launcher.waitForText(home, "参与人数：4");   // the students who answered it
        Activity results = Launcher.open(home, "小组自测 分数");
        // Worked out from the students' answers: 3 of 4 right on the first point, 1 of 3 on the second.
        Launcher.waitForText(results, "同分母分数加减");
        Launcher.waitForText(results, "异分母分数加减");
        assertTrue(Launcher.texts(results).contains("参与人数：4"));
        assertTrue(Launcher.texts(results).contains("正确人数：3"));
        assertTrue(Launcher.texts(results).contains("占比：75%"));
        assertTrue(Launcher.texts(results).contains("错误人数：2"));
        assertTrue(Launcher.texts(results).contains("占比：67%"));
    }

    /** The finished screen goes away as the system would take it down, and its result reaches its opener. */
    private static void returnResult(Activity finished, Activity opener) {
        takeDown(finished);
        shadowOf(opener).receiveResult(finished.getIntent(), Activity.RESULT_OK, shadowOf(finished).getResultIntent());
        Launcher.settle();
    }

    /** The finished screen goes away as the system would take it down. */
    private static void takeDown(Activity finished) {
        assertTrue(finished.isFinishing());
        Instrumentation system = new Instrumentation();
        system.callActivityOnPause(finished);
        system.callActivityOnStop(finished);
        system.callActivityOnDestroy(finished);
        Launcher.settle();
    }

    /** 截止时间 set with its picker, which offers half an hour from now first. */
    private static void endInHalfAnHour(Activity publish) {
        Launcher.tap(publish, "截止时间");
        Launcher.tap(publish, "确定");
        assertFalse(Launcher.texts(publish).contains("请选择"));
    }

    /** Types into the edit field that shows the text (the empty one for ""), as a user would. */
    private static void type(Activity activity, String shown, String text) {
        EditText field = field(activity.getWindow().getDecorView(), shown);
        if (field == null) {
            throw new AssertionError("no field showing \"" + shown + "\": " + Launcher.texts(activity));
        }
        field.setText(text);
        Launcher.settle();
    }

    private static EditText field(View view, String shown) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof EditText && shown.contentEquals(((EditText) view).getText())) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = field(((ViewGroup) view).getChildAt(i), shown);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
