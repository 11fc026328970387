package cn.lanvelin.goodboys.teacher.diploma;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.binding.GoodNewsHomeBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsChooseTeacherActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsHomeActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.good_news.GoodNewsReviewActivity;
import cn.lanvelin.goodboys.teacher.ui.dialog.GoodNewsPreviewDialog;
import cn.lanvelin.goodboys.teacher.viewmodel.good_news.GoodNewsHomeViewModel;
import cn.lanvelin.goodboys.teacher.widget.CustomSelectView_GoodNews;

import com.norbelix.app.library.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Good news from the diploma home's button: the head teacher chooses a teacher, reviews the months, previews one. */
@RunWith(RobolectricTestRunner.class)
public class GoodNewsTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Launcher.server();
    }

    /** The diploma home's good-news button (shown to the head teacher), tapped: the teacher list. */
    private static Activity chooseTeacher() throws Exception {
        Activity home = DiplomaScreens.home();
        Launcher.waitFor(() -> home.findViewById(R.id.div_good_news).isShown());
        DiplomaScreens.tapId(home, R.id.div_good_news);
        Activity choose = Launcher.next(home, 5000);
        assertTrue(choose instanceof GoodNewsChooseTeacherActivity);
        Launcher.waitForText(choose, "Zhao Min");
        return choose;
    }

    @Test
    public void theHeadTeacherChoosesATeacherWithGoodNews() throws Exception {
        Activity choose = chooseTeacher();
        Launcher.tap(choose, "Zhao Min");
        assertEquals("暂时还没有喜报哦~", ShadowToast.getTextOfLatestToast());
        assertTrue(Launcher.texts(choose).contains("选择老师"));
        Activity goodNews = Launcher.open(choose, "Wang Li");
        assertTrue(goodNews instanceof GoodNewsHomeActivity);
        Launcher.waitForText(goodNews, "喜报");
    }

    @Test
    public void theReviewListsTheMonthsAndPreviewsOne() throws Exception {
        Activity goodNews = Launcher.open(chooseTeacher(), "Wang Li");
        Launcher.tap(((GoodNewsHomeBinding) binding(goodNews)).ivReview);
        Activity review = Launcher.next(goodNews, 5000);
        assertTrue(review instanceof GoodNewsReviewActivity);
        Launcher.waitForText(review, "查看");
        assertTrue(Launcher.texts(review).contains("2026年"));
        // the tab strip names each month
        assertTrue(Launcher.texts(review).containsAll(java.util.Arrays.asList("12月", "6月")));
        // it opens on the newest month (December: 20 certificates); the left arrow pages back to the older one
        assertTrue(Launcher.texts(review).contains("20"));
        Launcher.tap((View) DiplomaScreens.field(binding(review), "ivLeft"));
        Launcher.tap(review, "查看");
        assertTrue(review.isFinishing());
        // the first page is June, the store's good news 1: the home is told to show it
        assertEquals(Activity.RESULT_OK, shadowOf(review).getResultCode());
        assertEquals(1L, shadowOf(review).getResultIntent().getLongExtra("result", 0));
    }

    @Test
    public void theTemplateSheetFiltersByAGradeAndPreviewsATemplate() throws Exception {
        Activity goodNews = Launcher.open(chooseTeacher(), "Wang Li");
        Launcher.waitForText(goodNews, "喜报");
        GoodNewsHomeBinding binding = (GoodNewsHomeBinding) binding(goodNews);
        Launcher.waitFor(() -> {
            Launcher.tap(binding.ivTemplate);   // the sheet is built once the filter options are in
            return Launcher.texts(goodNews).contains("选择背景模板");
        });
        View sheet = Launcher.find(goodNews.getWindow().getDecorView(), CustomSelectView_GoodNews.class);
        Launcher.waitFor(() -> Launcher.findText(sheet, "蓝色") != null);
        // 全部 (code 0) starts ticked under 选择年级 and 选择展示内容; a grade chosen and confirmed reloads the page with it
        List<CheckBox> all = new ArrayList<>();
        collect(sheet, "全部", all);
        assertEquals(2, all.size());
        assertTrue(all.get(0).isChecked() && all.get(1).isChecked());
        Launcher.tap(Launcher.findText(sheet, "八年级"));
        assertTrue(((CheckBox) Launcher.findText(sheet, "八年级")).isChecked());
        assertFalse(all.get(0).isChecked());
        Launcher.tap(Launcher.findText(sheet, "确定"));
        Launcher.waitFor(() -> !sheet.isShown());
        assertEquals("8", ((GoodNewsHomeViewModel) DiplomaScreens.field(goodNews, "viewModel")).gradeId);
        Launcher.waitFor(() -> {
            Launcher.tap(goodNews, "模板");   // the tool's word opens it too
            return Launcher.texts(goodNews).contains("选择背景模板");
        });
        View again = Launcher.find(goodNews.getWindow().getDecorView(), CustomSelectView_GoodNews.class);
        Launcher.tap(Launcher.findText(again, "蓝色"));
        GoodNewsPreviewDialog preview = Launcher.find(goodNews.getWindow().getDecorView(), GoodNewsPreviewDialog.class);
        assertTrue(preview != null && preview.isShown());
        String url = shadowOf(Launcher.find(preview, android.webkit.WebView.class)).getLastLoadedUrl();
        assertTrue(url, url.contains("page=2"));   // the blue background's code
    }

    private static void collect(View view, String text, List<CheckBox> found) {
        if (view instanceof CheckBox && text.contentEquals(((CheckBox) view).getText())) {
            found.add((CheckBox) view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }

    private static Object binding(Activity activity) throws Exception {
        java.lang.reflect.Field field = BaseActivity.class.getDeclaredField("binding");
        field.setAccessible(true);
        return field.get(activity);
    }
}
