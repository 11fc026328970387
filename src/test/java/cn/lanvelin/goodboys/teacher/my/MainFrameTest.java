package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main frame's tabs from the launcher: each shows its own page, and 首页 brings the home page back. */
@RunWith(RobolectricTestRunner.class)
public class MainFrameTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void eachTabShowsItsPage() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.waitForText(main, "班级管理");
        Launcher.tap(main, "消息");
        Launcher.waitForText(main, "消息中心");
        assertFalse(Launcher.texts(main).contains("班级管理"));
        Launcher.tap(main, "通讯录");
        Launcher.waitForText(main, "家长");
        Launcher.tap(main, "报表");
        Launcher.waitForText(main, "数据报表");
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "个人中心");
        View title = Launcher.findText(main.getWindow().getDecorView(), "个人中心");
        assertEquals(((ViewGroup) title.getParent()).getChildAt(0).getTop(), title.getTop());   // on its blue band
        Launcher.waitForText(main, "Ms Wang");
        Launcher.tap(main, "首页");
        Launcher.waitForText(main, "班级管理");
        assertFalse(Launcher.texts(main).contains("个人中心"));
    }

    /** 我的: a teacher with a nickname sees the rename icon beside it, whose tap opens the rename dialog on that name. */
    @Test
    public void theNicknamesIconOpensTheRenameDialog() throws Exception {
        Activity main = Launcher.signedIn();
        Launcher.tap(main, "我的");
        Launcher.waitForText(main, "Ms Wang");
        View name = main.findViewById(cn.lanvelin.goodboys.teacher.R.id.mTeacherName);
        View icon = ((ViewGroup) name.getParent()).getChildAt(2);
        Launcher.waitFor(icon::isShown);
        Thread.sleep(1100);
        Launcher.tap(icon);
        Launcher.waitFor(() -> {
            android.widget.EditText input = main.findViewById(cn.lanvelin.goodboys.teacher.R.id.input_name);
            return input != null && input.isShown() && "Ms Wang".contentEquals(input.getText());
        });
    }
}
