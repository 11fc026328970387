package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import cn.lanvelin.goodboys.teacher.room.UserSession;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;
import cn.lanvelin.goodboys.teacher.ui.login.LoginActivity2;
import cn.lanvelin.goodboys.teacher.viewmodel.main.my.ChangePassWordViewModel;

import com.norbelix.app.library.base.BaseViewModel;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * My → change password, through the screen's model: the form's checks (empty, mismatch) refuse with
 * the code's messages; a valid change is sent, the session ends and the login screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void checksThenChangeThenLoginAgain() throws Exception {
        SignedIn.as("13800000002", "Start@2026");
        ChangePassWordViewModel model = new ChangePassWordViewModel(RuntimeEnvironment.getApplication());
        AtomicReference<Map<String, Object>> opened = new AtomicReference<>();
        model.getUC().getStartActivityEvent().observeForever(p -> opened.set((Map<String, Object>) p));

        model.onConfirm.run();
        assertEquals("请输入原密码", ShadowToast.getTextOfLatestToast());

        model.passWordBean.oldPassWord = "Start@2026";
        model.passWordBean.newPassWord = "Next@2027";
        model.passWordBean.newPassWordAgain = "Next@2028";
        model.onConfirm.run();
        assertEquals("两次密码不一致", ShadowToast.getTextOfLatestToast());

        model.passWordBean.newPassWordAgain = "Next@2027";
        model.onConfirm.run();
        SignedIn.waitFor(() -> opened.get() != null);
        assertEquals(LoginActivity2.class, opened.get().get(BaseViewModel.EventParams.CLASS));
        assertEquals("密码修改成功，请重新登录", ShadowToast.getTextOfLatestToast());
        assertNull(UserSession.getInstance().getCurrentUser());

        SignedIn.as("13800000002", "Next@2027");
        SignedIn.<Object>answer(l -> com.norbelix.app.library.net.RxScheduler.doFlowableRequest(
                cn.lanvelin.goodboys.teacher.api.ApiFactory.getApi2(cn.lanvelin.goodboys.teacher.api2.MyApi.class)
                        .changePassword("Next@2027", "Start@2026"), l));
    }
}
