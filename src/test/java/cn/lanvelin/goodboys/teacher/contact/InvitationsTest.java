package cn.lanvelin.goodboys.teacher.contact;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.binding.ExperienceStudentBinding;
import cn.lanvelin.goodboys.teacher.binding.InvitationBinding;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.DownPDFSuccessActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.ExperienceStudentDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.ExperienceStudentFragment;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.InvalidInvitationActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.LoseEfficacyExperienceActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationActivity2;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationAnswerDetailActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyInvitationRecordActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.invitation.MyLoseEfficacyInvitationActivity;
import cn.lanvelin.goodboys.teacher.ui.activity.my.InvitationActivity2;
import cn.lanvelin.goodboys.teacher.ui.invitation.fragment.LoseEfficacyInvitationFragment;
import cn.lanvelin.goodboys.teacher.ui.invitation.fragment.MyInvitationFragment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Invitations from the app's start: the 我的 tab's invitation row opens the invitation page (shared through
 * the share sheet with the teacher's code from the server), its 我的邀请 button the invitations by level
 * (seed_contact.json), a student's answered papers, a paper's report and its PDF download screen, the lost
 * invitations, the experience students with a student's classes and the lapsed invitations, the school's
 * lapsed experience students related up to the day's limit. The row shows only for a teacher whose
 * profile carries an invitation id (one who has invited students), not for 13800000003.
 */
@RunWith(RobolectricTestRunner.class)
public class InvitationsTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    /** Launcher -> 我的 tab -> its invitation row: the invitation page. */
    private static Activity invitationPage() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "我的");
        // the row shows once the profile has handed the teacher's invitation id to the session
        Launcher.waitForText(main, "我的邀请");
        Activity page = Launcher.open(main, "我的邀请");
        assertTrue(page instanceof InvitationActivity2);
        return page;
    }

    @Test
    public void noInvitationRowForATeacherWithoutInvitations() throws Exception {
        Activity main = Launcher.signedIn("13800000003", "Refund@2026");
        Launcher.waitForText(main, "退费提醒"); // this teacher's pending refund is told over the home first
        Launcher.tap(main, "我知道了");
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "Ms Chen");   // the profile has arrived
        assertFalse(Launcher.texts(main).contains("我的邀请"));
    }

    /** The last shown view with the text (a dialog's button over a bar holding the same word). */
    private static View last(View view, String text, View found) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            found = view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found = last(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /** The lapsed list's status drop-down (a popup window over the list). */
    private static View statusPopup(Activity lapsed) throws Exception {
        java.lang.reflect.Field popup = LoseEfficacyExperienceActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        return ((android.widget.PopupWindow) popup.get(lapsed)).getContentView();
    }

    /** The shown status drop-down of a page (失效名单's statusPopup, 我的邀请's payTypePopup): its popup window. */
    private static View shownPopup(Activity activity, Class<? extends Fragment> page, String field) throws Exception {
        java.lang.reflect.Field popup = page.getDeclaredField(field);
        popup.setAccessible(true);
        List<Fragment> fragments = new java.util.ArrayList<>(((FragmentActivity) activity).getSupportFragmentManager().getFragments());
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            fragments.addAll(f.getChildFragmentManager().getFragments());   // a pager's pages too
            if (page.isInstance(f) && popup.get(f) != null && ((android.widget.PopupWindow) popup.get(f)).isShowing()) {
                return ((android.widget.PopupWindow) popup.get(f)).getContentView();
            }
        }
        throw new AssertionError("no status drop-down shown");
    }

    /** The names stand on the screen in this order. */
    private static boolean inOrder(Activity activity, String... names) {
        List<String> texts = Launcher.texts(activity);
        for (int i = 0; i < names.length; i++) {
            if (texts.indexOf(names[i]) < 0 || i > 0 && texts.indexOf(names[i]) < texts.indexOf(names[i - 1])) {
                return false;
            }
        }
        return true;
    }

    /** Each label (even places) stands before its value (odd places) on the screen: on the value's line, to its left. */
    private static void labelled(Activity activity, String... pairs) {
        View decor = activity.getWindow().getDecorView();
        for (int p = 0; p < pairs.length; p += 2) {
            boolean before = false;
            for (View value : shown(decor, pairs[p + 1], new java.util.ArrayList<>())) {
                int[] at = new int[2];
                value.getLocationInWindow(at);
                for (View label : shown(decor, pairs[p], new java.util.ArrayList<>())) {
                    int[] from = new int[2];
                    label.getLocationInWindow(from);
                    before |= from[0] + label.getWidth() <= at[0]
                            && from[1] < at[1] + value.getHeight() && at[1] < from[1] + label.getHeight();
                }
            }
            assertTrue(pairs[p] + " before " + pairs[p + 1] + " in " + Launcher.texts(activity), before);
        }
    }

    /** The shown text views with the text. */
    private static List<View> shown(View view, String text, List<View> out) {
        if (!view.isShown()) {
            return out;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                shown(((ViewGroup) view).getChildAt(i), text, out);
            }
        }
        return out;
    }

    @Test
    public void invitationPageSharedWithTheTeachersCode() throws Exception {
        Activity page = invitationPage();
        Launcher.waitForText(page, "我的邀请");
        shadowOf(page.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // the bar's back arrow and 分享, the sheet's 微信 and 取消: each takes a finger (40dp each way)
        float dp = page.getResources().getDisplayMetrics().density;
        java.util.function.Consumer<View> fingerSized = view -> {
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();   // the view a touch on it reaches
            }
            assertTrue(view.getWidth() / dp + "x" + view.getHeight() / dp + "dp",
                    view.getWidth() >= 40 * dp && view.getHeight() >= 40 * dp);
        };
        InvitationBinding bar = DataBindingUtil.getBinding(((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0));
        fingerSized.accept(bar.ivBack);
        fingerSized.accept(Launcher.findText(page.getWindow().getDecorView(), "分享"));
        Launcher.tap(page, "分享");
        Launcher.waitForText(page, "微信");
        fingerSized.accept(Launcher.findText(page.getWindow().getDecorView(), "微信"));
        fingerSized.accept(Launcher.findText(page.getWindow().getDecorView(), "取消"));
        Launcher.tap(page, "取消");   // closes the sheet
        assertFalse(Launcher.texts(page).contains("微信"));
        Launcher.tap(page, "分享");
        Launcher.waitForText(page, "微信");
        Launcher.tap(page, "微信");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("code=WL1001"));   // the teacher's invitation code
        Launcher.tap(bar.ivBack);   // back to 我的
        assertTrue(page.isFinishing());
    }

    @Test
    public void invitationsByLevelAnAnswerAndTheReportDownloaded() throws Exception {
        Activity page = invitationPage();
        Activity mine = Launcher.open(page, "我的邀请");
        assertTrue(mine instanceof MyInvitationActivity2);
        Launcher.waitForText(mine, "1.Qian Lu");
        assertTrue(Launcher.texts(mine).containsAll(java.util.Arrays.asList("我的邀请", "全部邀请 2")));   // named in its title
        assertTrue(Launcher.texts(mine).contains("三级邀请 0"));
        // each invited student's sex stands on the line under the name, after 性别： as 失效名单's rows read
        for (String[] row : new String[][]{{"1.Qian Lu", "F"}, {"2.Sun Hao", "M"}}) {
            List<String> texts = Launcher.texts(mine);
            int name = texts.indexOf(row[0]);
            assertEquals(texts.toString(), java.util.Arrays.asList("性别：", row[1]), texts.subList(name + 1, name + 3));
        }
        labelled(mine, "性别：", "F", "性别：", "M");
        // Without the storage permission the tip says what 去开启 turns on, beside it; granted, the tip hides.
        List<String> tip = Launcher.texts(mine);
        int words = tip.indexOf("保存海报和报告需要存储权限");
        assertTrue(tip.toString(), words >= 0 && "去开启".equals(tip.get(words + 1)));
        Launcher.tap(mine, "去开启");
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(mine).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(mine.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        android.app.Instrumentation system = new android.app.Instrumentation();   // the system's dialog closes
        system.callActivityOnPause(mine);
        system.callActivityOnResume(mine);
        Launcher.settle();
        assertFalse(Launcher.texts(mine).contains("去开启"));
        // the list takes the room left: the second invitation shows whole, down to its date
        View second = Launcher.findText(mine.getWindow().getDecorView(), "2026-11-02 09:00:00");
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue(second.getGlobalVisibleRect(shown) && shown.height() == second.getHeight());
        // the status filter: the row 未成交 filters by its own code and names it
        Launcher.tap(mine, "全部");
        Launcher.tap(Launcher.findText(shownPopup(mine, MyInvitationFragment.class, "payTypePopup"), "未成交"));
        Launcher.waitFor(() -> !Launcher.texts(mine).contains("2.Sun Hao"));   // Sun Hao has paid in full
        assertTrue(Launcher.texts(mine).containsAll(java.util.Arrays.asList("未成交", "1.Qian Lu")));

        // Calling without the call-log permission is refused with the list's toast.
        Launcher.tap(mine, "1.Qian Lu");
        assertEquals("请您先开启通话记录权限", ShadowToast.getTextOfLatestToast());

        Activity answers = Launcher.open(mine, "2026-11-10 15:30:00");
        assertTrue(answers instanceof MyInvitationAnswerDetailActivity);
        Launcher.waitForText(answers, "Equations check");
        TextView title = (TextView) Launcher.findText(answers.getWindow().getDecorView(), "答题详情");
        assertEquals(0xFF, android.graphics.Color.alpha(title.getCurrentTextColor()));   // drawn, not see-through
        assertTrue(Launcher.texts(answers).contains("60.00%"));   // 30 of 50
        assertTrue(Launcher.texts(answers).contains("2/2"));      // below Sun Hao on the fractions paper

        Activity report = Launcher.open(answers, "Equations check");
        assertTrue(report instanceof MyInvitationRecordActivity);
        // 努力加载中 stays until the served page's script calls the bridge; called as the page would, it closes.
        android.app.Dialog loading = null;
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            loading = ((android.content.ContextWrapper) d.getContext()).getBaseContext() == report ? d : loading;
        }
        assertTrue(loading.isShowing() && Launcher.findText(loading.getWindow().getDecorView(), "努力加载中，请稍候...") != null);
        android.webkit.WebView web = Launcher.find(report.getWindow().getDecorView(), android.webkit.WebView.class);
        String served;
        try (okhttp3.Response r = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(shadowOf(web).getLastLoadedUrl()).build()).execute()) {
            served = r.body().string();
        }
        java.util.regex.Matcher call = java.util.regex.Pattern.compile("window\\.android\\.(\\w+)\\(\\)").matcher(served);
        assertTrue(served, call.find() && "finishLoad".equals(call.group(1)));   // what this screen's bridge offers
        Object bridge = shadowOf(web).getJavascriptInterface("android");
        java.lang.reflect.Method called = bridge.getClass().getMethod(call.group(1));
        called.setAccessible(true);
        called.invoke(bridge);
        Launcher.settle();
        assertFalse(loading.isShowing());
        shadowOf(report.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // 分享 opens the share sheet; 微信 hands the report's link to the system's share
        Launcher.tap(report, "分享");
        Launcher.waitForText(report, "微信");
        Launcher.tap(report, "微信");
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(shared, shared.contains("key="));
        Launcher.tap(report, "下载");
        Launcher.waitForText(report, "确定下载当前文件？");
        Launcher.tap(last(report.getWindow().getDecorView(), "下载", null));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));   // the page folds before capture
        Activity done = Launcher.next(report, 5000);
        assertTrue(done instanceof DownPDFSuccessActivity);
        Launcher.waitForText(done, "下载成功");
        byte[] pdf = Files.readAllBytes(Paths.get(done.getIntent().getStringExtra("path")));
        assertTrue(new String(pdf, StandardCharsets.ISO_8859_1).startsWith("%PDF-"));
        // 查看 hands the PDF to a viewer through the app's FileProvider
        shadowOf(done.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        assertTrue(Launcher.tap(done, "查看"));
        android.content.Intent view = shadowOf(done.getApplication()).getNextStartedActivity();
        assertEquals("application/pdf", view.getType());
        assertEquals("cn.lanvelin.goodboys.teacher.fileprovider", view.getData().getAuthority());
    }

    @Test
    public void lostInvitationsExperienceStudentsSortedAndFilteredAndLapsedInvitations() throws Exception {
        Activity mine = Launcher.open(invitationPage(), "我的邀请");
        Launcher.waitForText(mine, "1.Qian Lu");
        Activity lost = Launcher.open(mine, "失效名单");
        assertTrue(lost instanceof MyLoseEfficacyInvitationActivity);
        Launcher.waitForText(lost, "1.Wu Jing");
        assertTrue(Launcher.texts(lost).containsAll(java.util.Arrays.asList("全部邀请 1", "二级邀请 1")));
        // the row shows the student's facts, not the name alone; the status drop-down's rows are chosen
        View school = Launcher.findText(lost.getWindow().getDecorView(), "Central Campus");
        android.graphics.Rect on = new android.graphics.Rect();
        assertTrue(school.getGlobalVisibleRect(on) && on.width() == school.getWidth());
        Launcher.tap(lost, "全部状态");
        Launcher.tap(Launcher.findText(shownPopup(lost, LoseEfficacyInvitationFragment.class, "statusPopup"), "已付全款"));
        Launcher.waitForText(lost, "已付全款");
        lost.finish();

        Launcher.tap(mine, "体验生");
        Launcher.waitForText(mine, "Lin Mo");
        assertTrue(inOrder(mine, "Lin Mo", "Qiu Ran", "He Xin"));   // by the trial class, latest first
        labelled(mine, "校区：", "Central Campus", "报名时间：", "2026-11-20 10:00:00", "完课时间：", "2026-11-27 18:00:00");
        Activity detail = Launcher.open(mine, "North Campus");
        assertTrue(detail instanceof ExperienceStudentDetailActivity);
        Launcher.waitForText(detail, "体验班：Maths trial class");
        assertTrue(Launcher.texts(detail).contains("未开始"));
        labelled(detail, "校区：", "North Campus", "报名时间：", "2026-11-25 14:00:00");
        detail.finish();

        // The sorts: by the trial class, earliest first; by registration, newest first.
        Launcher.tap(mine, "体验排序");
        Launcher.waitFor(() -> inOrder(mine, "He Xin", "Qiu Ran", "Lin Mo"));
        Launcher.tap(mine, "时间排序");
        Launcher.waitFor(() -> inOrder(mine, "Qiu Ran", "Lin Mo", "He Xin"));

        ExperienceStudentFragment experience = null;
        for (Fragment f : ((FragmentActivity) mine).getSupportFragmentManager().getFragments()) {
            if (f instanceof ExperienceStudentFragment) {
                experience = (ExperienceStudentFragment) f;
            }
        }
        ExperienceStudentBinding binding = DataBindingUtil.getBinding(experience.getView());
        // The course filter: its drop-down lists the trial classes' courses.
        Launcher.tap(binding.mCheckLl);
        java.lang.reflect.Field popup = ExperienceStudentFragment.class.getDeclaredField("classSelectPopup");
        popup.setAccessible(true);
        View courses = ((android.widget.PopupWindow) popup.get(experience)).getContentView();
        Launcher.tap(Launcher.findText(courses, "English trial class"));
        Launcher.waitFor(() -> !Launcher.texts(mine).contains("Lin Mo"));
        assertTrue(Launcher.texts(mine).containsAll(java.util.Arrays.asList("Qiu Ran", "English trial class")));
        assertFalse(Launcher.texts(mine).contains("He Xin"));

        // The experience tab's floating button: the lapsed invitations.
        Launcher.tap(binding.divInvalidInvitation);
        Activity lapsed = Launcher.next(mine, 5000);
        assertTrue(lapsed instanceof InvalidInvitationActivity);
        Launcher.waitForText(lapsed, "Wu Jing");
        assertTrue(Launcher.texts(lapsed).contains("无效邀请"));   // its title
        labelled(lapsed, "约课时间：", "2026-09-01 10:00:00", "性别：", "F", "年级：", "八年级", "学校：", "Central Campus",
                "报名时间：", "2026-08-15 10:00:00");

        // 失效名单's 删除全部 → 确定: the open list and its counts show the deletion at once.
        lapsed.finish();
        Launcher.tap(mine, "邀请中");
        lost = Launcher.open(mine, "失效名单");
        Launcher.waitForText(lost, "1.Wu Jing");
        Launcher.tap(lost, "删除全部");
        Launcher.tap(lost, "确定");
        Launcher.waitForText(lost, "全部邀请 0");
        assertFalse(Launcher.texts(lost).contains("1.Wu Jing"));
    }

    /** Mr Zhao's 21 invitations and 21 lapsed ones, twenty to a page: a finger's pull at a list's end brings its 21st. */
    @Test
    public void bothInvitationListsPageOnAPullAtTheirEnd() throws Exception {
        Activity main = Launcher.signedIn("13800000002", "Start@2026");
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "我的邀请");
        Activity mine = Launcher.open(Launcher.open(main, "我的邀请"), "我的邀请");
        pageToTheEnd(mine, "1.Zheng Rui", "21.Pupil 01");
        Activity lost = Launcher.open(mine, "失效名单");
        pageToTheEnd(lost, "1.Lapsed 01", "21.Lapsed 21");
    }

    /** Swipes the list that shows the first row up until its last row shows. */
    private static void pageToTheEnd(Activity activity, String first, String last) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = Launcher.listShowing(activity, first);
        Launcher.swipeUpTo(activity, list, last);
    }

    @Test
    public void lapsedExperienceStudentsSearchedFilteredAndRelatedUpToTheDaysLimit() throws Exception {
        Activity mine = Launcher.open(invitationPage(), "我的邀请");
        Launcher.tap(mine, "体验生");
        Launcher.waitForText(mine, "Lin Mo");
        Activity lapsed = Launcher.open(mine, "失效名单");
        assertTrue(lapsed instanceof LoseEfficacyExperienceActivity);
        Launcher.waitForText(lapsed, "注：每天最多可关联1位失效学生");
        Launcher.waitForText(lapsed, "Ma Li");
        labelled(lapsed, "性别：", "F", "年级：", "七年级", "学校：", "Central Campus", "报名时间：", "2026-10-01 09:00:00",
                "性别：", "M", "年级：", "八年级", "学校：", "North Campus");

        // The search: 搜索 opens the field, a name narrows the list.
        Launcher.tap(lapsed, "搜索");
        EditText keyword = Launcher.find(lapsed.getWindow().getDecorView(), EditText.class);
        keyword.setText("Tang");
        Launcher.waitFor(() -> !Launcher.texts(lapsed).contains("Ma Li"));
        assertTrue(Launcher.texts(lapsed).contains("Tang Bo"));
        keyword.setText("");
        Launcher.waitForText(lapsed, "Ma Li");
        // The status filter: 失效生 only (Tang Bo never related), then 全部状态 again.
        Launcher.tap(lapsed, "全部状态");
        Launcher.tap(Launcher.findText(statusPopup(lapsed), "失效生(1)"));
        Launcher.waitFor(() -> !Launcher.texts(lapsed).contains("Tang Bo"));
        assertTrue(Launcher.texts(lapsed).containsAll(java.util.Arrays.asList("Ma Li", "失效生(1)")));
        // A row's 无关联生 tag explains the word.
        Launcher.tap(lapsed, "无关联生");
        Launcher.waitForText(lapsed, "知道啦");
        Launcher.tap(lapsed, "知道啦");
        Launcher.tap(lapsed, "失效生(1)");
        Launcher.tap(Launcher.findText(statusPopup(lapsed), "全部状态"));
        Launcher.waitForText(lapsed, "Tang Bo");

        Launcher.tap(lapsed, "关联");   // nobody chosen
        assertEquals("请先选择要关联的学生", ShadowToast.getTextOfLatestToast());
        Thread.sleep(1100);   // a command answers one tap a second
        Launcher.tap(lapsed, "Ma Li");
        Launcher.tap(lapsed, "关联");
        Launcher.waitFor(() -> !Launcher.texts(lapsed).contains("Ma Li"));
        assertEquals("关联成功", ShadowToast.getTextOfLatestToast());

        Thread.sleep(1100);
        Launcher.tap(lapsed, "Tang Bo");
        Launcher.tap(lapsed, "关联");
        Launcher.waitFor(() -> "今日关联学生已达上限".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal reloads the list: let that answer land before the test ends.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Launcher.settle();
        }
        assertTrue(Launcher.texts(lapsed).contains("Tang Bo"));
    }
}
