package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaClassDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaPracticeDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.diploma.DiplomaStudentDetailActivity;
import cn.lanvelin.goodboys.teacher.widget.diploma.CustomSelectView_Diploma;



import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Diplomas from the app's start: the home's three tabs, a class's, a student's and a practice's awards, the filter. */
@RunWith(RobolectricTestRunner.class)
public class DiplomaHomeTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeGroupsTheTeachersAwardsByClassStudentAndPractice() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.waitForText(home, "(共4张)");
        assertFalse(Launcher.texts(home).contains("Grade 8 Class 2")); // its class has ended: not in the default status
        // the list has no next page: a pull for more is answered by the toast
        DiplomaScreens.pullUp(home.findViewById(R.id.refreshLayout));
        Launcher.waitFor(() -> "没有更多啦".equals(ShadowToast.getTextOfLatestToast()));
        Launcher.tap(home, "学生");
        Launcher.waitForText(home, "Chen Yu");
        Launcher.tap(home, "练习");
        Launcher.waitForText(home, "Fractions week");
        assertTrue(Launcher.texts(home).contains("(5张)"));
    }

    @Test
    public void aClassCardOpensItsStudentsNewestFirst() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.tap(home, "Grade 7 Class 1");
        Launcher.waitForText(home, "(2张)");
        Activity detail = Launcher.open(home, "(2张)");
        assertTrue(detail instanceof DiplomaClassDetailActivity);
        Launcher.waitForText(detail, "Chen Yu获得学习之星");
        List<String> texts = Launcher.texts(detail);
        assertTrue(texts.indexOf("Li Hao") < texts.indexOf("Chen Yu"));
        assertFalse(texts.contains("进步之星")); // the card's type only
        // the back and search icons show their pictures, they and the sort at a finger's size
        Object binding = DiplomaScreens.field(detail, "binding");
        float dp = detail.getResources().getDisplayMetrics().density;
        View sort = (View) DiplomaScreens.field(binding, "llTimeSort");
        ImageView back = (ImageView) DiplomaScreens.field(binding, "ivBack");
        ImageView search = (ImageView) DiplomaScreens.field(binding, "ivRight");
        for (View icon : new View[] {back, search, sort}) {
            assertTrue(icon.getWidth() >= 40 * dp && icon.getHeight() >= 40 * dp);
        }
        assertTrue(back.getDrawable() != null && search.getDrawable() != null);
        // the time sort turns the order round: oldest first, and back to newest first
        Launcher.tap(sort);
        Launcher.waitFor(() -> {
            List<String> now = Launcher.texts(detail);
            return now.indexOf("Chen Yu") >= 0 && now.indexOf("Chen Yu") < now.indexOf("Li Hao");
        });
        Thread.sleep(600); // a tap within half a second is dropped (ViewUtils.isFastClick)
        Launcher.tap(sort);
        Launcher.waitFor(() -> {
            List<String> now = Launcher.texts(detail);
            return now.indexOf("Li Hao") >= 0 && now.indexOf("Li Hao") < now.indexOf("Chen Yu");
        });
        // the search: a name typed, the icon tapped, only that student's awards
        ((android.widget.EditText) DiplomaScreens.field(binding, "etKeyword")).setText("Li Hao");
        Launcher.tap(search);
        Launcher.waitFor(() -> !Launcher.texts(detail).contains("Chen Yu获得学习之星"));
        assertTrue(Launcher.texts(detail).contains("Li Hao"));
        // back closes the detail
        Launcher.tap(back);
        Launcher.waitFor(detail::isFinishing);
    }

    @Test
    public void aStudentOpensTheirAwards() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.tap(home, "学生");
        Launcher.waitForText(home, "Chen Yu");
        Activity detail = Launcher.open(home, "Chen Yu");
        assertTrue(detail instanceof DiplomaStudentDetailActivity);
        Launcher.waitForText(detail, "Chen Yu获得进步之星");
        Launcher.waitForText(detail, "Chen Yu获得学习之星");
    }

    @Test
    public void aStudentRowsCallControlLogsTheCall() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.tap(home, "学生");
        Launcher.waitForText(home, "Chen Yu");
        View row = Launcher.findText(home.getWindow().getDecorView(), "Chen Yu");
        int phoneId = home.getResources().getIdentifier("diploma_item_phone", "id", home.getPackageName());
        while (row.findViewById(phoneId) == null) {
            row = (View) row.getParent();
        }
        ImageView phone = row.findViewById(phoneId);
        assertTrue(phone.getDrawable() != null && phone.getHeight() >= 40 * home.getResources().getDisplayMetrics().density);
        Launcher.tap(phone);
        Launcher.waitForText(home, "立即呼叫");
        Launcher.tap(home, "立即呼叫");
        cn.lanvelin.goodboys.teacher.server.Store store = Launcher.server().store();
        Launcher.waitFor(() -> !store.where("calls", c -> c.get("stuId").getAsLong() == 5001
                && c.get("type").getAsInt() == 2).isEmpty());
        assertNotEquals("学生不存在", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPracticeOpensItsAwardsByStudent() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.tap(home, "练习");
        Launcher.waitForText(home, "Fractions week");
        Activity detail = Launcher.open(home, "Fractions week");
        assertTrue(detail instanceof DiplomaPracticeDetailActivity);
        Launcher.waitForText(detail, "Wu Lan获得学习之星");
        assertFalse(Launcher.texts(detail).contains("Li Hao")); // his award was at another practice
        // Chen Yu's row holds her three awards, each shown whole in the list without a swipe
        androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(detail, "Chen Yu");
        View row = Launcher.findText(list, "Chen Yu");
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        for (String award : new String[] {"Chen Yu获得学习之星", "Chen Yu获得进步之星", "Chen Yu获得实践之星"}) {
            View text = Launcher.findText(row, award);
            assertTrue(award + " not shown", text != null);
            androidx.recyclerview.widget.RecyclerView awards = Launcher.around(text, androidx.recyclerview.widget.RecyclerView.class);
            View awardRow = text;
            while (awardRow.getParent() != awards) {
                awardRow = (View) awardRow.getParent();
            }
            assertTrue(award + " cut", within(awardRow, row) && within(awardRow, list));
        }
    }

    /** Whether the view is drawn whole inside the other's rect on screen. */
    private static boolean within(View view, View outer) {
        android.graphics.Rect shown = new android.graphics.Rect();
        android.graphics.Rect bounds = new android.graphics.Rect();
        if (!view.getGlobalVisibleRect(shown) || !outer.getGlobalVisibleRect(bounds)) {
            return false;
        }
        return shown.width() == view.getWidth() && shown.height() == view.getHeight() && bounds.contains(shown);
    }

    @Test
    public void twentyTwoPracticesShowOnceEachAndAPullAtTheEndBringsTheNextPage() throws Exception {
        // Mr Zhao's awards are at 22 practices (seed_diploma.json)
        Activity main = Launcher.signedIn("13800000002", "Start@2026");
        Launcher.waitForText(main, "奖状");
        Activity home = Launcher.open(main, "奖状");
        Launcher.tap(home, "练习");
        androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(home, "Practice 01");
        Launcher.quiet();
        assertEquals(10, list.getAdapter().getItemCount()); // the first page, once
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() < 20; i++) {
            Launcher.swipe(home, list, -list.getHeight() / 2f); // a pull at the end brings the next page
        }
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(19);
        Launcher.waitForText(home, "Practice 20");
    }

    @Test
    public void theFilterSheetListsTheStoresOptionsNarrowsTheClassesAndResets() throws Exception {
        Activity home = DiplomaScreens.home();
        DiplomaScreens.tapId(home, R.id.ll_diploma_top_search);
        // the sheet is the dialog's custom view; its option lists come from the store's grades, types and statuses
        CustomSelectView_Diploma panel = findPanel(home.getWindow().getDecorView());
        assertTrue(panel != null && panel.isShown());
        Launcher.waitForText(home, "八年级");
        assertTrue(Launcher.texts(home).containsAll(java.util.Arrays.asList("常规班", "提高班", "进行中", "已结课")));
        // a day from the calendar (today: no awards) empties the classes; 重置 clears it and they come back
        Launcher.tap(Launcher.findText(panel, "自定义"));
        DiplomaScreens.tapId(home, R.id.mtv_calendar_ok);
        Launcher.waitFor(() -> Launcher.findText(panel, "自定义") == null);   // the day stands in its place
        Launcher.tap(home, "确定");
        Launcher.waitFor(() -> !Launcher.texts(home).contains("Grade 7 Class 1"));
        DiplomaScreens.tapId(home, R.id.ll_diploma_top_search);
        Launcher.tap(home, "重置");
        assertFalse(((CheckBox) Launcher.findText(panel, "自定义")).isChecked());
        Launcher.tap(home, "确定");
        Launcher.waitForText(home, "Grade 7 Class 1");
        DiplomaScreens.tapId(home, R.id.ll_diploma_top_search);
        Launcher.tap(home, "已结课");
        Launcher.tap(home, "确定");
        Launcher.waitForText(home, "Grade 8 Class 2");
        assertFalse(Launcher.texts(home).contains("Grade 7 Class 1"));
        assertFalse(panel.isShown());
    }

    /** The class tab's sheet opens with 进行中 ticked; its 确定, nothing changed, keeps the ended class out. */
    @Test
    public void theClassSheetsTickedStatusIsTheOneApplied() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.waitForText(home, "Grade 7 Class 1");
        DiplomaScreens.tapId(home, R.id.ll_diploma_top_search);
        CustomSelectView_Diploma panel = findPanel(home.getWindow().getDecorView());
        Launcher.waitForText(home, "进行中");
        assertTrue(((CheckBox) Launcher.findText(panel, "进行中")).isChecked());
        Launcher.tap(home, "确定");
        Launcher.quiet();
        Launcher.waitForText(home, "Grade 7 Class 1");
        assertFalse(Launcher.texts(home).contains("Grade 8 Class 2"));
    }

    @Test
    public void theStudentAndPracticeTabsFilterFromTheirWordedButton() throws Exception {
        Activity home = DiplomaScreens.home();
        float dp = home.getResources().getDisplayMetrics().density;
        // 学生: its 筛选 (mCheckType) shows its word at a finger's size; 八年级 leaves grade 8's students
        Launcher.tap(home, "学生");
        Launcher.waitForText(home, "Chen Yu");
        Launcher.tap(home, "筛选");
        CustomSelectView_Diploma panel = findShownPanel(home.getWindow().getDecorView());
        Launcher.waitFor(() -> Launcher.findText(panel, "八年级") != null);
        Launcher.tap(Launcher.findText(panel, "八年级"));
        Launcher.tap(home, "确定");
        Launcher.waitForText(home, "Wu Lan");
        assertFalse(Launcher.texts(home).contains("Chen Yu"));
        // 练习: its 筛选 the same; 研学实践 leaves the museum visit
        Launcher.tap(home, "练习");
        Launcher.waitForText(home, "Fractions week");
        assertTrue(Launcher.texts(home).contains("City museum visit"));
        Launcher.tap(home, "筛选");
        CustomSelectView_Diploma panel3 = findShownPanel(home.getWindow().getDecorView());
        Launcher.waitFor(() -> Launcher.findText(panel3, "研学实践") != null);
        Launcher.tap(Launcher.findText(panel3, "研学实践"));
        Launcher.tap(home, "确定");
        Launcher.waitFor(() -> !Launcher.texts(home).contains("Fractions week"));
        Launcher.waitForText(home, "City museum visit");
        for (int id : new int[] {R.id.mCheckType, R.id.ll_dialog_title}) {
            View button = home.findViewById(id);
            assertTrue(button == null || button.getHeight() >= 40 * dp);
        }
    }

    @Test
    public void aStudentsAndAPracticesAwardsFilterByTypeFromTheFilterSheet() throws Exception {
        // a student's awards: 筛选 opens the sheet (its time row with 重置, the type, grade and class options, 确定)
        Activity home = DiplomaScreens.home();
        Launcher.tap(home, "学生");
        Launcher.waitForText(home, "Chen Yu");
        Activity student = Launcher.open(home, "Chen Yu");
        Launcher.waitForText(student, "Chen Yu获得进步之星");
        Launcher.tap(student, "筛选");
        cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma sheet =
                Launcher.find(student.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma.class);
        assertTrue(sheet != null && sheet.isShown());
        for (String word : new String[] {"选择时间段", "重置", "选择奖状类型", "七年级", "常规班", "确定"}) {
            assertTrue(word, Launcher.findText(sheet, word) != null);
        }
        Launcher.tap(Launcher.findText(sheet, "学习之星"));
        assertTrue(((CheckBox) Launcher.findText(sheet, "学习之星")).isChecked());
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.waitFor(() -> !Launcher.texts(student).contains("Chen Yu获得进步之星"));
        Launcher.waitForText(student, "Chen Yu获得学习之星");
        assertFalse(sheet.isShown());

        // a practice's awards: the sheet has the types only (no time row, no 重置); 进步之星 leaves Chen Yu
        Launcher.tap(home, "练习");
        Launcher.waitForText(home, "Fractions week");
        Activity practice = Launcher.open(home, "Fractions week");
        Launcher.waitForText(practice, "Wu Lan获得学习之星");
        Launcher.tap(practice, "筛选");
        cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma types =
                Launcher.find(practice.getWindow().getDecorView(), cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Diploma.class);
        assertTrue(types.isShown() && Launcher.findText(types, "重置") == null && Launcher.findText(types, "七年级") == null);
        Launcher.tap(Launcher.findText(types, "进步之星"));
        Launcher.tap(Launcher.findText(types, "确定"));
        Launcher.waitFor(() -> !Launcher.texts(practice).contains("Wu Lan获得学习之星"));
        Launcher.waitForText(practice, "Chen Yu获得进步之星");
    }

    /** The filter sheet that is shown (each tab has its own). */
    private static CustomSelectView_Diploma findShownPanel(View view) {
        if (view instanceof CustomSelectView_Diploma && view.isShown()) {
            return (CustomSelectView_Diploma) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CustomSelectView_Diploma found = findShownPanel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static CustomSelectView_Diploma findPanel(View view) {
        if (view instanceof CustomSelectView_Diploma) {
            return (CustomSelectView_Diploma) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                CustomSelectView_Diploma found = findPanel(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
