package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import cn.lanvelin.goodboys.teacher.Launcher;
import cn.lanvelin.goodboys.teacher.R;
import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MyApi;
import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;

import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.exception.ApiException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * My → 修改密码 from the launcher: its eyes take a finger and its fields stand clear of their labels; an empty
 * form and a mismatched confirmation are refused with the code's messages, a wrong old password with the server's; a valid change is taken by the server, the session ends and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void server() throws Exception {
        Launcher.server();
    }

    @Test
    public void changeFromTheMyPageThenLoginAgain() throws Exception {
        Activity screen = Launcher.open(Screens.myPage(), "修改密码");
        Launcher.waitForText(screen, "修改密码");
        // each eye takes a finger (40dp each way); each field starts clear of its label
        float dp = screen.getResources().getDisplayMetrics().density;
        for (int id : new int[]{R.id.iv_new_psw1_show, R.id.iv_new_psw2_show}) {
            View eye = screen.findViewById(id);
            assertTrue(eye.getWidth() / dp + "x" + eye.getHeight() / dp + "dp", eye.getWidth() >= 40 * dp && eye.getHeight() >= 40 * dp);
        }
        for (int[] row : new int[][]{{R.id.tv_old_psw_tag, R.id.et_old_psw}, {R.id.tv_new_psw1_tag, R.id.et_new_psw1},
                {R.id.tv_new_psw2_tag, R.id.et_new_psw2}}) {
            TextView label = screen.findViewById(row[0]);
            TextView field = screen.findViewById(row[1]);
            assertTrue(label.getText() + " ends at " + label.getRight() + ", its field's text starts at " + field.getLeft(),
                    field.getLeft() + field.getTotalPaddingLeft() - label.getRight() >= 8 * dp);
        }

        Launcher.tap(screen, "确定");
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());

        Screens.type(screen, R.id.et_old_psw, Launcher.PASSWORD);
        Screens.type(screen, R.id.et_new_psw1, "Next@2027");
        Screens.type(screen, R.id.et_new_psw2, "Next@2028");
        Screens.tapAgain(screen, "确定");
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        Screens.type(screen, R.id.et_old_psw, "Not@2026");
        Screens.type(screen, R.id.et_new_psw2, "Next@2027");
        Screens.tapAgain(screen, "确定");
        Launcher.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        Screens.type(screen, R.id.et_old_psw, Launcher.PASSWORD);
        Screens.tapAgain(screen, "确定");
        Activity login = Launcher.next(screen, 5000);
        assertEquals(LoginActivity2.class, login.getClass());
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getInstance().getCurrentUser());

        SignedIn.as(Launcher.PHONE, "Next@2027");
        assertFalse(SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(ApiFactory.getApi2(MyApi.class)
                .changePassword("Next@2027", Launcher.PASSWORD), l)) instanceof ApiException);
    }
}
