package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.config.TeacherConfigHelper;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.ProblemInClassActivity2;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProblemInClassScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void roundsOfQuestionsAndHowTheClassAnswered() throws Exception {
        com.norbelix.app.library.util.LogUtil.isDebug = true;
        org.robolectric.shadows.ShadowLog.stream = System.out;
        Activity main = Launcher.signedIn();
        TeacherConfigHelper.getInstance().putLong("timetableTaskId", 6001L);
        Intent intent = new Intent(main, ProblemInClassActivity2.class).putExtra("classRoomTaskTypeEnum", 3)
                .putExtra("duration", 600000L).putExtra("isHandsUp", false).putExtra("identityType", 2).putExtra("type", 0);
        Activity rounds = Launcher.start(intent);
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("PR rounds " + Launcher.texts(rounds));
        Activity detail = Launcher.open(rounds, "查看详情");
        Thread.sleep(1500);
        Launcher.settle();
        System.out.println("PR detail " + Launcher.texts(detail));
    }
}
