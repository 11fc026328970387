package cn.lanvelin.goodboys.teacher.wrongtopic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.UploadImageItemBase;
import cn.lanvelin.goodboys.teacher.ui.activity.PreviewPhotoActivity;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The wrong-question book from the home tab's 错题本 entry, against the server stand-in's seed_wrongtopic.json. */
@RunWith(RobolectricTestRunner.class)
public class WrongTopicScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    private static Activity classList() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "错题本");
        Activity classes = Launcher.open(main, "错题本");
        Launcher.waitForText(classes, "Grade 7 Class 1");
        return classes;
    }

    @Test
    public void choosingAClassAndAClassFromHistory() throws Exception {
        Activity classes = classList();
        // Each class with the count of its wrong questions, counted by the stand-in.
        assertTrue(Launcher.texts(classes).toString(), Launcher.texts(classes).contains("(2)"));
        assertFalse(Launcher.texts(classes).contains("Grade 6 Class 3"));
        Activity history = Launcher.open(classes, "历史班级");
        Launcher.waitForText(history, "Grade 6 Class 3");
        assertFalse(Launcher.texts(history).contains("Grade 7 Class 1"));
        // Its 筛选 above the list: 提高班 keeps none of the history classes, 常规班 brings Grade 6 Class 3 back.
        Launcher.tap(history, "筛选");
        View sheet = Views.first(history, cn.lanvelin.goodboys.teacher.widget.CustomSelectView_ClassSearch.class);
        Launcher.waitFor(() -> Launcher.texts(history).contains("提高班"));
        Views.tapIn(sheet, "提高班");
        Views.tapIn(sheet, "确定");
        Launcher.waitFor(() -> !Launcher.texts(history).contains("Grade 6 Class 3"));
        Launcher.tap(history, "筛选");
        Views.tapIn(sheet, "提高班");
        Views.tapIn(sheet, "常规班");
        Views.tapIn(sheet, "确定");
        Launcher.waitForText(history, "Grade 6 Class 3");
        // A history row opens that class's wrong questions.
        Activity old = Launcher.open(history, "Grade 6 Class 3");
        Launcher.waitForText(old, "3/4 - 1/2 = ?");
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
    }

    @Test
    public void allWrongQuestionsFollowTheFocusStandardSet() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 2");
        // Focus questions only: 1 of 2 wrong (50 %) reaches the class's 50 % standard, 1 of 4 does not.
        Launcher.waitForText(questions, "50%");
        assertFalse(Launcher.texts(questions).contains("Solve 2x + 3 = 11"));
        Launcher.tap(questions, "设置");
        EditText rate = Views.first(questions, EditText.class);
        rate.setText("0");
        Launcher.tap(questions, "确定");
        assertEquals("请输入1-100的整数", ShadowToast.getTextOfLatestToast());
        rate.setText("20");
        Thread.sleep(1100);
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "Solve 2x + 3 = 11");
        Launcher.waitForText(questions, "25%");
        Activity detail = Launcher.open(questions, "Solve 2x + 3 = 11");
        Launcher.waitForText(detail, "Wu Lei");
        java.util.List<String> shown = Launcher.texts(detail);
        assertEquals("Equations", shown.get(shown.indexOf("知识点：") + 1)); // the row's knowledge point beside its word
        Activity his = Launcher.open(detail, "Wu Lei");
        // His answers to that practice (seed_manage2.json's log 9106): 8003 (Equations), his 1/3 against 4.
        Launcher.waitForText(his, "1/3");
        assertTrue(Launcher.texts(his).containsAll(java.util.Arrays.asList("Equations", "4", "正确答案")));
    }

    @Test
    public void classesFilteredByType() throws Exception {
        Activity classes = classList();
        Launcher.tap(classes, "筛选");
        View sheet = Views.first(classes, cn.lanvelin.goodboys.teacher.widget.CustomSelectView_ClassSearch.class);
        Launcher.waitFor(() -> Launcher.texts(classes).contains("提高班"));
        Views.tapIn(sheet, "提高班");
        Views.tapIn(sheet, "确定");
        Launcher.waitFor(() -> !Launcher.texts(classes).contains("Grade 7 Class 1"));
        assertTrue(Launcher.texts(classes).contains("Grade 7 Class 2"));
    }

    /** 筛选 → 一星 leaves none of Grade 7 Class 1's focus questions: fewer questions are no new ones. */
    @Test
    public void aFilterLeavingFewerQuestionsAnnouncesNoNewOnes() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Launcher.tap(questions, "筛选");
        Launcher.tap(questions, "一星");
        Launcher.tap(questions, "确定");
        Launcher.waitFor(() -> !Launcher.texts(questions).contains("1/2 + 1/3 = ?"));
        String toast = ShadowToast.getTextOfLatestToast();
        assertFalse(toast, toast != null && toast.startsWith("新增"));
    }

    /** The title's popup: 全部错题 instead of the focus questions only. */
    private static void allWrongQuestions(Activity questions) {
        Launcher.tap(questions, "重点错题");
        android.widget.PopupWindow popup = org.robolectric.Shadows.shadowOf(questions.getApplication()).getLatestPopupWindow();
        Views.tapIn(popup.getContentView(), "全部错题");
    }

    @Test
    public void allWrongQuestionsFromTheTitle() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        // 3/4 - 1/2 (1 of 3 wrong) is below the class's 50 % standard: shown among all wrong questions only.
        assertFalse(Launcher.texts(questions).contains("3/4 - 1/2 = ?"));
        allWrongQuestions(questions);
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        assertTrue(Launcher.texts(questions).contains("全部错题"));
    }

    @Test
    public void theRulesPage() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Views.tapDescribed(questions, "规则");
        Activity rules = Launcher.next(questions, 5000);
        Launcher.waitForText(rules, "错题本规则");
        Launcher.waitForText(rules, "错题标准");
    }

    @Test
    public void doingAndWatchingNotes() throws Exception {
        Activity classes = classList();
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(questions, "做笔记");
        Activity notes = Launcher.open(questions, "做笔记");
        Launcher.waitForText(notes, "0/300");
        java.util.List<String> shown = Launcher.texts(notes);
        assertEquals("字数", shown.get(shown.indexOf("0/300") - 1)); // the count has its word
        View save = Launcher.findText(notes.getWindow().getDecorView(), "保存");   // a finger's size, in the title's row
        float dp = save.getResources().getDisplayMetrics().density;
        assertTrue(save.getWidth() >= 40 * dp && save.getHeight() >= 40 * dp && save.getTop() == 0);
        // Nothing written and no picture: the code sends nothing.
        Launcher.tap(notes, "保存");
        assertFalse("保存成功".equals(ShadowToast.getTextOfLatestToast()));
        Views.first(notes, EditText.class).setText("通分时分母取6");
        Launcher.waitForText(notes, "7/300");
        // Pictures: the add cell is a fixed finger-sized cell; the album's gif is refused, its three pngs upload and
        // each is drawn from the bytes the stand-in serves back, in a cell as tall as the add cell.
        RecyclerView grid = Views.first(notes, RecyclerView.class);
        int cellHeight = Math.round(100 * dp);
        assertEquals(cellHeight, cell(grid, 0).ivUploadImg.getHeight());
        pick(notes, grid, "note.gif");
        assertEquals("仅支持png,jpg格式图片", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100); // a bound cell takes one tap a second
        pick(notes, grid, "a.png", "b.png", "c.png");
        Launcher.waitFor(() -> grid.getChildCount() == 3);
        assertFalse(Launcher.texts(notes).contains("(最多上传三张)"));
        assertEquals(GREEN, middle(cell(grid, 2).ivUploadImg));
        assertEquals(cellHeight, cell(grid, 2).ivUploadImg.getHeight());
        // A tap on a picture previews it at the stand-in's address; its delete (a finger's size) takes it out, and
        // the add cell comes back.
        Launcher.tap(cell(grid, 0).ivUploadImg);
        assertTrue(Launcher.next(notes, 5000).getIntent().getStringExtra("PHOTO_URL").startsWith("https://portal.example/uploads/teacher/"));
        View delete = cell(grid, 0).ivUploadDelete;
        assertTrue(delete.getWidth() >= 40 * dp && delete.getHeight() >= 40 * dp);
        Launcher.tap(delete);
        Launcher.waitForText(notes, "(最多上传三张)");
        assertEquals(3, grid.getChildCount());
        assertEquals(cellHeight, cell(grid, 2).ivUploadImg.getHeight());
        Thread.sleep(1100); // the save button takes one tap a second
        Launcher.tap(notes, "保存");
        Launcher.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The question now has a class note: the list offers to watch it, and it shows what was saved.
        Activity again = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(again, "看笔记");
        Activity watch = Launcher.open(again, "看笔记");
        Launcher.waitForText(watch, "通分时分母取6");
        RecyclerView saved = Views.first(watch, RecyclerView.class);
        Launcher.waitFor(() -> saved.getChildCount() == 2);
        assertEquals(GREEN, middle(Launcher.find(saved.getChildAt(0), ImageView.class)));
        // The note's link opens its question: the answer detail with who answered it wrong.
        Activity question = Launcher.open(watch, "查看原题");
        Launcher.waitForText(question, "Liu Yang");
        // The stand-in's note on a question of the other class: its text, and one cell per picture it holds.
        Activity other = Launcher.open(classes, "Grade 7 Class 2");
        Launcher.waitForText(other, "看笔记");
        Activity seeded = Launcher.open(other, "看笔记");
        Launcher.waitForText(seeded, "先通分：3/6 + 2/6，分子相加");
        Launcher.settle();
        androidx.recyclerview.widget.RecyclerView cells = Views.first(seeded, androidx.recyclerview.widget.RecyclerView.class);
        assertEquals(2, cells.getChildCount());
        // the two pictures stand apart, not edge to edge
        int[] left = new int[2], right = new int[2];
        ImageView leftPicture = Launcher.find(cells.getChildAt(0), ImageView.class);
        leftPicture.getLocationOnScreen(left);
        Launcher.find(cells.getChildAt(1), ImageView.class).getLocationOnScreen(right);
        assertTrue(left[0] + leftPicture.getWidth() + " " + right[0], right[0] - left[0] - leftPicture.getWidth() >= 4 * dp);
        // Its picture, fetched from the stand-in's address (Glide over HttpsURLConnection), shows in its cell.
        android.widget.ImageView first = Launcher.find(cells.getChildAt(0), android.widget.ImageView.class);
        Launcher.waitFor(() -> first.getDrawable() != null);
        // A tap on the second picture previews that one: the stand-in's second address.
        View picture = cells.getChildAt(1);
        while (!picture.hasOnClickListeners() && picture instanceof android.view.ViewGroup) {
            picture = ((android.view.ViewGroup) picture).getChildAt(0);
        }
        Launcher.tap(picture);
        Activity preview = Launcher.next(seeded, 5000);
        assertTrue(preview instanceof PreviewPhotoActivity);
        assertEquals("https://classroom.example/files/note9103-2.png", preview.getIntent().getStringExtra("PHOTO_URL"));
        assertTrue(Views.first(preview, com.lxj.xpopup.photoview.PhotoView.class) != null);
    }

    private static final int GREEN = 0xFF2E7D32;

    private static UploadImageItemBase cell(RecyclerView grid, int index) {
        return DataBindingUtil.getBinding(grid.getChildAt(index));
    }

    /** Taps the add cell, 从相册选择 (beside 拍照 and 取消), and hands back the album's files: green 240x160 pngs. */
    private static void pick(Activity notes, RecyclerView grid, String... names) throws Exception {
        Launcher.tap(cell(grid, grid.getChildCount() - 1).ivUploadImg);
        assertTrue(Launcher.texts(notes).containsAll(Arrays.asList("从相册选择", "拍照", "取消")));
        Launcher.tap(notes, "从相册选择");
        Intent album = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ArrayList<LocalMedia> chosen = new ArrayList<>();
        for (String name : names) {
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Bitmap picture = Bitmap.createBitmap(240, 160, Bitmap.Config.ARGB_8888);
            picture.eraseColor(GREEN);
            try (FileOutputStream out = new FileOutputStream(file)) {
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            LocalMedia media = new LocalMedia();
            media.setPath(file.getPath());
            media.setRealPath(file.getPath());
            chosen.add(media);
        }
        shadowOf(notes).receiveResult(album, Activity.RESULT_OK, PictureSelector.putIntentResult(chosen));
        Launcher.settle();
    }

    /** The colour in the middle of the picture that the view draws, once loaded. */
    private static int middle(ImageView view) throws InterruptedException {
        Launcher.waitFor(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap shown = ((BitmapDrawable) view.getDrawable()).getBitmap();
        return shown.getPixel(shown.getWidth() / 2, shown.getHeight() / 2);
    }

    @Test
    public void collectingAQuestionIntoAFolder() throws Exception {
        Activity classes = classList();
        Activity questions = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(questions, "0收藏");
        // The count opens the sheet of the teacher's folders; a tap on a folder's name chooses that one alone.
        Launcher.tap(questions, "0收藏");
        Launcher.waitForText(questions, "选择收藏夹");
        View sheet = Views.first(questions, cn.lanvelin.goodboys.teacher.viewmodel.main.my.CustomShowCollectionView.class);
        Views.tapIn(sheet, "Geometry");
        assertTrue(box(sheet, "Geometry").isChecked());
        assertFalse(box(sheet, "Fractions").isChecked());
        Views.tapIn(sheet, "确定");
        Launcher.waitForText(questions, "1收藏");
        View toggle = (View) Launcher.findText(questions.getWindow().getDecorView(), "1收藏").getParent();
        assertEquals(cn.lanvelin.goodboys.teacher.R.mipmap.collect2, org.robolectric.Shadows.shadowOf(
                Launcher.find(toggle, android.widget.ImageView.class).getDrawable()).getCreatedFromResId());
        // Stored by the stand-in: the list read again counts it.
        Thread.sleep(1100); // the class's row takes one tap a second
        Activity again = Launcher.open(classes, "Grade 7 Class 1");
        Launcher.waitForText(again, "1收藏");
        // A second tap takes it out, once confirmed.
        Launcher.tap(again, "1收藏");
        Views.tapIn(Views.first(again, cn.lanvelin.goodboys.teacher.ui.dialog.FavoriteCancelTipsDialog.class), "确定");
        Launcher.waitForText(again, "0收藏");
        Thread.sleep(1100);
        Launcher.waitForText(Launcher.open(classes, "Grade 7 Class 1"), "0收藏");
    }

    /** The check box in the sheet's row of the folder. */
    private static android.widget.CheckBox box(View sheet, String folder) {
        return Launcher.find((View) Launcher.findText(sheet, folder).getParent(), android.widget.CheckBox.class);
    }

    @Test
    public void downloadingTheWrongQuestions() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity pick = Launcher.open(questions, "下载错题");
        Launcher.waitForText(pick, "1/2 + 1/3 = ?");
        Launcher.tap(pick, "1/2 + 1/3 = ?");
        Launcher.waitForText(pick, "查看已选题目（1）");
        Activity chosen = Launcher.open(pick, "查看已选题目（1）");
        Launcher.waitForText(chosen, "已选科目（1）");
        // The chosen row's values beside their labels, worded as 选题 words them.
        java.util.List<String> row = Launcher.texts(chosen);
        assertEquals("66.7%", row.get(row.indexOf("错误率") + 1));
        assertEquals("3", row.get(row.indexOf("做题人数") + 1));
        Activity preview = Launcher.open(chosen, "下载");
        // The page has not said it is loaded: no download yet.
        Launcher.tap(preview, "下载");
        assertEquals("页面未加载完成", ShadowToast.getTextOfLatestToast());
        // The page calls the app's bridge once its data is in; then the download writes the PDF.
        android.webkit.WebView web = Views.first(preview, android.webkit.WebView.class);
        Object bridge = org.robolectric.Shadows.shadowOf(web).getJavascriptInterface("android");
        bridge.getClass().getMethod("dataReturn").invoke(bridge);
        Launcher.settle();
        org.robolectric.Shadows.shadowOf(preview.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Thread.sleep(1100); // the button takes one tap a second
        Launcher.tap(preview, "下载");
        Launcher.waitForText(preview, "确定下载当前文件?");
        Activity success = Launcher.open(preview, "确定");
        Launcher.waitForText(success, "共 1 道题");
        java.io.File pdf = new java.io.File(success.getIntent().getStringExtra("filePath"));
        byte[] head = java.util.Arrays.copyOf(java.nio.file.Files.readAllBytes(pdf.toPath()), 8);
        assertEquals("%PDF-1.4", new String(head, java.nio.charset.StandardCharsets.US_ASCII));
        // Its bar: 查看PDF hands the file to a PDF viewer through the app's FileProvider (a file: address would
        // make Android 7 and later throw), the back arrow leaves.
        Launcher.tap(success, "查看PDF");
        android.content.Intent viewer = org.robolectric.Shadows.shadowOf(success.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", viewer.getType());
        assertEquals("content", viewer.getData().getScheme());
        try (java.io.InputStream shared = success.getContentResolver().openInputStream(viewer.getData())) {
            assertEquals("%PDF-1.4", new String(java.util.Arrays.copyOf(shared.readAllBytes(), 8), java.nio.charset.StandardCharsets.US_ASCII));
        }
        Launcher.tap(Views.first(success, android.widget.ImageView.class));
        Launcher.settle();
        assertTrue(success.isFinishing());
    }
    @Test
    public void aQuestionsAnswerDetail() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity detail = Launcher.open(questions, "1/2 + 1/3 = ?");
        // The stand-in's wrong answers grouped with who gave them; the question in the topic's page.
        Launcher.waitForText(detail, "Liu Yang");
        assertTrue(Launcher.texts(detail).contains("1人填写此答案"));
        List<String> errors = Launcher.texts(detail);
        assertTrue(errors.toString(), errors.contains("答题过程") && errors.indexOf("答题过程") < errors.indexOf("Liu Yang")); // their box's word
        Launcher.waitForText(detail, "5/6"); // the right answer, in its one blank
        assertEquals(1, java.util.Collections.frequency(Launcher.texts(detail), "5/6"));
        android.webkit.WebView topic = Views.first(detail, android.webkit.WebView.class);
        String html = org.robolectric.Shadows.shadowOf(topic).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("1/2 + 1/3 = ?"));
        // A student under a wrong answer: that student's answers to the practice (seed_manage2.json's log and
        // answers), the wrong ones only: question 1 with the given 2/5 and the right 5/6, not question 2 (right).
        Activity student = Launcher.open(detail, "Liu Yang");
        Launcher.waitForText(student, "2/5");
        assertEquals(1, java.util.Collections.frequency(Launcher.texts(student), "2/5")); // under 学生答案 once
        assertTrue(Launcher.texts(student).toString(), Launcher.texts(student).contains("5/6"));
        assertTrue(Launcher.texts(student).contains("1"));
        assertFalse(Launcher.texts(student).contains("2"));
        // Chen Yu under 1/2 for 3/4 - 1/2 (among all wrong questions): her answers to that practice (seed_manage2.json's
        // log 9107), opened on her wrong one (question 2: her 1/2 against 1/4); 查看全部 adds the first, her 5/6.
        allWrongQuestions(questions);
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Activity second = Launcher.open(questions, "3/4 - 1/2 = ?");
        Launcher.waitForText(second, "Chen Yu");
        assertEquals("1/2", Launcher.texts(second).get(Launcher.texts(second).indexOf("Chen Yu") - 1));
        Activity hers = Launcher.open(second, "Chen Yu");
        Launcher.waitForText(hers, "1/2");
        assertTrue(Launcher.texts(hers).containsAll(java.util.Arrays.asList("2", "1/4", "正确答案")));
        Launcher.tap(hers, "查看全部");
        Launcher.waitForText(hers, "5/6");
        assertTrue(Launcher.texts(hers).contains("1"));
        assertFalse("练习记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wrongQuestionsByWeek() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        // The filter's 按周: the focus questions counted per week (tab 2), a week's questions (tab 3).
        Launcher.tap(questions, "筛选");
        Launcher.tap(questions, "按周");
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "共收录1道题");
        assertTrue(Launcher.texts(questions).contains("11月16日-11月22日"));
        assertFalse(Launcher.texts(questions).contains("1/2 + 1/3 = ?"));
        Launcher.tap(questions, "11月16日-11月22日");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        assertTrue(Launcher.texts(questions).contains("66.7%"));
    }

    /**
     * Grade 7 Class 1's wrong questions (全部错题) by week: 11月30日-12月6日 holds 3/4 - 1/2, 11月16日-11月22日 holds
     * 1/2 + 1/3, each row its own height. On each week's page 下载错题 offers that week's question alone; the page's back
     * arrow returns to the weeks, and their 筛选's time 全部 to page 1, whose 下载错题 offers both again.
     */
    @Test
    public void downloadingOnAWeeksPagePicksAmongThatWeeksQuestions() throws Exception {
        Activity questions = weeks();
        String[][] weeks = {{"11月30日-12月6日", "3/4 - 1/2 = ?", "1/2 + 1/3 = ?"}, {"11月16日-11月22日", "1/2 + 1/3 = ?", "3/4 - 1/2 = ?"}};
        for (String[] week : weeks) {
            Launcher.tap(questions, week[0]);
            Launcher.waitForText(questions, week[1]);
            assertFalse(Launcher.texts(questions).contains(week[2]));
            Activity pick = Launcher.open(questions, "下载错题");
            assertEquals(1, Launcher.listShowing(pick, week[1]).getAdapter().getItemCount());
            assertFalse(Launcher.texts(pick).contains(week[2]));
            pick.finish();
            Launcher.tap(Views.first(questions, ImageView.class)); // the page's back arrow: the weeks again
            Launcher.waitForText(questions, weeks[1][0]);
        }
        // The weeks' 筛选 → 全部 (time): page 1 again, where 下载错题 offers both.
        Launcher.tap(questions, "筛选");
        View sheet = Views.first(questions, cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic.class);
        Views.tapIn(Launcher.around(Launcher.findText(sheet, "按周"), RecyclerView.class), "全部");
        Views.tapIn(sheet, "确定");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity pick = Launcher.open(questions, "下载错题");
        assertEquals(2, Launcher.listShowing(pick, "3/4 - 1/2 = ?").getAdapter().getItemCount());
    }

    /**
     * Grade 7 Class 1's weeks (全部错题): 筛选 → 理解 on 11月30日-12月6日's page stays on that page. 11月16日-11月22日's
     * page then starts from the weeks' own filter, as its sheet reads (全部 / 全部): its 1/2 + 1/3 (计算) listed; and
     * 11月30日-12月6日's page, opened again, lists its 3/4 - 1/2 alone.
     */
    @Test
    public void aFilterChosenOnAWeeksPageStaysOnThatWeeksPage() throws Exception {
        Activity questions = weeks();
        Launcher.tap(questions, "11月30日-12月6日");
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.tap(questions, "筛选");
        View sheet = Views.first(questions, cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic.class);
        Views.tapIn(sheet, "理解");
        Views.tapIn(sheet, "确定");
        Launcher.waitFor(() -> !sheet.isShown());
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.tap(Views.first(questions, ImageView.class)); // the page's back arrow: the weeks again
        Launcher.waitForText(questions, "11月16日-11月22日");
        Launcher.tap(questions, "11月16日-11月22日");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        assertFalse(Launcher.texts(questions).contains("当前还没有该错题哦~"));
        Thread.sleep(1100);
        Launcher.tap(questions, "筛选");
        View weekSheet = Views.first(questions, cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic.class);
        assertTrue(((android.widget.CheckBox) Launcher.findText(weekSheet, "全部")).isChecked());
        assertFalse(((android.widget.CheckBox) Launcher.findText(weekSheet, "理解")).isChecked());
        Views.tapIn(weekSheet, "确定");
        Launcher.waitFor(() -> !weekSheet.isShown());
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Launcher.tap(Views.first(questions, ImageView.class));
        Launcher.waitForText(questions, "11月30日-12月6日");
        Launcher.tap(questions, "11月30日-12月6日");
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        assertFalse(Launcher.texts(questions).contains("1/2 + 1/3 = ?"));
    }

    /** The history class's week of 1月5日-1月11日 holds eleven focus questions, ten to a page: a pull at the end brings the 11th. */
    @Test
    public void aWeeksQuestionsPageOnAPullAtTheirEnd() throws Exception {
        Activity history = Launcher.open(classList(), "历史班级");
        Launcher.waitForText(history, "Grade 6 Class 3");
        Activity questions = Launcher.open(history, "Grade 6 Class 3");
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.tap(questions, "筛选");
        Launcher.tap(questions, "按周");
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "1月5日-1月11日");
        Launcher.tap(questions, "1月5日-1月11日");
        RecyclerView list = Launcher.listShowing(questions, "3/4 - 1/2 = ?");
        assertTrue("one question takes the whole list", list.getChildCount() > 1);
        List<String> row = Launcher.texts(questions);
        assertEquals("错误率", row.get(row.indexOf("80%") - 1)); // each value by its label
        assertEquals("做题人数", row.get(row.indexOf("5") - 1));
        Launcher.swipeUpTo(questions, list, "9/10 + 1/10 = ?");
        assertEquals(11, list.getAdapter().getItemCount());
    }

    /**
     * Grade 6 Class 3's week of 1月5日-1月11日 by finger: the week list's 筛选; on the week's questions each sort cell
     * (its word and arrow in it) turns the order and back, 筛选 keeps the chosen ability only, a row's card, 做笔记 and
     * 下载错题 (the third page's pick) open their screens, and there 全选 ticks every question, 顽固度 above its value.
     */
    @Test
    public void aWeeksQuestionsSortedFilteredAndPickedByFinger() throws Exception {
        Activity history = Launcher.open(classList(), "历史班级");
        Launcher.waitForText(history, "Grade 6 Class 3");
        Activity questions = Launcher.open(history, "Grade 6 Class 3");
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.tap(questions, "筛选");
        Launcher.tap(questions, "按周");
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "1月5日-1月11日");
        assertTrue(Launcher.tap(questions, "筛选")); // the week list's own
        View weeks = Views.first(questions, cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic.class);
        Views.tapIn(weeks, "确定");
        Launcher.waitFor(() -> !weeks.isShown());
        Launcher.waitForText(questions, "1月5日-1月11日");
        Launcher.tap(questions, "1月5日-1月11日");
        RecyclerView list = Launcher.listShowing(questions, "3/4 - 1/2 = ?");
        List<String> bar = Launcher.texts(questions);
        assertEquals(bar.toString(), Arrays.asList("错误率", "时间", "顽固度", "筛选"), bar.subList(bar.indexOf("错误率"), bar.indexOf("错误率") + 4));
        // Opened by 顽固度 downwards: 3/4 - 1/2 (70) first. 错误率 twice: upwards, a 60 % one first, 3/4 - 1/2 (80 %)
        // out of sight; 顽固度: downwards again; once more: upwards, 9/10 + 1/10 (31) first; 时间: the 10th's two first.
        assertTrue(firstIs(list, "3/4 - 1/2 = ?"));
        Launcher.tap(questions, "错误率");
        Launcher.tap(questions, "错误率");
        Launcher.waitFor(() -> !firstIs(list, "3/4 - 1/2 = ?"));
        assertFalse(Launcher.texts(questions).contains("80%"));
        Launcher.tap(questions, "顽固度");
        Launcher.waitFor(() -> firstIs(list, "3/4 - 1/2 = ?"));
        Launcher.tap(questions, "顽固度");
        Launcher.waitFor(() -> firstIs(list, "9/10 + 1/10 = ?"));
        Launcher.tap(questions, "时间");
        Launcher.waitFor(() -> firstIs(list, "3/4 - 1/2 = ?") || firstIs(list, "1/2 + 1/3 = ?"));
        // 筛选 → 理解: 3/4 - 1/2 alone.
        Launcher.tap(questions, "筛选");
        View sheet = Views.first(questions, cn.lanvelin.goodboys.teacher.widget.SelectDialog_WrongTopic.class);
        Views.tapIn(sheet, "理解");
        Views.tapIn(sheet, "确定");
        Launcher.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(firstIs(list, "3/4 - 1/2 = ?"));
        // The row's card opens the question; its 做笔记 the notes.
        Activity detail = Launcher.open(questions, "3/4 - 1/2 = ?");
        assertTrue(detail.getClass().getSimpleName(), detail instanceof cn.lanvelin.goodboys.teacher.ui.activity.wrongtopic.WrongTopicAnswerDetailActivity);
        Launcher.waitForText(detail, "1/4");
        // nobody's wrong answer kept and no note: the common errors' box and the 批注 box stay hidden, their words too
        List<String> shown = Launcher.texts(detail);
        assertFalse(shown.toString(), shown.contains("答题过程") || shown.contains("批注"));
        detail.finish();
        Thread.sleep(1100);
        Activity notes = Launcher.open(questions, "做笔记");
        Launcher.waitForText(notes, "0/300");
        notes.finish();
        // 下载错题 on this page: the questions to pick; 全选 ticks every one.
        Thread.sleep(1100);
        Activity pick = Launcher.open(questions, "下载错题");
        Launcher.waitForText(pick, "3/4 - 1/2 = ?");
        Launcher.tap(pick, "全选");
        Launcher.waitForText(pick, "查看已选题目（" + Launcher.listShowing(pick, "3/4 - 1/2 = ?").getAdapter().getItemCount() + "）");
        List<String> rows = Launcher.texts(pick);
        assertEquals(rows.toString(), "顽固度", rows.get(rows.indexOf("70%") - 1));
        // The row's 收藏: the teacher's folders to choose from.
        pick.finish();
        Thread.sleep(1100);
        Launcher.tap(questions, "0收藏");
        Launcher.waitForText(questions, "选择收藏夹");
    }

    /** 我的 → 我的收藏 → Fractions → 添加题目: the folder's questions to pick, and the one picked, each with 顽固度 above its value. */
    @Test
    public void aFoldersQuestionsShowTheirStubbornnessWhenPicked() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "修改密码");
        Activity screen = Launcher.open(main, "我的收藏");
        Launcher.waitForText(screen, "Fractions");
        Activity folder = Launcher.open(screen, "Fractions");
        Launcher.waitForText(folder, "1/2 + 1/3 = ?");
        Activity pick = Launcher.open(folder, "添加题目");
        Launcher.waitForText(pick, "1/2 + 1/3 = ?");
        List<String> rows = Launcher.texts(pick);
        assertEquals(rows.toString(), "42.5%", rows.get(rows.indexOf("顽固度") + 1)); // the first row, 1/2 + 1/3
        Launcher.tap(pick, "1/2 + 1/3 = ?");
        Launcher.waitForText(pick, "查看已选题目（1）");
        Activity chosen = Launcher.open(pick, "查看已选题目（1）");
        Launcher.waitForText(chosen, "1/2 + 1/3 = ?");
        List<String> picked = Launcher.texts(chosen);
        assertEquals(picked.toString(), "42.5%", picked.get(picked.indexOf("顽固度") + 1));
    }

    /** Whether the list's first row shows the question. */
    private static boolean firstIs(RecyclerView list, String question) {
        View row = list.getLayoutManager().findViewByPosition(0);
        return row != null && Launcher.findText(row, question) != null;
    }

    @Test
    public void downloadingWithNothingChosen() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        Activity pick = Launcher.open(questions, "下载错题");
        Launcher.waitForText(pick, "1/2 + 1/3 = ?");
        Activity chosen = Launcher.open(pick, "查看已选题目（0）");
        Launcher.waitForText(chosen, "已选科目");
        Launcher.tap(chosen, "下载");
        assertEquals("请先去选题哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(null, Launcher.next(chosen, 1000));
    }

    /** Grade 7 Class 1's wrong questions (全部错题), shown by week through 筛选 → 按周. */
    private static Activity weeks() throws Exception {
        Activity questions = Launcher.open(classList(), "Grade 7 Class 1");
        Launcher.waitForText(questions, "1/2 + 1/3 = ?");
        allWrongQuestions(questions);
        Launcher.waitForText(questions, "3/4 - 1/2 = ?");
        Launcher.tap(questions, "筛选");
        Launcher.tap(questions, "按周");
        Launcher.tap(questions, "确定");
        Launcher.waitForText(questions, "11月30日-12月6日");
        return questions;
    }

}
