package cn.lanvelin.goodboys.teacher.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.ui.activity.inclass.SearchPpActivity;
import cn.lanvelin.goodboys.teacher.websocket.bean.SendRewardResBean;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/**
 * Searching the class's students to reward, as the reward screen's search opens it with the students the
 * room sent: an empty key is ignored, a key lists the matching names.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPpScreenTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void findsTheStudentsWhoseNameHoldsTheKey() throws Exception {
        Activity main = Launcher.signedIn();
        SendRewardResBean room = new SendRewardResBean();
        room.allUsers = new ArrayList<>();
        room.selectedUsers = new ArrayList<>();
        String[] names = {"Chen Yu", "Liu Yang", "Sun Hao"};
        for (int i = 0; i < names.length; i++) {
            SendRewardResBean.UsersDTO user = new SendRewardResBean.UsersDTO();
            user.name = names[i];
            user.objectId = 5001 + i;
            user.classId = 301;
            room.allUsers.add(user);
        }
        Activity search = Launcher.start(new Intent(main, SearchPpActivity.class).putExtra("allData", room));

        search.findViewById(cn.lanvelin.goodboys.teacher.R.id.mSearch).performClick(); // empty key: nothing listed
        Launcher.settle();
        assertFalse(Launcher.texts(search).contains("Chen Yu"));

        Screens.type(search, 0, "Yang");
        search.findViewById(cn.lanvelin.goodboys.teacher.R.id.mSearch).performClick();
        Launcher.waitForText(search, "Liu Yang");
        assertFalse(Launcher.texts(search).contains("Chen Yu"));

        Launcher.tap(search, "Liu Yang");
        Launcher.tap(search, "确定");
        Intent result = shadowOf(search).getResultIntent();
        assertEquals(java.util.Arrays.asList(5002), result.getIntegerArrayListExtra("data"));
    }
}
