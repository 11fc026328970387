package cn.lanvelin.goodboys.teacher.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.lanvelin.goodboys.teacher.api.ApiFactory;
import cn.lanvelin.goodboys.teacher.api2.MessageApi;
import cn.lanvelin.goodboys.teacher.model.msg.MsgHomeGetBean;
import cn.lanvelin.goodboys.teacher.server.SchoolServer;

import com.norbelix.app.library.net.RxScheduler;
import com.norbelix.app.library.net.exception.ApiException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Messages as the message screens ask for them (MessageApi through the app's RetrofitClient): the home
 * list with its unread counts, a type's list newest first, and a message read on opening it.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @BeforeClass
    public static void server() throws Exception {
        SchoolServer.startInProcess();
    }

    private static MsgHomeGetBean ofType(List<MsgHomeGetBean> home, int type) {
        for (MsgHomeGetBean m : home) {
            if (m.type == type) {
                return m;
            }
        }
        throw new AssertionError("no type " + type);
    }

    @SuppressWarnings("unchecked")
    private static List<MsgHomeGetBean> home() throws Exception {
        return (List<MsgHomeGetBean>) SignedIn.<List<MsgHomeGetBean>>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MessageApi.class).getNoticeDataList(), l));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void homeListDetailAndReadState() throws Exception {
        SignedIn.as("13800000001", "Teach@2026");
        MsgHomeGetBean notices = ofType(home(), 1);
        assertEquals("Sports day", notices.title);
        int unread = notices.redPointCount;
        assertTrue(unread >= 0);

        List<MsgHomeGetBean> list = (List<MsgHomeGetBean>) SignedIn.<List<MsgHomeGetBean>>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MessageApi.class).getNoticeDetailDataList(1), l));
        assertEquals(2, list.size());
        assertEquals("Sports day", list.get(0).title);
        assertEquals("Staff meeting", list.get(1).title);

        MsgHomeGetBean staffMeeting = list.get(1);
        Object read = SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MessageApi.class).clickToUpdateStatus(String.valueOf(staffMeeting.id)), l));
        assertTrue(!(read instanceof ApiException));
        assertEquals(0, ofType(home(), 1).redPointCount);

        Object missing = SignedIn.<Object>answer(l -> RxScheduler.doFlowableRequest(
                ApiFactory.getApi2(MessageApi.class).clickToUpdateStatus("123456"), l));
        assertEquals("消息不存在", ((ApiException) missing).getErrorMsg());
    }
}
