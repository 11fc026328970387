package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api.ReportRequests;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.api2.MyApi;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.norbelix.app.library.bean.my.FeedbackBean;
import com.norbelix.app.library.base.ApiListener;
import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.exception.ApiException;
import com.norbelix.app.library.util.CheckUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The my page's account requests (MyApi, ReportRequests): change password (a wrong old one refused),
 * a suggestion sent, log out (the session's token no longer answers).
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    private static Object changePassword(String oldPwd, String newPwd) throws Exception {
        return SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MyApi.class).changePassword(oldPwd, newPwd), l));
    }

    @Test
    public void changePasswordThenBack() throws Exception {
        SignedIn.as("13800000002", "Start@2026");
        assertEquals("原密码错误", ((ApiException) changePassword("not-it", "Next@2027")).getErrorMsg());
        assertTrue(CheckUtils.isValidPassword("Next@2027"));
        assertFalse(changePassword("Start@2026", "Next@2027") instanceof ApiException);

        SignedIn.as("13800000002", "Next@2027");
        assertFalse(changePassword("Next@2027", "Start@2026") instanceof ApiException);
    }

    @Test
    public void suggestionIsSentAndLogoutEndsTheSession() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        FeedbackBean feedback = new FeedbackBean();
        feedback.content = "The class list could show the room.";
        assertFalse(SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MyApi.class).submitFeedback(feedback), l)) instanceof ApiException);
        assertEquals(1, SchoolServer.startInProcess().store().where("feedback",
                row -> feedback.content.equals(row.get("content").getAsString())).size());

        assertFalse(SignedIn.<Object>answer(l -> ReportRequests.getResultByCode(l, "")) instanceof ApiException);
        Object after = SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MessageApi.class).getNoticeDataList(), (ApiListener) l));
        assertTrue(after instanceof ApiException);
    }
}
