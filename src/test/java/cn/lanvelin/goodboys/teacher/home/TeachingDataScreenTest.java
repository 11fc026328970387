package cn.lanvelin.goodboys.teacher.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.home.ClassDataKnowledgeDetailActivity;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** 教学管理's teaching data: the practices, a practice's classes, a class's data and notes, a correction's students; the calendar's range. */
@RunWith(RobolectricTestRunner.class)
public class TeachingDataScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static Activity teachingManage() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "教学管理");
        Activity manage = Launcher.open(main, "教学管理");
        Launcher.waitForText(manage, "九月月考");
        return manage;
    }

    @Test
    public void aPracticesClassesAClassesDataKnowledgeCorrectionAndTheBetterClassesNote() throws Exception {
        Activity practice = Launcher.open(teachingManage(), "九月月考");
        Launcher.waitForText(practice, "Grade 7 Class 2");
        // the header's 年级人数 stands apart from its count, as the rows' words do
        View word = Launcher.findText(practice.getWindow().getDecorView(), "年级人数");
        ViewGroup line = (ViewGroup) word.getParent();
        assertTrue(word.getRight() < line.getChildAt(line.indexOfChild(word) + 1).getLeft());

        // Class 1 (seed: 85.5% accuracy, ranked 2) is the better class of class 2's exam, with a note.
        Activity cls = Launcher.open(practice, "Grade 7 Class 2");
        Launcher.waitForText(cls, "查看笔记");
        Launcher.waitForText(cls, "85.5%");
        Activity note = Launcher.open(cls, "查看笔记");
        Launcher.waitForText(note, "Grade 7 Class 1教研笔记");

        // Class 1's own knowledge tab: its weak point and that point's questions (1st at 67%).
        Activity first = Launcher.open(practice, "Grade 7 Class 1");
        Launcher.waitForText(first, "知识点");
        Launcher.tap(first, "知识点");
        Launcher.waitForText(first, "一元一次方程");
        assertFalse(Launcher.texts(first).contains("详情"));
        // the list's sort header shows its word over the points; the point's 正确率 stands before its figure
        labelBefore(first, "正确率", "一元一次方程");
        labelBefore(first, "正确率", "72%");
        Launcher.tap(first, "一元一次方程");
        Launcher.waitForText(first, "67%");
        // each question's 正确率 before its figure, then its three best classes of the exam (any teacher's, seed: four classes), by that question's accuracy
        Launcher.waitForText(first, "Zhao Min");
        List<String> shown = Launcher.texts(first);
        assertEquals("1、 正确率 67% 详情 Grade 7 Class 3 老师 Zhao Min 正确率 88% Grade 7 Class 2 老师 Wang Li 正确率 71%"
                + " Grade 7 Class 1 老师 Wang Li 正确率 67% 2、 正确率 78% 详情 Grade 7 Class 4 老师 Zhao Min 正确率 82%"
                + " Grade 7 Class 1 老师 Wang Li 正确率 78% Grade 7 Class 3 老师 Zhao Min 正确率 75%",
                String.join(" ", shown.subList(shown.indexOf("1、"), shown.size())));
        // a class's row reads on one line: its name, 老师 before the teacher, 正确率 before the figure
        View teacher = Launcher.findText(first.getWindow().getDecorView(), "Zhao Min");
        View tag = ((ViewGroup) teacher.getParent()).getChildAt(((ViewGroup) teacher.getParent()).indexOfChild(teacher) - 1);
        assertTrue(tag.getRight() <= teacher.getLeft() && tag.getTop() < teacher.getBottom() && teacher.getTop() < tag.getBottom());

        // Its error correction: of the two students who answered wrong, Li Ming corrected (50%), 3 of his 4 right (75%).
        Launcher.tap(first, "错误纠正");
        Launcher.waitForText(first, "50%");
        labelBefore(first, "应纠错人数", "2");
        labelBefore(first, "完成率", "50%");
        labelBefore(first, "实际纠错人数", "1");
        labelBefore(first, "纠错正确率", "75%");
        Activity correction = Launcher.open(first, "九月月考");
        assertTrue(correction instanceof ClassDataKnowledgeDetailActivity);
        // The knowledge detail: the stand-in's split into corrected (okNames) and not (notNames).
        Launcher.waitForText(correction, "本知识点共 2 人出错，已纠错 1 人，未纠错 1 人");
        Launcher.waitForText(correction, "Chen Yu");
        assertFalse(Launcher.texts(correction).contains("Li Ming"));
        Launcher.tap(correction, "已纠错");
        Launcher.waitForText(correction, "Li Ming");
        assertFalse(Launcher.texts(correction).contains("Chen Yu"));
        correction.finish();

        // 优生占比: each band's title (one bracket) over its students' names.
        Launcher.tap(first, "优生占比");
        Launcher.waitForText(first, "（排名占比前5%）：");
        List<String> bands = Launcher.texts(first);
        assertEquals(bands.toString(), "Chen Yu", bands.get(bands.indexOf("（排名占比前5%）：") + 1));
        assertEquals(bands.toString(), "Li Ming", bands.get(bands.indexOf("（排名占比前5%～10%）：") + 1));
        assertEquals(bands.toString(), "Zhao Lei", bands.get(bands.indexOf("（排名占比前10%～80%）：") + 1));
    }

    @Test
    public void aQuestionsDetailShowsItsStemItsRightAnswerAndTheClasssCommonWrongAnswersNumbered() throws Exception {
        Activity practice = Launcher.open(teachingManage(), "九月月考");
        Launcher.waitForText(practice, "Grade 7 Class 2");
        // seed: question 1 is a choice (B); class 1 answered it wrong with C and with A, class 2 has no common wrong answer
        String stem = "解方程 2x + 3 = 11，x 等于（　　）  A. 3　B. 4　C. 5　D. 7";
        for (String[] row : new String[][] {{"Grade 7 Class 1", stem + " B 共性错误答案（一）： C 共性错误答案（二）： A 关闭"},
                {"Grade 7 Class 2", stem + " B 关闭"}}) {
            Activity cls = Launcher.open(practice, row[0]);
            Launcher.waitForText(cls, "知识点");
            Launcher.tap(cls, "知识点");
            Launcher.waitForText(cls, "一元一次方程");
            Launcher.tap(cls, "一元一次方程");
            Launcher.waitForText(cls, "详情");
            // its 详情 in a dialog over the screen (no new screen), closed by its 关闭
            Launcher.tap(cls, "详情");
            Launcher.waitForText(cls, stem);
            List<String> shown = Launcher.texts(cls);
            assertEquals(shown.toString(), row[1], String.join(" ", shown.subList(shown.indexOf(stem), shown.size())));
            Launcher.tap(cls, "关闭");
            assertFalse(Launcher.texts(cls).contains("关闭"));
            cls.finish();
        }
    }

    @Test
    public void theCalendarsRangeFiltersThePracticesAndAnEmptyRangeIsRefused() throws Exception {
        Activity manage = teachingManage();
        Launcher.waitForText(manage, "期中考试");
        Launcher.tap(manage, "全部");
        Launcher.waitForText(manage, "确定");

        // No range chosen: the dialog says so and stays.
        Launcher.tap(manage, "确定");
        assertEquals("请选择起止日期", ShadowToast.getTextOfLatestToast());

        CalendarView calendar = HomeTestSupport.find(manage, CalendarView.class);
        calendar.setSelectStartCalendar(day(2026, 9, 1));
        calendar.setSelectEndCalendar(day(2026, 9, 30));
        Thread.sleep(600); // the button takes one tap per half second (ThrottledClickListener)
        Launcher.tap(manage, "确定");
        Launcher.waitForText(manage, "2026/09/01-2026/09/30");
        Launcher.waitFor(() -> !Launcher.texts(manage).contains("期中考试"));
        Launcher.waitForText(manage, "九月月考");
        assertFalse(Launcher.texts(manage).contains("确定"));
    }

    /** The label shows, its value right after it. */
    static void labelBefore(Activity activity, String label, String value) {
        List<String> texts = Launcher.texts(activity);
        for (int i = 0; i + 1 < texts.size(); i++) {
            if (texts.get(i).equals(label) && texts.get(i + 1).equals(value)) {
                return;
            }
        }
        throw new AssertionError(label + " is not before " + value + ": " + texts);
    }

    private static Calendar day(int year, int month, int day) {
        Calendar c = new Calendar();
        c.setYear(year);
        c.setMonth(month);
        c.setDay(day);
        return c;
    }
}
