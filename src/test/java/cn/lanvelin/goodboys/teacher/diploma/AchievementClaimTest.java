package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.AchievementClaimHomeBaseBinding;
import cn.lanvelin.goodboys.teacher.binding.AchievementImageItemBindingBase;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.achievement.AchievementClaimRecordActivity;
import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_Achievement;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Achievement claims from the app's start: the open claims, their filter sheet, making one (a wrong phone costs an attempt), the records. */
@RunWith(RobolectricTestRunner.class)
public class AchievementClaimTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Launcher.server();
    }

    @Test
    public void theHomeListsTheTeachersOpenClaimsNewestFirst() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        assertTrue(home instanceof AchievementClaimHomeActivity);
        Launcher.waitForText(home, "Qian Yue");
        List<String> texts = Launcher.texts(home);
        assertTrue(texts.indexOf("Sun Qi") >= 0 && texts.indexOf("Sun Qi") < texts.indexOf("Qian Yue"));
        assertTrue(texts.contains("七年级"));
    }

    @Test
    public void aClaimWithTheRegisteredPhoneGoesToTheRecordsAndAWrongOneCostsAnAttempt() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Activity claim = claimWithProof(home, "Zhao Lei");
        EditText phone = (EditText) DiplomaScreens.field(DiplomaScreens.field(claim, "binding"), "etPhone");
        phone.setText("13700000099");
        Launcher.tap(claim, "立即提交");
        Launcher.waitFor(() -> "您还有2次提交机会哦".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!claim.isFinishing());

        Thread.sleep(1100); // the button takes one tap a second
        phone.setText("13700000022");
        Launcher.tap(claim, "立即提交");
        Launcher.waitFor(claim::isFinishing);

        Activity records = Launcher.open(home, "认领记录");
        assertTrue(records instanceof AchievementClaimRecordActivity);
        Launcher.waitForText(records, "Zhao Lei");
        // the claim is stamped in Beijing time, as the app shows its times, whatever the machine's zone
        Launcher.waitForText(records, "提交时间：" + java.time.LocalDateTime.now(java.time.ZoneId.of("GMT+8"))
                .format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH")));
    }

    @Test
    public void theLastWrongPhoneUsesUpTheClaimAndClosesIt() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Activity claim = claimWithProof(home, "Sun Qi");
        // each proof picture is drawn from the stand-in's bytes in a fixed finger-sized cell; a finger on its delete
        // icon takes it out and the add cell (it opens the picker) comes back below five
        float dp = claim.getResources().getDisplayMetrics().density;
        RecyclerView cells = Launcher.find(claim.getWindow().getDecorView(), RecyclerView.class);
        AchievementImageItemBindingBase first = DataBindingUtil.getBinding(cells.getChildAt(0));
        Launcher.waitFor(() -> first.ivUploadImg.getDrawable() != null);
        assertTrue(first.ivUploadImg.getHeight() >= 40 * dp && first.ivUploadImg.getHeight() < cells.getHeight());
        assertTrue(first.ivUploadDelete.getWidth() >= 40 * dp && first.ivUploadDelete.getHeight() >= 40 * dp);
        assertTrue(Launcher.findText(cells, "(最多上传5张)") == null);
        Launcher.tap(first.ivUploadDelete);
        Launcher.waitFor(() -> Launcher.findText(cells, "(最多上传5张)") != null);
        Launcher.settle();
        assertTrue(cells.getChildAt(4).getBottom() <= cells.getHeight()); // both rows shown whole
        Launcher.tap(DataBindingUtil.<AchievementImageItemBindingBase>getBinding(cells.getChildAt(4)).ivUploadImg);
        Launcher.waitForText(claim, "从相册选择");
        Launcher.tap(claim, "取消");
        EditText phone = (EditText) DiplomaScreens.field(DiplomaScreens.field(claim, "binding"), "etPhone");
        phone.setText("13700000098");
        String[] answers = {"您还有2次提交机会哦", "您还有1次提交机会哦", "提交失败"};
        for (String answer : answers) {
            Launcher.tap(claim, "立即提交");
            Launcher.waitFor(() -> answer.equals(ShadowToast.getTextOfLatestToast()));
            Thread.sleep(1100); // the button takes one tap a second
        }
        assertTrue(claim.isFinishing());
    }

    @Test(timeout = 120000)
    public void theFilterSheetsGradeNarrowsTheClaims() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Qian Yue");
        Launcher.tap(home, "筛选");
        // the sheet's options come from the store's gradeList and subjectList; 全部 (code -1) starts ticked
        CustomSelectView_Achievement panel = panel(home.getWindow().getDecorView());
        assertTrue(panel != null && panel.isShown());
        Launcher.waitFor(() -> Launcher.findText(panel, "八年级") != null && Launcher.findText(panel, "英语") != null);
        assertTrue(((CheckBox) Launcher.findText(panel, "全部")).isChecked());
        tapIn(panel, "八年级");
        assertTrue(((CheckBox) Launcher.findText(panel, "八年级")).isChecked());
        assertFalse(((CheckBox) Launcher.findText(panel, "七年级")).isChecked());
        assertFalse(((CheckBox) Launcher.findText(panel, "全部")).isChecked()); // the first 全部 is the grades' (the subjects' comes after)
        tapIn(panel, "确定");
        // the list is asked again with gradeId 8: the seventh grade's claims leave it
        Launcher.waitFor(() -> !Launcher.texts(home).contains("Qian Yue"));
        assertFalse(panel.isShown());
        assertFalse(Launcher.texts(home).contains("七年级"));
    }

    @Test
    public void theClaimRowsWordEachValueAndClaimIsAFingerSizedButton() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Zhao Lei");
        beside(home, "Zhao Lei", "姓名：");
        beside(home, "2026-12-12 15:00:00", "报名时间：");
        // the newest row's countdown says it is the time left to claim, beside the 认领 button
        ViewGroup bar = beside(home, "剩余认领时间：", "认领");
        boolean counts = false;
        for (int i = 0; i < bar.getChildCount(); i++) {
            counts |= bar.getChildAt(i) instanceof TextView && ((TextView) bar.getChildAt(i)).getText().toString().matches("\\d{2}:\\d{2}:\\d{2}");
        }
        assertTrue(counts);
        View button = (View) Launcher.findText(bar, "认领").getParent();
        assertTrue(button.isClickable() && button.getHeight() >= 40 * home.getResources().getDisplayMetrics().density);

        Activity records = Launcher.open(home, "认领记录");
        Launcher.tap(records, "已通过"); // the seeded record was passed
        Launcher.waitForText(records, "He Ping");
        beside(records, "He Ping", "姓名：");
        beside(records, "2026-11-20 10:00:00", "报名时间：");
    }

    @Test
    public void theClaimScreensNameThemselvesAtTheTop() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Zhao Lei");
        titledAtTop(home, "绩效认领");
        DiplomaScreens.tapInRow(home, "Zhao Lei", "认领");
        Activity claim = Launcher.next(home, 5000);
        Launcher.waitForText(claim, "Zhao Lei");
        titledAtTop(claim, "绩效认领");
    }

    @Test
    public void theClaimScreenWordsTheStudentsNameAndSex() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Sun Qi");
        DiplomaScreens.tapInRow(home, "Sun Qi", "认领");
        Activity claim = Launcher.next(home, 5000);
        Launcher.waitForText(claim, "Sun Qi");
        beside(claim, "Sun Qi", "姓名：");
        beside(claim, "女", "性别：");
    }

    @Test
    public void theSortPictureShowsEachWayAndEachRecordStatusHasItsStamp() throws Exception {
        Activity home = DiplomaScreens.claimHome();
        Launcher.waitForText(home, "Zhao Lei");
        Activity records = Launcher.open(home, "认领记录");
        Launcher.tap(records, "已通过"); // the seeded record was passed
        Launcher.waitForText(records, "He Ping");
        android.widget.ImageView stamp = (android.widget.ImageView) stamp(records, "He Ping");
        assertTrue(stamp.getDrawable() != null);
        // a waiting (1) and a refused (3) record's stamps, as the row's picture draws them, each unlike the passed one
        int w = stamp.getDrawable().getIntrinsicWidth();
        Bitmap passed = picture(stamp.getDrawable().getConstantState().newDrawable(), w);
        Bitmap waiting = picture(records.getDrawable(cn.lanvelin.goodboys.teacher.R.mipmap.achievement_not_examine), w);
        Bitmap refused = picture(records.getDrawable(cn.lanvelin.goodboys.teacher.R.mipmap.achievement_examined_no), w);
        assertFalse(waiting.sameAs(passed) || passed.sameAs(refused) || refused.sameAs(waiting));
        records.finish();
        Launcher.settle();

        AchievementClaimHomeBaseBinding binding = (AchievementClaimHomeBaseBinding) DiplomaScreens.field(home, "binding");
        android.widget.ImageView arrow = (android.widget.ImageView) binding.llTimeSort.getChildAt(0);
        Bitmap unsorted = drawn(arrow);
        Launcher.tap(binding.llTimeSort); // oldest first
        Launcher.quiet();
        Bitmap up = drawn(arrow);
        Thread.sleep(600); // the sort takes one tap in 500 ms
        Launcher.tap(binding.llTimeSort); // newest first
        Launcher.quiet();
        Bitmap down = drawn(arrow);
        assertFalse(up.sameAs(unsorted) || up.sameAs(down) || down.sameAs(unsorted));
    }

    /** The picture drawn in a square of the width. */
    private static Bitmap picture(android.graphics.drawable.Drawable drawable, int width) {
        Bitmap bitmap = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, width, width);
        drawable.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The status stamp of the record row that shows the student's name. */
    private static View stamp(Activity activity, String student) {
        View view = Launcher.findText(activity.getWindow().getDecorView(), student);
        while (Launcher.find(view, android.widget.ImageView.class) == null) {
            view = (View) view.getParent();
        }
        return Launcher.find(view, android.widget.ImageView.class);
    }

    /** The view as it is drawn on the screen. */
    private static Bitmap drawn(View view) {
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new android.graphics.Canvas(bitmap));
        return bitmap;
    }

    /** The row holding the text also holds its word: the group of the two, else an AssertionError. */
    private static ViewGroup beside(Activity activity, String text, String word) {
        View view = Launcher.findText(activity.getWindow().getDecorView(), text);
        if (view == null || Launcher.findText((View) view.getParent(), word) == null) {
            throw new AssertionError("no \"" + word + "\" beside \"" + text + "\": " + Launcher.texts(activity));
        }
        return (ViewGroup) view.getParent();
    }

    /** The title shows within the top bar (its first 40dp). */
    private static void titledAtTop(Activity activity, String title) {
        View view = Launcher.findText(activity.getWindow().getDecorView(), title);
        if (view == null) {
            throw new AssertionError("no title \"" + title + "\": " + Launcher.texts(activity));
        }
        int[] at = new int[2];
        int[] top = new int[2];
        view.getLocationInWindow(at);
        activity.findViewById(android.R.id.content).getLocationInWindow(top);
        assertTrue(at[1] - top[1] < 40 * activity.getResources().getDisplayMetrics().density);
    }

    private static CustomSelectView_Achievement panel(View view) {
        if (view instanceof CustomSelectView_Achievement) {
            return (CustomSelectView_Achievement) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CustomSelectView_Achievement found = panel(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text within the sheet (the list behind it shows grades too), or the clickable view around it. */
    private static void tapIn(View panel, String text) {
        View view = Launcher.findText(panel, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" in the sheet");
        }
        Launcher.tap(view);
    }

    /** Taps the named student's claim button and hands the claim screen five proof pictures (a real PNG) from the album. */
    private static Activity claimWithProof(Activity home, String student) throws Exception {
        Launcher.waitForText(home, student);
        DiplomaScreens.tapInRow(home, student, "认领");
        Activity claim = Launcher.next(home, 5000);
        assertTrue(claim instanceof AchievementClaimDetailActivity);
        Launcher.waitForText(claim, student);
        // the album (an outside library's screen) hands back a picture; the screen uploads it to the stand-in
        File proof = File.createTempFile("proof", ".png");
        Bitmap picture = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2E7D32);
        try (java.io.OutputStream out = Files.newOutputStream(proof.toPath())) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(proof.getPath());
        Intent picked = PictureSelector.putIntentResult(new java.util.ArrayList<>(Collections.nCopies(5, media)));
        java.lang.reflect.Method result = AchievementClaimDetailActivity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(claim, 188, Activity.RESULT_OK, picked);
        Object model = DiplomaScreens.field(claim, "viewModel");
        Launcher.waitFor(() -> ((java.util.List<?>) fieldOf(model, "items")).size() == 5);
        return claim;
    }

    private static Object fieldOf(Object owner, String name) {
        try {
            return DiplomaScreens.field(owner, name);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
