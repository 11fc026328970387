package cn.lanvelin.goodboys.teacher.managehomework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.model.main.manageclass.AnswerDetailBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel;
import cn.lanvelin.goodboys.teacher.viewmodel.main.home.managehomework.ManageHomeworkAnswerDetailViewModel2;

import com.google.gson.JsonParser;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RetrofitClient;
import com.norbelix.app.library.net.exception.ApiException;

import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Homework answer details through the answer-detail screens' view models against the school server
 * stand-in: homework 7001 (questions 8001 "5/6" and 8002 "1/4"); Liu Yang and Sun Hao answered 8001 wrong.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeworkAnswerDetailTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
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

    private static Object await(Object[] answer) throws InterruptedException {
        for (int i = 0; i < 600 && answer[0] == null; i++) {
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

    @SuppressWarnings("unchecked")
    @Test(timeout = 120000)
    public void aQuestionsWrongAnswersAreGroupedAndAStudentsAnswersMarked() throws Exception {
        login();
        ManageHomeworkAnswerDetailViewModel classDetail = new ManageHomeworkAnswerDetailViewModel(RuntimeEnvironment.getApplication());
        Object[] questions = new Object[1];
        classDetail.newAccuracyQuestionDetail(into(questions), 301, 7001, 1, 8001, 1);
        List<AnswerDetailBean> list = (List<AnswerDetailBean>) await(questions);
        // sortType 1: the least accurate question first
        AnswerDetailBean first = list.get(0);
        assertEquals(8001, first.questionId);
        assertEquals(1, first.trueAnswer);
        assertEquals(2, first.wrongAnswer);
        assertEquals(2, first.generalityErrorInfoVos.size());
        assertEquals("Liu Yang", first.generalityErrorInfoVos.get(0).errorStudentInfos.get(0).studentName);

        ManageHomeworkAnswerDetailViewModel2 studentDetail = new ManageHomeworkAnswerDetailViewModel2(RuntimeEnvironment.getApplication());
        Object[] answers = new Object[1];
        studentDetail.basicPracticeAnswerDetail(into(answers), 9103, 1, 5003);
        List<AnswerDetailBean> own = (List<AnswerDetailBean>) await(answers);
        assertEquals(1, own.get(0).results);
        assertEquals("1/5", own.get(0).answer);
        assertEquals("5/6", own.get(0).fillValue);
        assertEquals(2, own.get(1).results); // not answered

        // a practice log that is not the student's is refused
        Object[] refused = new Object[1];
        studentDetail.basicPracticeAnswerDetail(into(refused), 9103, 1, 5001);
        assertEquals(500, ((ApiException) await(refused)).getErrorCode());
    }

    /**
     * 作业管理 → 作业历史 → 7003's 课前统计: Chen Yu's answers show 正确答案's 1/4 whole within the screen and
     * the back arrow leaves; the 正确率 tab's 3/4 - 1/2 row shows who wrote the wrong 1/2. On both, the knowledge point
     * Fractions reads beside 知识点：, and no shown label line is without a word.
     */
    @Test(timeout = 120000)
    public void theAnswerScreensShowTheirAnswersWholeAndTheBackArrowLeaves() throws Exception {
        Activity jobs = Launcher.open(Launcher.open(Launcher.signedIn(), "作业管理"), "作业历史");
        Launcher.waitForText(jobs, "Decimals preview");
        Activity before = Launcher.open(jobs, "Decimals preview");
        Launcher.waitForText(before, "Chen Yu");
        Activity own = Launcher.open(before, "50%");
        Launcher.waitForText(own, "1/4");
        assertShownWhole(own, "1/4");
        assertWordedWithoutEmptyLines(own);
        Launcher.tap(Launcher.find(own.getWindow().getDecorView(), ImageView.class));
        assertTrue(own.isFinishing());
        Launcher.tap(before, "正确率");
        Launcher.waitForText(before, "50%");
        Activity question = Launcher.open(before, "50%");
        Launcher.waitForText(question, "Chen Yu");
        assertShownWhole(question, "Chen Yu");
        assertWordedWithoutEmptyLines(question);
    }

    private static void assertWordedWithoutEmptyLines(Activity activity) {
        View knowledge = Launcher.findText(activity.getWindow().getDecorView(), "Fractions");
        assertTrue(Launcher.texts(activity).toString(), Launcher.findText((View) knowledge.getParent(), "知识点：") != null);
        ViewGroup page = (ViewGroup) knowledge.getParent().getParent();
        for (int i = 0; i < page.getChildCount(); i++) {
            View line = page.getChildAt(i);
            assertTrue("empty line " + i, !(line instanceof TextView && line.isShown() && ((TextView) line).length() == 0));
        }
    }

    private static void assertShownWhole(Activity activity, String text) {
        View view = Launcher.findText(activity.getWindow().getDecorView(), text);
        Rect shown = new Rect();
        assertTrue(text, view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight());
    }
}
