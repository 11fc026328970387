package cn.lanvelin.goodboys.teacher.managehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterAccuracyBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterBaseBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.AfterWrongBean;
import cn.lanvelin.goodboys.teacher.model.main.managehomework.BeforeStatisticBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.server.Store;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.AfterClassViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.BeforeClassViewModel;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.exception.ApiException;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Homework statistics, through the statistics screens' view models against the school server
 * stand-in: homework 7001 of class 301 (Chen Yu answered both questions right, Liu Yang one wrong, Sun Hao
 * started and answered one wrong; Chen Yu and Liu Yang watched videos).
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkStatisticsTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    /** The homework list's 课后作业 tab, then the homework opened from it. */
    private static Activity afterClass(Activity jobs, String homework) throws Exception {
        Launcher.tap(jobs, "课后作业");
        Launcher.waitForText(jobs, homework);
        return Launcher.open(jobs, homework);
    }

    private static void login() throws Exception {
        Request request = new Request.Builder().url("https://classroom.example/meetingBigTeacherApi/teacher/user/newPasswordLogin")
                .post(new FormBody.Builder().add("phone", "13800000001").add("password", "Teach@2026").build()).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            String token = JsonParser.parseString(response.body().string()).getAsJsonObject()
                    .getAsJsonObject("data").get("token").getAsString();
            RetrofitClient.getInstance().updateHeader("token", token);
            RetrofitClient.getInstance().updateHeader("teacherId", "1001");
        }
    }

    /** Waits for the request's answer (the listener runs on the main looper). */
    private static Object await(Object[] answer) throws InterruptedException {
        BooleanSupplier done = () -> answer[0] != null;
        for (int i = 0; i < 600 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return answer[0];
    }

    private static ApiListener<Object> into(Object[] answer) {
        return new ApiListener<Object>() {
            @Override
            public void onSuccess(Object data) {
                answer[0] = data;
            }

            @Override
            public void onError(Object error) {
                answer[0] = error;
            }
        };
    }

    @Test(timeout = 120000)
    public void beforeClassAnswersAndVideosAreCountedFromTheStudentsRows() throws Exception {
        login();
        BeforeClassViewModel viewModel = new BeforeClassViewModel(RuntimeEnvironment.getApplication());
        Object[] answers = new Object[1];
        viewModel.previewDetail(into(answers), 7001, 2);
        BeforeStatisticBean detail = (BeforeStatisticBean) await(answers);
        assertEquals(3, detail.answerStuNum);
        assertEquals(0, detail.notAnswerStuNum);
        // sortType 2: best accuracy first
        assertEquals("Chen Yu", detail.answerStatisticsList.get(0).stuName);
        assertEquals(100.0, detail.answerStatisticsList.get(0).correctRate, 0.001);
        assertEquals(50.0, detail.answerStatisticsList.get(1).correctRate, 0.001);

        Object[] videos = new Object[1];
        viewModel.previewVideoStatistics(into(videos), 7001, 2);
        BeforeStatisticBean watching = (BeforeStatisticBean) await(videos);
        assertEquals(2, watching.watchStuNum);
        assertEquals("Sun Hao", watching.notWatchStuList.get(0).stuName);
        // (100% + 80%) / 2 on the 0..10000 scale
        assertEquals(9000, watching.videoStatisticsList.get(0).avgWatchRate, 0.001);

        Object[] accuracy = new Object[1];
        viewModel.previewDetailCorrectRate(into(accuracy), 301, 7001, 1, 1);
        @SuppressWarnings("unchecked")
        List<AfterAccuracyBean> questions = (List<AfterAccuracyBean>) await(accuracy);
        // sortType 1: lowest accuracy first; question 8001 was answered right once in three
        assertEquals(8001, questions.get(0).questionId);
        assertEquals(33.33, questions.get(0).correctRate, 0.001);
    }

    @Test(timeout = 120000)
    public void afterClassPracticeRanksCommittedStudentsAndSortsWrongQuestionPractice() throws Exception {
        login();
        AfterClassViewModel viewModel = new AfterClassViewModel(RuntimeEnvironment.getApplication());
        Object[] base = new Object[1];
        viewModel.practiceDetailBase(into(base), 301, 1, 10, 7001, 1, 2, 0);
        AfterBaseBean practice = (AfterBaseBean) await(base);
        assertEquals(2, practice.commitStuNum);
        assertEquals(1, practice.processStuNum);
        assertEquals(1, practice.commitStuList.get(0).rank);
        assertEquals("Chen Yu", practice.commitStuList.get(0).stuName);

        Object[] wrong = new Object[1];
        viewModel.practiceDetailErrorPractice(into(wrong), 301, 1, 10, 7001, 1, 1, 2);
        AfterWrongBean errors = (AfterWrongBean) await(wrong);
        assertEquals(1, errors.stuCount);
        assertEquals(1, errors.inPracticeStuCount);
        assertEquals("Liu Yang", errors.stuList.get(0).stuName);
        assertTrue(errors.stuList.get(0).errorQuestionList.get(0).completeStatus);

        // 作业历史 → 课后作业 → Equations review's 基本练习: the committed count over its word; Chen Yu's values beside theirs
        Activity jobs = Launcher.open(Launcher.open(Launcher.signedIn(), "作业管理"), "作业历史");
        Activity after = afterClass(jobs, "Equations review");
        Launcher.waitForText(after, "Chen Yu");
        List<String> rows = Launcher.texts(after);
        assertEquals(rows.toString(), "已提交", rows.get(rows.indexOf("2") + 1));
        View row = (View) Launcher.findText(after.getWindow().getDecorView(), "100.0").getParent();
        besideItsWord(row, "100.0", "正确率");
        besideItsWord(row, "02:30", "用时");
        besideItsWord(row, "1", "排名");
    }

    /** The word on the value's own line, left of it, in the value's row; returns the word's view. */
    private static View besideItsWord(View row, String value, String word) {
        View shown = Launcher.findText(row, value);
        ArrayList<View> label = new ArrayList<>();
        ((View) shown.getParent()).findViewsWithText(label, word, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(shown.getTop() + shown.getBaseline(), label.get(0).getTop() + label.get(0).getBaseline());
        assertTrue(label.get(0).getRight() <= shown.getLeft());
        return label.get(0);
    }

    /** 作业管理 → 作业历史 → 7003's 课前统计: each student's 用时 is the sum of his answers' times; 未答题 shows Sun Hao's name on one line. */
    @Test(timeout = 120000)
    public void beforeClassStatisticsShowTheTimeTakenAndTheUnanswered() throws Exception {
        Activity main = Launcher.signedIn();
        Activity jobs = Launcher.open(Launcher.open(main, "作业管理"), "作业历史");
        Launcher.waitForText(jobs, "Decimals preview");
        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Liu Yang");
        List<String> rows = Launcher.texts(before);
        // Liu Yang 90 s + 75 s, Chen Yu 80 s + 60 s
        assertEquals(rows.toString(), "00:02:45", rows.get(rows.indexOf("用时") - 1));
        assertEquals(rows.toString(), "00:02:20", rows.get(rows.lastIndexOf("用时") - 1));
        Launcher.tap(before, "1");
        Launcher.waitForText(before, "Sun Hao");
        assertEquals(1, ((TextView) Launcher.findText(before.getWindow().getDecorView(), "Sun Hao")).getLineCount());
    }

    /** 7003's 课前统计 → 未答题: Sun Hao's name asks to call him, and 立即呼叫 opens the dialer on his number. */
    @Test(timeout = 120000)
    public void anUnansweredStudentIsCalledFromTheDialog() throws Exception {
        Activity jobs = Launcher.open(Launcher.open(Launcher.signedIn(), "作业管理"), "作业历史");
        Launcher.waitForText(jobs, "Decimals preview");
        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Liu Yang");
        Launcher.tap(before, "1");
        Launcher.waitForText(before, "Sun Hao");
        Thread.sleep(1100);
        Launcher.tap(before, "Sun Hao");
        Launcher.waitForText(before, "使用该号码联系Sun Hao?");
        Thread.sleep(1100);
        Launcher.tap(before, "立即呼叫");
        android.content.Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !android.content.Intent.ACTION_DIAL.equals(next.getAction()));
        assertTrue(next != null && "tel:13900000013".equals(next.getDataString()));
    }

    /** 7003's 课前统计 → 正确率 and Equations review's 课后统计 → 正确率: each question's rate stands beside its label 正确率 on one line. */
    @Test(timeout = 120000)
    public void accuracyRowsSayWhatTheRateIs() throws Exception {
        Activity jobs = Launcher.open(Launcher.open(Launcher.signedIn(), "作业管理"), "作业历史");
        Launcher.waitForText(jobs, "Decimals preview");
        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Liu Yang");
        Launcher.tap(before, "正确率");
        Launcher.waitForText(before, "50%");
        List<String> rows = Launcher.texts(before);
        assertEquals(rows.toString(), "正确率", rows.get(rows.indexOf("50%") - 1));
        // on the 正确率 page (答题统计's rows have their own 50%): the label on the rate's own line, left of it
        View page = ((androidx.fragment.app.FragmentActivity) before).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.lanvelin.goodboys.teacher.ui.afterclass.BeforeClassFragment).findFirst().get().getView();
        besideItsWord(page, "50%", "正确率");

        // 课后作业 → Equations review's 正确率 page: the same, the view that stood empty under the rate now its word
        before.finish();
        Activity after = afterClass(jobs, "Equations review");
        Launcher.waitForText(after, "Chen Yu");
        Launcher.tap(after, "正确率");
        Launcher.waitForText(after, "50%");
        assertEquals(R.id.accuracy_ll, besideItsWord(after.getWindow().getDecorView(), "50%", "正确率").getId());
    }

    /**
     * Decimals preview's 视频统计 and Equations review's 错题练习 by finger: each count under its word (已观看/未观看,
     * 纠错中/未纠错/已纠错), a tap on a count's box switches the list, the sort headers (观看率, 完成率, 正确率) show
     * their words and take a tap, and Sun Hao's correcting card shows 正确率 before his rate.
     */
    @Test(timeout = 120000)
    public void videoAndWrongPracticePagesSayWhatTheyCount() throws Exception {
        Activity jobs = Launcher.open(Launcher.open(Launcher.signedIn(), "作业管理"), "作业历史");
        Launcher.waitForText(jobs, "Decimals preview");
        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Liu Yang");
        Launcher.tap(before, "视频统计");
        Launcher.waitForText(before, "已观看");
        List<String> shown = Launcher.texts(before);
        assertEquals(shown.toString(), "1", shown.get(shown.indexOf("已观看") + 1)); // Chen Yu
        assertEquals(shown.toString(), "2", shown.get(shown.indexOf("未观看") + 1)); // Liu Yang, Sun Hao
        assertTrue(shown.indexOf("观看率") < shown.indexOf("Chen Yu"));
        View videos = ((androidx.fragment.app.FragmentActivity) before).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.lanvelin.goodboys.teacher.ui.afterclass.VideoStatisticsFragment).findFirst().get().getView();
        TextView byRate = (TextView) Launcher.findText(videos, "观看率");
        android.graphics.drawable.Drawable arrow = byRate.getCompoundDrawables()[2];
        Thread.sleep(600); // guarded views take one tap per half second
        Launcher.tap(byRate);
        Launcher.waitFor(() -> byRate.getCompoundDrawables()[2] != arrow);
        Thread.sleep(600);
        assertTrue(Launcher.tap(before, "未观看"));
        Launcher.waitForText(before, "Sun Hao");
        Thread.sleep(600);
        assertTrue(Launcher.tap(before, "已观看"));
        Launcher.waitFor(() -> !Launcher.texts(before).contains("Sun Hao"));
        assertTrue(Launcher.texts(before).contains("Chen Yu"));
        turnsByItsHeader(before, cn.lanvelin.goodboys.teacher.ui.afterclass.BeforeClassFragment.class);

        // 课后作业 → Equations review → 错题练习: Sun Hao corrects his one wrong question (none of it right yet).
        before.finish();
        Activity after = afterClass(jobs, "Equations review");
        Launcher.waitForText(after, "Chen Yu");
        turnsByItsHeader(after, cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassFragment.class);
        Launcher.tap(after, "错题练习");
        Launcher.waitForText(after, "纠错中");
        List<String> counts = Launcher.texts(after);
        assertEquals(counts.toString(), "1", counts.get(counts.indexOf("纠错中") + 1));
        assertEquals(counts.toString(), "0", counts.get(counts.indexOf("未纠错") + 1));
        assertEquals(counts.toString(), "0", counts.get(counts.indexOf("已纠错") + 1));
        View page = ((androidx.fragment.app.FragmentActivity) after).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassWrongFragment).findFirst().get().getView();
        Launcher.waitFor(() -> Launcher.findText(page, "0.0%") != null);
        List<String> card = Launcher.texts(after);
        assertEquals(card.toString(), "正确率", card.get(card.indexOf("0.0%") - 1));
        TextView byCompletion = (TextView) Launcher.findText(page, "完成率");
        Thread.sleep(600);
        Launcher.tap(byCompletion);
        Launcher.waitFor(() -> byCompletion.getCompoundDrawables()[2] != null);
        TextView byAccuracy = (TextView) Launcher.findText(page, "正确率");
        Thread.sleep(600);
        Launcher.tap(byAccuracy);
        Launcher.waitFor(() -> byAccuracy.getCompoundDrawables()[2] != null && byCompletion.getCompoundDrawables()[2] == null);
        Thread.sleep(600);
        assertTrue(Launcher.tap(after, "已纠错"));
        Launcher.waitFor(() -> Launcher.findText(page, "0.0%") == null);
        Thread.sleep(600);
        assertTrue(Launcher.tap(after, "纠错中"));
        Launcher.waitFor(() -> Launcher.findText(page, "0.0%") != null);
    }

    /** The 正确率 page's rows (100 % and 50 %) turn their order on a tap on the header 正确率 above them. */
    private static void turnsByItsHeader(Activity statistics, Class<?> page) throws InterruptedException {
        Launcher.tap(statistics, "正确率"); // the tab
        Launcher.waitForText(statistics, "50%");
        View rates = ((androidx.fragment.app.FragmentActivity) statistics).getSupportFragmentManager().getFragments().stream()
                .filter(page::isInstance).findFirst().get().getView();
        View header = Launcher.findText(rates, "正确率"); // above the rows' own labels
        java.util.function.BooleanSupplier highFirst = () -> Launcher.texts(statistics).indexOf("100%") < Launcher.texts(statistics).indexOf("50%");
        boolean was = highFirst.getAsBoolean();
        Thread.sleep(600);
        Launcher.tap(header);
        Launcher.waitFor(() -> highFirst.getAsBoolean() != was);
    }

    /**
     * 作业管理 → Fractions practice's 视频统计: Chen Yu's two videos (100 %, 80 %) show side by side at once, in a row
     * no higher than they are, the first's index readable on its strip; 观看率's picture points up over the lowest rate
     * first and down over the highest.
     * 作业历史 → 课后作业 → Mixed review (7009) → 错题练习: Liu Yang's card opens on his three wrong questions and Sun
     * Hao's on his two, each card as high as what it holds; each card's bar shows its 完成率 (2 of 3 redone, 2 of
     * 2), and 完成率 sorts the cards both ways.
     */
    @Test(timeout = 120000)
    public void videosShowTogetherAndWrongPracticeCardsOpenOnAllTheirQuestions() throws Exception {
        Activity jobs = Launcher.open(Launcher.signedIn(), "作业管理");
        Launcher.waitForText(jobs, "Fractions practice");
        Activity before = Launcher.open(jobs, "Fractions practice");
        Launcher.waitForText(before, "视频统计");
        Launcher.tap(before, "视频统计");
        Launcher.waitForText(before, "80%");
        Launcher.still(before.getWindow().getDecorView());
        View videos = page(before, cn.lanvelin.goodboys.teacher.ui.afterclass.VideoStatisticsFragment.class);
        View first = Launcher.findText(videos, "100%");
        View second = Launcher.findText(videos, "80%");
        assertTrue(wholeOnScreen(first) && wholeOnScreen(second));
        assertEquals(top(first), top(second));
        // the 100 % video's index stands out on its strip (85 % and up)
        android.view.ViewGroup strip = (android.view.ViewGroup) ((android.view.ViewGroup) first.getParent()).getChildAt(1);
        int back = ((android.graphics.drawable.GradientDrawable) strip.getBackground()).getColor().getDefaultColor();
        assertNotEquals(back, ((TextView) strip.getChildAt(0)).getCurrentTextColor());
        androidx.recyclerview.widget.RecyclerView row = Launcher.around(first, androidx.recyclerview.widget.RecyclerView.class);
        assertEquals(row.getChildAt(0).getHeight(), row.getHeight());
        TextView byRate = (TextView) Launcher.findText(videos, "观看率");
        float dp = byRate.getResources().getDisplayMetrics().density;
        Thread.sleep(1100);
        Launcher.tap(byRate);
        Launcher.waitFor(() -> Launcher.texts(before).indexOf("Liu Yang") < Launcher.texts(before).indexOf("Chen Yu"));
        android.graphics.drawable.Drawable up = byRate.getCompoundDrawables()[2];
        assertTrue(up.getIntrinsicHeight() >= 10 * dp && pointsUp(up) > 0);
        Thread.sleep(1100);
        Launcher.tap(byRate);
        Launcher.waitFor(() -> Launcher.texts(before).indexOf("Chen Yu") < Launcher.texts(before).indexOf("Liu Yang"));
        assertTrue(pointsUp(byRate.getCompoundDrawables()[2]) < 0);
        before.finish();

        Activity history = Launcher.open(jobs, "作业历史");
        Launcher.tap(history, "课后作业");
        Launcher.waitForText(history, "Mixed review");
        Activity after = Launcher.open(history, "Mixed review");
        Launcher.waitForText(after, "错题练习");
        Launcher.tap(after, "错题练习");
        Launcher.waitForText(after, "Sun Hao");
        View wrong = page(after, cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassWrongFragment.class);
        opensOnItsQuestions(wrong, "Liu Yang", 3, 66);
        opensOnItsQuestions(wrong, "Sun Hao", 2, 100);
        TextView byCompletion = (TextView) Launcher.findText(wrong, "完成率");
        java.util.function.BooleanSupplier liuFirst = () -> Launcher.texts(after).indexOf("Liu Yang") < Launcher.texts(after).indexOf("Sun Hao");
        Thread.sleep(1100);
        Launcher.tap(byCompletion); // the lowest first
        Launcher.waitFor(() -> byCompletion.getCompoundDrawables()[2] != null);
        Launcher.quiet();
        assertTrue(Launcher.texts(after).toString(), liuFirst.getAsBoolean());
        Thread.sleep(1100);
        Launcher.tap(byCompletion); // the highest first
        Launcher.waitFor(() -> !liuFirst.getAsBoolean());
    }

    /** The statistics screen's page of the fragment's class. */
    private static View page(Activity statistics, Class<?> fragment) {
        return ((androidx.fragment.app.FragmentActivity) statistics).getSupportFragmentManager().getFragments().stream()
                .filter(fragment::isInstance).findFirst().get().getView();
    }

    private static boolean wholeOnScreen(View view) {
        android.graphics.Rect shown = new android.graphics.Rect();
        return view.getGlobalVisibleRect(shown) && shown.width() == view.getWidth() && shown.height() == view.getHeight();
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }

    /** The picture's ink in its lower half minus that in its upper half: above 0 for a triangle pointing up. */
    private static int pointsUp(android.graphics.drawable.Drawable picture) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(),
                android.graphics.Bitmap.Config.ARGB_8888);
        picture.setBounds(0, 0, drawn.getWidth(), drawn.getHeight());
        picture.draw(new android.graphics.Canvas(drawn));
        int lower = 0;
        for (int y = 0; y < drawn.getHeight(); y++) {
            for (int x = 0; x < drawn.getWidth(); x++) {
                if (android.graphics.Color.alpha(drawn.getPixel(x, y)) > 0) {
                    lower += y * 2 < drawn.getHeight() ? -1 : y * 2 > drawn.getHeight() ? 1 : 0;
                }
            }
        }
        return lower;
    }

    /**
     * A tap on the student's card opens it on all its wrong questions, each row whole on the screen, the card no higher
     * than the list; its completion bar, 4dp high or more, is filled to the rate.
     */
    private static void opensOnItsQuestions(View page, String student, int questions, int completion) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView cards = Launcher.around(Launcher.findText(page, student), androidx.recyclerview.widget.RecyclerView.class);
        View card = Launcher.findText(page, student);
        while (card.getParent() != cards) {
            card = (View) card.getParent();
        }
        View opened = card;
        androidx.core.widget.ContentLoadingProgressBar bar = Launcher.find(card, androidx.core.widget.ContentLoadingProgressBar.class);
        assertEquals(completion, bar.getProgress());
        assertTrue(bar.getHeight() >= 4 * bar.getResources().getDisplayMetrics().density);
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(bar.getWidth(), bar.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        bar.draw(new android.graphics.Canvas(drawn));
        int middle = drawn.getHeight() / 2;
        int start = drawn.getPixel(2, middle);
        assertTrue(android.graphics.Color.alpha(start) > 0 && drawn.getPixel(drawn.getWidth() * completion / 100 - 3, middle) == start);
        assertEquals(completion == 100, drawn.getPixel(drawn.getWidth() - 3, middle) == start);
        Thread.sleep(1100);
        Launcher.tap(Launcher.findText(card, "正确率")); // the card, off its name (which calls)
        androidx.recyclerview.widget.RecyclerView[] rows = new androidx.recyclerview.widget.RecyclerView[1];
        Launcher.waitFor(() -> (rows[0] = Launcher.find(((ViewGroup) opened).getChildAt(0), androidx.recyclerview.widget.RecyclerView.class)) != null
                && rows[0].getChildCount() == questions);
        for (int i = 0; i < questions; i++) {
            View question = rows[0].getChildAt(i);
            question.requestRectangleOnScreen(new android.graphics.Rect(0, 0, question.getWidth(), question.getHeight()), true);
            Launcher.still(question.getRootView());
            assertTrue(student + "'s question " + (i + 1), wholeOnScreen(question));
            assertTrue(Launcher.findText(question, com.norbelix.app.library.base.AppTexts.getNamePrefix() + (i + 1)) != null);
        }
        assertTrue(opened.getHeight() < cards.getHeight());
    }

    /**
     * 作业管理 → 课后作业 → Linear equations (7002, class 302) → 错题练习, eleven students added to class 302 each
     * correcting a wrong answer (a page of ten and one more) and Zhou Jing answering one wrong beside Wu Lei (neither
     * started): 纠错中 swiped to its end brings its eleventh card, and 未纠错 then still lists both its students, each
     * one's call icon, touched by a finger, opening the call dialog for that student. Ye Ping has redone his: 已纠错's one
     * card pulled for its next page leaves 纠错中 with its eleven cards, none twice.
     */
    @Test(timeout = 120000)
    public void notCorrectingStaysWholeOnceCorrectingIsSwipedToItsEndAndItsCallIconsCall() throws Exception {
        Store store = Launcher.server().store();
        // the stand-in's answers and wrong-question practice (seed_manage2.json), which no request of the app writes
        Store work = ReflectionHelpers.getStaticField(Class.forName("cn.lanvelin.goodboys.teacher.server.Manage2Routes"), "work");
        String[] names = {"Gao Fei", "He Lan", "Hu Bo", "Jiang Tao", "Lin Xue", "Luo Jie", "Ma Rui", "Qian Yi", "Song Ke", "Tang Kai", "Xu Nan"};
        List<Long> added = new ArrayList<>();
        try {
            for (String name : names) {
                JsonObject student = new JsonObject();
                student.addProperty("classId", 302);
                student.addProperty("name", name);
                student.addProperty("phone", "1390000" + (1100 + added.size()));
                student.addProperty("sex", "M");
                student.addProperty("headImgUrl", "");
                long stuId = store.insert("students", student).get("id").getAsLong();
                added.add(stuId);
                work.insert("homeworkAnswers", answer(stuId, 8003, "3"));
                JsonObject log = new JsonObject();
                log.addProperty("practiceId", 7002);
                log.addProperty("stuId", stuId);
                log.addProperty("questionId", 8003);
                log.addProperty("completeStatus", false);
                log.addProperty("completeCount", "0");
                log.addProperty("errorCount", "1");
                work.insert("errorPracticeLogs", log);
            }
            work.insert("homeworkAnswers", answer(5004, 8002, "1/2")); // Zhou Jing
            JsonObject done = new JsonObject();
            done.addProperty("classId", 302);
            done.addProperty("name", "Ye Ping");
            done.addProperty("phone", "13900001199");
            done.addProperty("sex", "M");
            done.addProperty("headImgUrl", "");
            long donePing = store.insert("students", done).get("id").getAsLong();
            added.add(donePing);
            work.insert("homeworkAnswers", answer(donePing, 8003, "3"));
            JsonObject redone = new JsonObject();
            redone.addProperty("practiceId", 7002);
            redone.addProperty("stuId", donePing);
            redone.addProperty("questionId", 8003);
            redone.addProperty("completeStatus", true);
            redone.addProperty("completeCount", "1");
            redone.addProperty("errorCount", "1");
            work.insert("errorPracticeLogs", redone);

            Activity jobs = Launcher.open(Launcher.signedIn(), "作业管理");
            Activity after = afterClass(jobs, "Linear equations");
            Launcher.waitForText(after, "错题练习");
            Launcher.tap(after, "错题练习");
            Launcher.waitForText(after, "Gao Fei");
            List<String> counts = Launcher.texts(after);
            assertEquals(counts.toString(), "11", counts.get(counts.indexOf("纠错中") + 1));
            assertEquals(counts.toString(), "2", counts.get(counts.indexOf("未纠错") + 1));
            View page = page(after, cn.lanvelin.goodboys.teacher.ui.afterclass.AfterClassWrongFragment.class);
            assertTrue(Launcher.findText(page, "Xu Nan") == null); // the first page holds ten
            Launcher.swipeUpTo(after, Launcher.listShowing(after, "Gao Fei"), "Xu Nan");
            Thread.sleep(1100);
            assertTrue(Launcher.tap(after, "未纠错"));
            Launcher.waitForText(after, "Wu Lei");
            Launcher.waitForText(after, "Zhou Jing");
            List<String> shown = Launcher.texts(after);
            assertEquals(shown.toString(), "2", shown.get(shown.indexOf("未纠错") + 1));
            assertTrue(shown.toString(), shown.stream().noneMatch(t -> t.contains("都已成功纠错")));
            String[][] calls = {{"Wu Lei", "139 0000 0015"}, {"Zhou Jing", "139 0000 0014"}};
            for (String[] call : calls) {
                Thread.sleep(1100);
                touchCallIcon((View) Launcher.findText(page, call[0]).getParent());
                Launcher.waitForText(after, "使用该号码联系" + call[0] + "?");
                Launcher.waitForText(after, call[1]);
                Thread.sleep(1100);
                assertTrue(Launcher.tap(after, "取消"));
            }
            Thread.sleep(1100);
            assertTrue(Launcher.tap(after, "已纠错"));
            androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(after, "Ye Ping");
            Launcher.swipe(after, list, -list.getRootView().getHeight() / 3f); // a pull up at the short list's end
            Launcher.quiet();
            Thread.sleep(1100);
            assertTrue(Launcher.tap(after, "纠错中"));
            Launcher.waitForText(after, "Gao Fei");
            assertEquals(11, list.getAdapter().getItemCount());
        } finally {
            store.remove("students", st -> added.contains(st.get("id").getAsLong()));
            work.remove("homeworkAnswers", a -> a.get("practiceId").getAsLong() == 7002 && a.has("id"));
            work.remove("errorPracticeLogs", l -> l.get("practiceId").getAsLong() == 7002);
        }
    }

    /** A finger's touch down and up at the centre of the cell's call icon (its picture without a listener), through its window. */
    private static void touchCallIcon(View cell) {
        View icon = callIcon(cell);
        Launcher.quiet();
        assertTrue(icon.isShown());
        int[] at = new int[2];
        icon.getLocationInWindow(at);
        float x = at[0] + icon.getWidth() / 2f;
        float y = at[1] + icon.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        icon.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        icon.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
        Launcher.settle();
    }

    private static View callIcon(View view) {
        if (view instanceof android.widget.ImageView && !view.hasOnClickListeners()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = callIcon(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A student's answer to a question of Linear equations (7002). */
    private static JsonObject answer(long stuId, long questionId, String given) {
        JsonObject answer = new JsonObject();
        answer.addProperty("practiceId", 7002);
        answer.addProperty("stuId", stuId);
        answer.addProperty("questionId", questionId);
        answer.addProperty("answer", given);
        answer.addProperty("timeConsuming", 60000);
        return answer;
    }

    @Test(timeout = 120000)
    public void aHomeworkOfAnotherTeacherIsRefused() throws Exception {
        login();
        BeforeClassViewModel viewModel = new BeforeClassViewModel(RuntimeEnvironment.getApplication());
        Object[] answer = new Object[1];
        viewModel.previewDetail(into(answer), 7999, 2);
        assertEquals(500, ((ApiException) await(answer)).getErrorCode());
    }
}
