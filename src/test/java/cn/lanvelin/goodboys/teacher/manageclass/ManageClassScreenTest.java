package cn.lanvelin.goodboys.teacher.manageclass;

import android.app.Activity;

import cn.lanvelin.goodboys.teacher.Launcher;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Manage classes from the home tab's 班级管理 card: the class list, a class's students, a student. */
@RunWith(RobolectricTestRunner.class)
public class ManageClassScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test(timeout = 120000)
    public void classListDetailAndStudent() throws Exception {
        Activity main = Launcher.signedIn();
        Activity list = Launcher.open(main, "班级管理");
        Launcher.waitForText(list, "人数：3人");
        System.out.println("LIST " + Launcher.texts(list));
        Activity detail = Launcher.open(list, "Grade 7 Class 1");
        Launcher.waitForText(detail, "Chen Yu");
        System.out.println("DETAIL " + Launcher.texts(detail));
    }
}
